package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Short name of Kotlin's empty list: a.
 */
public final class hu0 {
   public static final List a = CollectionsKt.emptyList();

   private hu0() {
   }
}
