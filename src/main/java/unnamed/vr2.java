package unnamed;

/**
 * String helper: i puts the number after the text.
 */
public final class vr2 {
   private vr2() {
   }

   public static String i(int value, String text) {
      return text + value;
   }
}
