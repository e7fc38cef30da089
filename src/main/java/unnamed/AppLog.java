package unnamed;

/**
 * LogHolder under another name.
 */
public final class AppLog extends LogHolder {
}
