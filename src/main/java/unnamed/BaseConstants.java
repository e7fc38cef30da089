/*
 * Abstract BaseHolder subtype that adds only a DEFAULT constant of zero.
 */
package unnamed;

public abstract class BaseConstants extends BaseHolder {

    public static final int DEFAULT = 0;

    public BaseConstants() {
    }
}
