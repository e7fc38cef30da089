package unnamed;

import java.util.Comparator;

/** A two-argument function returning a negative, zero or positive number, used as a Comparator. */
public final class ComparatorAdapter implements Comparator {
    public final ClickHandler function;
    public final int kind;

    public ComparatorAdapter(ClickHandler function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) function.invoke(first, second)).intValue();
    }
}
