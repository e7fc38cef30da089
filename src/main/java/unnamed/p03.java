package unnamed;

/**
 * A clock: a gives the current time in milliseconds.
 */
public interface p03 {
   long a();
}
