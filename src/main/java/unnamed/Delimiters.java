/*
 * Shared AlarmDialogBinding constants, made once by calling of with one and with two arguments.
 */
package unnamed;

public abstract class Delimiters {
    public static final AlarmDialogBinding blankPrefix = AlarmDialogBinding.of("");
    public static final AlarmDialogBinding blankPair = AlarmDialogBinding.of("", "");
}
