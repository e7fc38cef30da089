package unnamed;

import timber.log.Timber;

/**
 * One level of a logger: log writes the message and its values through timber.log.Timber.
 */
public class LogChannel {
   public void log(String message, Object... values) {
      Timber.d("%s %s", message, java.util.Arrays.toString(values));
   }
}
