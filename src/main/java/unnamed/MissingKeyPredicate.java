/*
 * Predicate over string keys that returns true when the held Bundle lacks the given key; both kind
 * branches run the identical check.
 */
package unnamed;

import android.os.Bundle;

public final class MissingKeyPredicate implements ValueMapper {
    public final int kind;
    public final Bundle bundle;

    public MissingKeyPredicate(int i, Bundle bundle) {
        this.kind = i;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean containsKey;
        Bundle bundle = this.bundle;
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException on a null key before the Bundle is
                // queried.
                str.getClass();
                containsKey = bundle.containsKey(str);
                break;
            default:
                str.getClass();
                containsKey = bundle.containsKey(str);
                break;
        }
        return Boolean.valueOf(!containsKey);
    }
}
