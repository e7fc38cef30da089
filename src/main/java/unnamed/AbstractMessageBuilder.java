/*
 * Builds a message by editing a private mutable working instance that starts as a fresh copy of an
 * immutable default. buildPartial freezes that instance in place through the SchemaRegistry schema
 * for its class, and build also rejects a result that fails the initialization check. Once a
 * freeze has happened, ensureMutable must run before further edits.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {
   public final GeneratedMessage defaultInstance;
   public GeneratedMessage instance;

   public AbstractMessageBuilder(GeneratedMessage defaultInstance) {
      this.defaultInstance = defaultInstance;
      // A mutable default is refused: Preconditions.fail runs and the constructor never completes.
      if (!defaultInstance.isMutable()) {
         GeneratedMessage message = defaultInstance.newMutableInstance();
         this.instance = message;
      } else {
         Preconditions.fail("Default instance must be immutable.");
         throw null;
      }
   }

   public static void mergeFields(Object target, Object source) {
      SchemaRegistry registry = SchemaRegistry.INSTANCE;
      registry.getClass();
      registry.schemaFor(target.getClass()).mergeFrom(target, source);
   }

   public final GeneratedMessage build() {
      GeneratedMessage message = this.buildPartial();
      message.getClass();
      if (GeneratedMessage.isInitialized(message, true)) {
         return message;
      } else {
         throw new UninitializedError();
      }
   }

   @Override
   public final Object clone() {
      // The new builder receives the frozen current message, so both builders hold the same object
      // until one of them calls ensureMutable.
      AbstractMessageBuilder builder = (AbstractMessageBuilder)this.defaultInstance.dynamicMethod(5);
      GeneratedMessage message = this.buildPartial();
      builder.instance = message;
      return builder;
   }

   public final GeneratedMessage buildPartial() {
      GeneratedMessage message = this.instance;
      if (!message.isMutable()) {
         return message;
      } else {
         message = this.instance;
         message.getClass();
         SchemaRegistry registry = SchemaRegistry.INSTANCE;
         registry.getClass();
         registry.schemaFor(message.getClass()).makeImmutable(message);
         message.markImmutable();
         return this.instance;
      }
   }

   public final void ensureMutable() {
      // Copy-on-write: a frozen instance is merged into a new mutable one, so messages already
      // returned by buildPartial stay unchanged.
      if (!this.instance.isMutable()) {
         GeneratedMessage message = this.defaultInstance.newMutableInstance();
         mergeFields(message, this.instance);
         this.instance = message;
      }
   }
}
