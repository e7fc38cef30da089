package unnamed;

/**
 * The component of one fragment. It adds nothing to the singleton, which the fragments read as
 * module or singletonComponent (the same object).
 */
public class HiltEntryPointComponent {
    public final ApplicationComponentImpl module;
    public final ApplicationComponentImpl singletonComponent;

    public HiltEntryPointComponent(ApplicationComponentImpl singletonComponent) {
        this.module = singletonComponent;
        this.singletonComponent = singletonComponent;
    }
}
