/*
 * Holds a message with one oneof-style slot that can carry a StructuredPipeline, built on the
 * GeneratedMessage runtime. A shared default instance is registered once in the static block, and
 * builders, fresh instances and the parser all come from dynamicMethod. pipelineType_ holds the
 * slot's value and pipelineTypeCase_ records which member is set, with 0 meaning none.
 */
package unnamed;

public final class PipelineConfig extends GeneratedMessage {
    public static final int STRUCTURED_PIPELINE_FIELD_NUMBER = 1;
    private static final PipelineConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private Object pipelineType_;
    private int pipelineTypeCase_;

    static {
        PipelineConfig pipelineConfig = new PipelineConfig();
        DEFAULT_INSTANCE = pipelineConfig;
        GeneratedMessage.registerDefaultInstance(PipelineConfig.class, pipelineConfig);
    }

    public PipelineConfig() {
        this.pipelineTypeCase_ = 0;
    }

    /**
     * Stores the pipeline and marks case 1; getClass rejects a null config with
     * NullPointerException, but the pipeline itself is not checked.
     */
    public static void setStructuredPipeline(PipelineConfig pipelineConfig, StructuredPipeline pipeline) {
        pipelineConfig.getClass();
        pipelineConfig.pipelineType_ = pipeline;
        pipelineConfig.pipelineTypeCase_ = 1;
    }

    public static PipelineConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PipelineConfigBuilder newBuilder() {
        return (PipelineConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // AnchorType.ordinal maps the runtime's request code to the index switched on here; any
        // index above 6 goes to throwUnsupported.
        switch (AnchorType.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pipelineType_", "pipelineTypeCase_", StructuredPipeline.class});
            case 3:
                return new PipelineConfig();
            case 4:
                return new PipelineConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily with double-checked locking on the class, so
                // concurrent callers share one InstanceParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PipelineConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                TransportTaskHandler.throwUnsupported();
                return null;
        }
    }

    /**
     * Maps the stored case to the returned value: a stored 1 gives 1, a stored 0 gives 2, and any
     * other stored value gives 0.
     */
    public final int getPipelineTypeCase() {
        int i = this.pipelineTypeCase_;
        if (i != 0) return i != 1 ? 0 : 1;
        else return 2;
    }

    public final StructuredPipeline getStructuredPipeline() {
        // When the slot does not hold a pipeline, the StructuredPipeline default instance is
        // returned instead of null.
        if (this.pipelineTypeCase_ == 1) {
            return (StructuredPipeline) this.pipelineType_;
        }
        return StructuredPipeline.getDefaultInstance();
    }
}
