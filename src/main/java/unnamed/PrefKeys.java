/*
 * Holds one shared AlarmDialogBinding built once from five short key strings.
 */
package unnamed;

public abstract class PrefKeys {
    public static final AlarmDialogBinding KEYS = AlarmDialogBinding.of("nm", "p", "s", "hd", "d");
}
