/*
 * Binds the photo registration screen: the station image, the toolbar and title, the pick and
 * register buttons, a list view, and the description and photo location inputs.
 */
package com.dormeno.subway.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.R;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/** Binding of activity_reg_photo (DataBindingUtil.setContentView in RegPhotoActivity). */
public class RegPhotoBinding extends PlainDataBinding {
    public final ImageView stationImg;
    public final Toolbar customToolbar;
    public final TextView tvTitle;
    /**
     * Both buttons are typed as View, which is enough for click listeners.
     */
    public final View btnPickPhoto;
    public final View btnRegister;
    public final RecyclerView rvReg;
    public final EditText etDesc;
    public final EditText etPhotoLoc;

    /**
     * Fields are final and filled once from root after the base constructor, so a new root needs a
     * new binding.
     */
    public RegPhotoBinding(DataBindingComponent component, View root) {
        super(component, root);
        stationImg = ViewLookup.findView(root, R.id.station_img);
        customToolbar = ViewLookup.findView(root, R.id.custom_toolbar);
        tvTitle = ViewLookup.findView(root, R.id.tv_title);
        btnPickPhoto = ViewLookup.findView(root, R.id.btn_pick_photo);
        btnRegister = ViewLookup.findView(root, R.id.btn_register);
        rvReg = ViewLookup.findView(root, R.id.rv_reg);
        etDesc = ViewLookup.findView(root, R.id.et_desc);
        etPhotoLoc = ViewLookup.findView(root, R.id.et_photo_loc);
    }
}
