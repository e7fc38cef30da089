/*
 * Supplies a saved-state Bundle in one of two modes chosen by the constructor. Kind 0 wraps a
 * Fragment and saves an empty Bundle. Kind 1 keeps an insertion-ordered set, registers itself
 * under "androidx.savedstate.Restarter", and saves the set as a list under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateRestarter implements SavedStateProvider {
   public final int kind;
   public final Object payload;

   public SavedStateRestarter(Fragment owner) {
      this.kind = 0;
      this.payload = owner;
   }

   public SavedStateRestarter(SavedStateRegistry registry) {
      this.kind = 1;
      this.payload = new LinkedHashSet();
      registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      switch(this.kind) {
      case 0:
         Bundle emptyBundle = new Bundle();
         ((Fragment)this.payload).getHost().getClass();
         return emptyBundle;
      default:
         Bundle bundle = BundleFactory.create(Arrays.copyOf(new RequestWrapper[0], 0));
         BundleUtils.putList(bundle, "classes_to_restore", CollectionUtils.toList((LinkedHashSet)this.payload));
         return bundle;
      }
   }
}
