package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data binding compiler normally
 * generates it; here it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dormeno.subway.DataBinderMapperImpl());
    }
}
