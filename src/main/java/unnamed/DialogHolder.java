package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.sqlite.driver.AndroidSQLiteDriver;

/**
 * Two roles under one name: the toolbar side of the main screen's drawer toggle (its toolbar, and
 * the navigation button's description), and a database driver whose build opens a connection to
 * the named database.
 */
public final class DialogHolder {
   public final Toolbar toolbar;

   public DialogHolder(Toolbar toolbar) {
      this.toolbar = toolbar;
   }

   public DialogHolder() {
      this.toolbar = null;
   }

   public void setNavigationDescription(int resId) {
      if (resId == 0) {
         toolbar.setNavigationContentDescription(null);
      } else {
         toolbar.setNavigationContentDescription(resId);
      }
   }

   public Object build(String name) {
      return new AndroidSQLiteDriver().open(name);
   }
}
