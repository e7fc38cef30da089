/*
 * Holds the admin menu screen's list, toolbar and toolbar title, each looked up by id once when
 * the binding is built.
 */
package com.dormeno.subway.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.R;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/** Binding of activity_admin_menu (DataBindingUtil.setContentView in AdminMenuActivity). */
public class ActivityAdminMenuBinding extends PlainDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * The base constructor runs first with the component and root, and each field then comes from
     * a lookup under that root.
     */
    public ActivityAdminMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = ViewLookup.findView(root, R.id.recycler_view);
        toolbar = ViewLookup.findView(root, R.id.toolbar);
        toolbarTitle = ViewLookup.findView(root, R.id.toolbar_title);
    }
}
