package unnamed;

/**
 * Anything that owns a component: the application, an activity or a fragment. The returned object
 * is the component itself; callers cast it to the injector type they need.
 */
public interface GeneratedComponent {
    Object generatedComponent();
}
