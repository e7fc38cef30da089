/*
 * Adds no behaviour: each constructor passes its base context or inflater and the fragment
 * unchanged to ComponentContextWrapper, which does all the wrapping.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * ComponentContextWrapper (a fragment's view context) under another name.
 */
public final class ViewContextWrapper extends ComponentContextWrapper {
   public ViewContextWrapper(Context base, Fragment fragment) {
      super(base, fragment);
   }

   public ViewContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
      super(baseInflater, fragment);
   }
}
