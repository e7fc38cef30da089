package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of activity_admin_station_image_detail, built by the data binding mapper; no code reads its views. */
public class ActivityAdminStationImageDetailBinding extends PlainDataBinding {
    public ActivityAdminStationImageDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
