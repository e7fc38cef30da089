package unnamed;

import android.view.View;

/**
 * A list row that hands its item to a click handler when tapped (ConfirmClickListener 2: a row of
 * the lost-and-found list, whose item is an ItemHolder).
 */
public class ListenerHolder extends RowHolder {
    public final ClickHandler clickHandler;

    public ListenerHolder(View itemView, ClickHandler clickHandler) {
        super(itemView);
        this.clickHandler = clickHandler;
    }
}
