package unnamed;

/**
 * A node of the route graph: key tells nodes apart (station code, with "E" added for the express
 * node of a code), value is what a found path holds for it.
 */
public final class Vertex {
    public final String key;
    public final Object value;

    public Vertex(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key;
    }
}
