/*
 * Holds three values that are compared and hashed part by part, so two triples with equal parts
 * are equal and land in the same hash bucket; toString renders them as "(first, second, third)".
 */
package unnamed;

import java.util.Objects;

/**
 * Three values (kotlin's Triple): the timetable rows keep their down and up departures in second
 * and third.
 */
public class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple triple = (ValueTriple) other;
        // Objects.equals counts two null parts as equal, so two rows that both lack a departure
        // still match.
        return Objects.equals(first, triple.first) && Objects.equals(second, triple.second) && Objects.equals(third, triple.third);
    }

    @Override
    public int hashCode() {
        // Built from the same three parts equals compares, so equal triples always get equal hash
        // codes.
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
