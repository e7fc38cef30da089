package unnamed;

/**
 * The activity component as IntroActivity asks for it (see ActivityInjector).
 */
public interface IntroActivityInjector {
}
