package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list (kotlin.collections.EmptyList) under another name.
 */
public final class EmptyList2 {
   public static final List INSTANCE = CollectionsKt.emptyList();
   public static final List EMPTY = INSTANCE;

   private EmptyList2() {
   }
}
