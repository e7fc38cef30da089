package unnamed;

import android.graphics.Typeface;

/** Stand-in for the library font callback TaskRunnable kind 10 calls back (not used by the app). */
public interface TypefaceCallback {
    void onTypefaceChanged(Typeface typeface);
}
