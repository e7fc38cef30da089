package unnamed;

/**
 * A number carried as an object (what a transport's stream is made for).
 */
public final class IntHolder {
   public final int value;

   public IntHolder(int value) {
      this.value = value;
   }
}
