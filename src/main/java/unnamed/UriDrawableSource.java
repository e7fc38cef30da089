/*
 * Image source that returns its stored Uri and Drawable with a scale of 1.0; the no-argument
 * constructor leaves both null until the public fields are set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class UriDrawableSource extends ImageSource2 {
    public Uri uri;
    public Drawable drawable;

    public UriDrawableSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getScale() {
        return 1.0D;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    public UriDrawableSource() {
    }
}
