package unnamed;

/**
 * The application's component, as MyApp names it; the one implementation is
 * {@link ApplicationComponentImpl}.
 */
public interface ApplicationComponent {
}
