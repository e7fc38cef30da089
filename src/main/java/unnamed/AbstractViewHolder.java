/*
 * Abstract RowHolder subclass that only passes its item view up to the superclass.
 */
package unnamed;

import android.view.View;

public abstract class AbstractViewHolder extends RowHolder {
    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
