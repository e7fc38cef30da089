/*
 * Accepts file names by a rule chosen with kind: kinds 0 to 3 test fixed name prefixes, and any
 * other kind defers to an external check given the directory and the name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class SimpleFileFilter implements FilenameFilter {
   public final int kind;

   public SimpleFileFilter(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean accept(File dir, String name) {
      switch(this.kind) {
      case 0:
         return name.startsWith("aqs.");
      case 1:
         return name.startsWith(".ae");
      case 2:
         return name.startsWith("event");
      case 3:
         // Kind 3 narrows kind 2 by also rejecting names that end in an underscore.
         return name.startsWith("event") && !name.endsWith("_");
      default:
         return com.kakao.adfit.l.b.b(dir, name);
      }
   }
}
