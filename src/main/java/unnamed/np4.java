package unnamed;

/**
 * Short name of Math.round for a float: B rounds to the nearest int.
 */
public final class np4 {
   private np4() {
   }

   public static int B(float value) {
      return Math.round(value);
   }
}
