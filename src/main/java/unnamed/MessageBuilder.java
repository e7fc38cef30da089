/*
 * Builder whose setters each call ensureMutable and then hand the current instance, cast to
 * Bound2, and the value to a matching static Bound2 setter. Two setters take a source object and
 * write the value it returns from get().
 */
package unnamed;

public final class MessageBuilder extends AbstractMessageBuilder {

    public MessageBuilder(ParentBuilder parentBuilder) {
        super(parentBuilder);
    }

    public final void setValueFrom(ValueSource valueSrc) {
        ValueType valueType;
        ensureMutable();
        Bound2 message = (Bound2) this.instance;
        // The source is read once, at call time; later changes to the source are not picked up.
        valueType = (ValueType) valueSrc.get();
        Bound2.setValueFrom(valueType, message);
    }

    public final void setDouble(double value) {
        ensureMutable();
        Bound2.setDouble((Bound2) this.instance, value);
    }

    public final void setMessageFrom(MessageHolder messageSrc) {
        MessageType messageType;
        ensureMutable();
        Bound2 messageInstance = (Bound2) this.instance;
        messageType = (MessageType) messageSrc.get();
        Bound2.setMessage(messageInstance, messageType);
    }

    public final void setMessage(MessageType value) {
        ensureMutable();
        Bound2.setMessage((Bound2) this.instance, value);
    }

    public final void setName(String value) {
        ensureMutable();
        Bound2.setName((Bound2) this.instance, value);
    }

    public final void setTitle(String value) {
        ensureMutable();
        Bound2.setTitle((Bound2) this.instance, value);
    }
}
