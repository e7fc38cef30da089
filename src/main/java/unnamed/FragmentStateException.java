/*
 * Base runtime exception that also records the fragment it concerns; a null fragment fails with
 * NullPointerException in the constructor through getClass().
 */
package unnamed;

public abstract class FragmentStateException extends RuntimeException {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentStateException(androidx.fragment.app.Fragment fragment, String str) {
        super(str);
        fragment.getClass();
        this.fragment = fragment;
    }
}
