package unnamed;

import androidx.fragment.app.Fragment;

import com.dormeno.subway.data.db.entity.StationTimeEntity;

import kotlin.Unit;

/**
 * A train tapped in TimetableDialogFragment's list (kind 2): the parent fragment (RouteInfoFragment,
 * an OnTimeChangeListener) takes it in place of the dialog's train at the dialog's stop position,
 * and the dialog closes.
 */
public final class SelectionCallback implements ClickHandler {
    public final TimetableDialogFragment dialog;
    public final int kind;

    public SelectionCallback(TimetableDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object selected) {
        Fragment parent = dialog.getParentFragment();
        if (parent instanceof OnTimeChangeListener) {
            ((OnTimeChangeListener) parent).updateSelectedTimes((android.view.View) view, dialog.position, dialog.stationTime,
                    (StationTimeEntity) selected);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
