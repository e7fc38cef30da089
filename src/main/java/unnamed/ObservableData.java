package unnamed;

/**
 * The observable value under the name several screens use; see {@link ObservableValue}.
 */
public class ObservableData<T> extends ObservableValue<T> {
    public ObservableData() {
    }

    public ObservableData(T value) {
        super(value);
    }
}
