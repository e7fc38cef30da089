package unnamed;

/**
 * The observable value as view-models declare it; see {@link ObservableValue}.
 */
public class LiveValue<T> extends ObservableData<T> {
    public LiveValue() {
    }

    public LiveValue(T value) {
        super(value);
    }
}
