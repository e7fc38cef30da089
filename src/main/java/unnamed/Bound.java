/*
 * Value type that holds an inclusive flag and a list of Bound2 entries. It offers two text forms,
 * both built from BoundFormatter.format: a comma-joined one and a readable toString. Equality and
 * hashing use both fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class Bound {
    public final boolean inclusive;
    public final List bounds;

    public Bound(List list, boolean bl) {
        this.bounds = list;
        this.inclusive = bl;
    }

    /**
     * Joins each entry's formatted text with commas and no spaces. An empty list gives an empty
     * string, and two entries formatted as a and b give a,b. Every element must be a Bound2, or
     * the cast throws ClassCastException.
     */
    public final String joinBounds() {
        List list = this.bounds;
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = list.iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            Bound2 value = (Bound2)iterator.next();
            if (!first) {
                stringBuilder.append(",");
            }
            stringBuilder.append(BoundFormatter.format(value));
            first = false;
        }
        return stringBuilder.toString();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Compares exact runtime classes, so a non-Bound argument returns false before the cast.
        if (Bound.class != object.getClass()) {
            return false;
        }
        Bound bound = (Bound)object;
        if (this.inclusive != bound.inclusive) {
            return false;
        }
        return this.bounds.equals(bound.bounds);
    }

    public final int hashCode() {
        // The flag adds 31 when true and 0 when false, so a list hashing to 100 gives 131 or 100.
        // Equal objects therefore get equal hashes.
        return this.bounds.hashCode() + (((0 + (this.inclusive ? 1 : 0)) * 31));
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Bound(inclusive=");
        stringBuilder.append(this.inclusive);
        stringBuilder.append(", position=");
        // Separates entries with and instead of commas. Two entries a and b print
        // Bound(inclusive=true, position=a and b), and an empty list prints an empty position.
        for (int i = 0; i < this.bounds.size(); ++i) {
            if (i > 0) {
                stringBuilder.append(" and ");
            }
            stringBuilder.append(BoundFormatter.format((Bound2)this.bounds.get(i)));
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
