package unnamed;

/**
 * The singleton component as the alarm code asks for it through EntryPointAccessor.
 */
public interface AlarmEntryPoint {
}
