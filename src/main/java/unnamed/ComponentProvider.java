package unnamed;

/**
 * A component owner that may name its getter either way: RouteActivity implements
 * getGeneratedComponent(), the dialog fragments generatedComponent(). Each implementor overrides
 * one of the two, and the other hands over to it.
 */
public interface ComponentProvider extends GeneratedComponent {
    default Object getGeneratedComponent() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return getGeneratedComponent();
    }
}
