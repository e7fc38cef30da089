package unnamed;

/**
 * Builds a screen's view holder on demand, as ViewModelInitializer does for the same case number
 * (StationInfoActivity passes 13).
 */
public final class BindingSupplier implements Producer {
    private final ViewModelInitializer initializer;

    public BindingSupplier(Object target, int type) {
        this.initializer = new ViewModelInitializer(target, type);
    }

    @Override
    public Object invoke() {
        return initializer.invoke();
    }
}
