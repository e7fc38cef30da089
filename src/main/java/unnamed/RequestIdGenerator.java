/*
 * Builds chained session entries. Each call makes a new id, keeps the first id of the chain, takes
 * the index from the parent plus one and stamps the current time.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class RequestIdGenerator {
   public final TimeProvider clock;
   public final UuidHolder idProvider;

   public RequestIdGenerator(TimeProvider clock, UuidHolder idProvider) {
      this.clock = clock;
      this.idProvider = idProvider;
   }

   public final SessionInfo nextSpan(SessionInfo parent) {
      this.idProvider.getClass();
      UUID uuid = UUID.randomUUID();
      String raw = uuid.toString();
      // A random UUID with its hyphens removed and lower-cased gives a 32-character hex id.
      String id = StringExtensions.replaceAll(raw, "-", "").toLowerCase(Locale.ROOT);
      // The first id of a chain is carried over to every following entry
      String firstId = id;
      if (parent != null) {
         if (parent.firstId != null) {
            firstId = parent.firstId;
         }
      }

      // With no parent the index is 0; a parent at index 2 gives 3.
      int index = 0;
      if (parent != null) {
         index = parent.index + 1;
      }

      TimeProvider clock = this.clock;
      clock.getClass();
      return new SessionInfo(TimeProvider.current().timestamp, id, firstId, index);
   }
}
