package d.m.b.n;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import unnamed.PlainDataBinding;

/** Binding of activity_station_schedule, built by the data binding mapper; no code reads its views. */
public class ActivityStationScheduleBinding extends PlainDataBinding {
    public ActivityStationScheduleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
