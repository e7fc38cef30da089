package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dijkstra state of one Vertex: the outgoing weights, the best distance found so far and the node
 * it was reached from. Ordered by distance, then key, so Graph's TreeSet holds each node once.
 */
public final class VertexNode implements Comparable<VertexNode> {
    public final Vertex vertex;
    public final HashMap neighbors = new HashMap();
    public int distance = Integer.MAX_VALUE;
    public VertexNode previous;

    public VertexNode(Vertex vertex) {
        this.vertex = vertex;
    }

    /** Adds the values of the path from the start to this node, in order; nothing if unreached. */
    public final void appendPath(ArrayList result) {
        if (previous == this) {
            result.add(vertex.value);
        } else if (previous != null) {
            previous.appendPath(result);
            result.add(vertex.value);
        }
    }

    @Override
    public int compareTo(VertexNode other) {
        if (distance != other.distance) {
            return distance < other.distance ? -1 : 1;
        }
        return vertex.key.compareTo(other.vertex.key);
    }
}
