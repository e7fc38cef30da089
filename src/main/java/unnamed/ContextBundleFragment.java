package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextBundleFragment extends ContextBundleBase {
    /**
     * Passes all six arguments unchanged to ContextBundleBase and adds no behaviour of its own.
     */
    public ContextBundleFragment(Context context, String str, Bundle bundle, int i, int i2, String str2) {
        super(context, str, bundle, i, i2, str2);
    }
}
