package unnamed;

/**
 * Holds the app's logger and log tree.
 */
public class LogHolder {
   public static final Logger3 logger = new Logger3();
   public static final LogTree tree = new LogTree();
}
