/*
 * Abstract ConstraintLayout that also implements ViewInterface; its only constructor passes a null
 * attribute set to the superclass.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewInterface {

    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintLayout(Context context) {
        super(context, null);
    }

}
