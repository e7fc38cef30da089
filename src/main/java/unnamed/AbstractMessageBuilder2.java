/*
 * Builds a message by editing a mutable working copy made from an immutable default instance.
 * buildPartial freezes the working copy through its registered schema and returns it, and build
 * also requires it to be initialized. Once the working copy is frozen, ensureMutable swaps in a
 * fresh mutable copy, so edits made after a build leave the returned message untouched.
 */
package unnamed;

public abstract class AbstractMessageBuilder2 implements Cloneable {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public AbstractMessageBuilder2(ProtoMessage message) {
        this.defaultInstance = message;
        // The default is the template for every new working copy, so a mutable one is rejected.
        if (message.isMutable()) {
            Preconditions.abort("Default instance must be immutable.");
            throw null;
        }
        this.instance = message.newMutableInstance();
    }

    public final ProtoMessage build() {
        ProtoMessage partial = buildPartial();
        if (ProtoMessage.isInitialized(partial, true)) {
            return partial;
        }
        throw new UninitializedProtoException();
    }

    public final ProtoMessage buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        ProtoMessage message = this.instance;
        SchemaRegistry registry = SchemaRegistry.instance;
        registry.getClass();
        registry.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder2 b = (AbstractMessageBuilder2) this.defaultInstance.dynamicMethod(5);
        // This freezes this builder's instance, so both builders share one immutable message until
        // either calls ensureMutable.
        b.instance = buildPartial();
        return b;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            ProtoMessage mutable = this.defaultInstance.newMutableInstance();
            ProtoMessage current = this.instance;
            SchemaRegistry registry = SchemaRegistry.instance;
            registry.getClass();
            registry.schemaFor(mutable.getClass()).mergeFrom(mutable, current);
            this.instance = mutable;
        }
    }
}
