package unnamed;

import android.view.View;

/**
 * Tap on a departure of a timetable row (kind 0 the down side, 1 the up side): the holder's
 * handler gets the view and the departure shown there. A blank side does nothing.
 */
public final class TimeClickListener implements View.OnClickListener {
    public final TimeViewHolder holder;
    public final ValueHolder time;
    public final int kind;

    public TimeClickListener(TimeViewHolder holder, ValueHolder time, int kind) {
        this.holder = holder;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (time.value != null) {
            holder.clickHandler.invoke(view, time.value);
        }
    }
}
