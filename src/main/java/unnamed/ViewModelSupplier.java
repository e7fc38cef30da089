/*
 * Supplies one of an activity's view-model parts, chosen by mode, so that one class serves as
 * three different suppliers.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ViewModelSupplier implements Supplier {
    public final int mode;
    public final ComponentActivity activity;

    public ViewModelSupplier(ComponentActivity itxTimetableActivity, int i) {
        this.mode = i;
        this.activity = itxTimetableActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ComponentActivity itxTimetableActivity = this.activity;
        // Mode 0 returns the default factory, mode 1 the ViewModelStore, and any other mode the
        // default creation extras.
        switch (i) {
            case 0:
                return itxTimetableActivity.getDefaultViewModelProviderFactory();
            case 1:
                return itxTimetableActivity.getViewModelStore();
            default:
                return itxTimetableActivity.getDefaultViewModelCreationExtras();
        }
    }
}
