/*
 * Pairs an AdapterConfig with a ValueMapper.
 */
package unnamed;

public final class MappedDelegate implements AdapterConfig {
    public final ValueMapper mapper;
    public final AdapterConfig delegate;

    public MappedDelegate(AdapterConfig adapterConfig, ValueMapper valueMapper) {
        adapterConfig.getClass();
        this.mapper = valueMapper;
        // Unwraps one level, so wrapping a MappedDelegate keeps its inner delegate instead of
        // nesting wrappers.
        this.delegate = adapterConfig instanceof MappedDelegate ? ((MappedDelegate) adapterConfig).delegate : adapterConfig;
    }
}
