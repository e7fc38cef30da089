package unnamed;

/** A weighted edge between two Vertex objects, as Graph's constructor reads it. */
public final class Edge {
    public final Vertex source;
    public final Vertex target;
    public final int weight;

    public Edge(Vertex source, Vertex target, int weight) {
        this.source = source;
        this.target = target;
        this.weight = weight;
    }
}
