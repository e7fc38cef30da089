package unnamed;

/**
 * Builder for GeneratedMessage that starts from the given default instance.
 */
public final class GeneratedMessageBuilder extends AbstractMessageBuilder {

    public GeneratedMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
