/*
 * Base type whose string form is whatever the subclass returns from describe.
 */
package unnamed;

public abstract class LabeledValue extends ValueBase {
    public static final LabeledValueCompanion Companion = new LabeledValueCompanion();

    public abstract String describe();

    public String toString() {
        return describe();
    }
}
