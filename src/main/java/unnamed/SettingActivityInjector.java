package unnamed;

/**
 * The activity component as SettingActivity asks for it (see ActivityInjector).
 */
public interface SettingActivityInjector {
}
