/*
 * A concrete final type holding two ints, stored by IntPairBase.
 */
package unnamed;

public final class IntPairRange extends IntPairBase {
    public IntPairRange(int first, int second) {
        super(first, second);
    }
}
