package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Material's Snackbar under another name: make shows a message at the bottom of the view's window;
 * the two attribute arrays are its button and content style attributes.
 */
public final class ExpandController {
   public static final int[] buttonStyleAttrs = {com.google.android.material.R.attr.snackbarButtonStyle};
   public static final int[] DEFAULT_DURATIONS = {com.google.android.material.R.attr.snackbarButtonStyle,
         com.google.android.material.R.attr.snackbarTextViewStyle};

   private ExpandController() {
   }

   public static Snackbar make(View view, CharSequence text, int duration) {
      return Snackbar.make(view, text, duration);
   }
}
