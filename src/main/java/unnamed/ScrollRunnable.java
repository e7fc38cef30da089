package unnamed;

import android.view.View;

import com.dormeno.subway.ui.realtime.RealtimeListActivity;

/**
 * Posted after the realtime screen's line chips are built (kind 5): scrolls the chip row to the
 * checked chip.
 */
public final class ScrollRunnable implements Runnable {
    public final RealtimeListActivity activity;
    public final int kind;

    public ScrollRunnable(RealtimeListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RealtimeBinding binding = activity.getBinding();
        View checked = binding.lineChipGroup.findViewById(binding.lineChipGroup.getCheckedChipId());
        if (checked != null) {
            binding.scrollLinesLayout.smoothScrollTo(checked.getLeft(), 0);
        }
    }
}
