package unnamed;

import com.dormeno.subway.ui.time.ItxTimetableActivity;

/**
 * Mode 0 gives the factory, mode 1 the store, and any other mode the creation extras, all taken
 * from the activity when invoked.
 */
public final class ViewModelSupplier implements Supplier {
    public final int mode;
    public final ItxTimetableActivity activity;

    public ViewModelSupplier(ItxTimetableActivity itxTimetableActivity, int i) {
        this.mode = i;
        this.activity = itxTimetableActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ItxTimetableActivity itxTimetableActivity = this.activity;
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
