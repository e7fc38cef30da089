package unnamed;

/**
 * A directed edge of the route graph, weighted in seconds. RouteBuilder changes weight for one
 * search and puts it back afterwards.
 */
public final class RouteEdge {
    public final StationFlag from;
    public final StationFlag to;
    public int weight;

    public RouteEdge(StationFlag from, StationFlag to, int weight) {
        this.from = from;
        this.to = to;
        this.weight = weight;
    }
}
