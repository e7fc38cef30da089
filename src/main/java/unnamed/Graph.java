package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Holds either weighted vertex nodes built from edges, or per-key lists used by listFor and
 * findAssignable; vertexMap's values follow whichever use filled it.
 */
public final class Graph {

   public final ArrayList edges;
   public final HashMap vertexMap;

   /**
    * Two passes over the edges: the first creates one node per distinct key, so the second can
    * find both ends of every edge.
    */
   public Graph(ArrayList edges) {
      this.edges = edges;
      this.vertexMap = new HashMap<>(edges.size());
      Iterator iterator = edges.iterator();

      String toKey;
      while(iterator.hasNext()) {
         Edge edge = (Edge)iterator.next();
         Vertex from = edge.source;
         Vertex to = edge.target;
         toKey = to.key;
         // The first Vertex seen for a key becomes that key's node; later vertices with the same
         // key reuse it.
         if(!this.vertexMap.containsKey(from.key)) {
            Vertex source = edge.source;
            this.vertexMap.put(source.key, new VertexNode(source));
         }

         if(!this.vertexMap.containsKey(toKey)) {
            this.vertexMap.put(toKey, new VertexNode(to));
         }
      }

      iterator = this.edges.iterator();

      while(iterator.hasNext()) {
         Edge edge = (Edge)iterator.next();
         Vertex from = edge.source;
         Vertex to = edge.target;
         VertexNode fromNode = (VertexNode)this.vertexMap.get(from.key);
         VertexNode toNode = (VertexNode)this.vertexMap.get(to.key);
         // A repeated edge between the same two keys replaces the earlier weight.
         fromNode.neighbors.put(toNode, edge.weight);
      }

   }

   public Graph() {
      this.edges = new ArrayList<>();
      this.vertexMap = new HashMap<>();
   }

   // Dijkstra from the start vertex; unreachable nodes keep Integer.MAX_VALUE.
   public final void shortestPath(Vertex startVertex) {
      String startKey = startVertex.key;
      // A missing start only prints a message; no node distances are touched.
      if(!this.vertexMap.containsKey(startKey)) {
         String message = "Graph doesn\'t contain start vertex \'" + startVertex + '\'';
         System.out.println(message);
      } else {
         VertexNode start = (VertexNode)this.vertexMap.get(startKey);
         TreeSet heap = new TreeSet();
         Iterator nodes = this.vertexMap.values().iterator();

         while(nodes.hasNext()) {
            VertexNode vertex = (VertexNode)nodes.next();
            // The start points to itself as predecessor; every other node starts with none.
            vertex.previous = vertex == start?start:null;
            vertex.distance = vertex == start?0:2147483647;
            heap.add(vertex);
         }

         while(!heap.isEmpty()) {
            VertexNode vertex = (VertexNode)heap.pollFirst();
            // Stops before adding a weight to 2147483647, which would wrap, e.g. 2147483647 + 1
            // becomes -2147483648.
            if(vertex.distance == 2147483647) {
               break;
            }

            Iterator entries = vertex.neighbors.entrySet().iterator();

            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               VertexNode neighbor = (VertexNode)entry.getKey();
               // Weights are expected to be non-negative, as Dijkstra requires.
               int newDist = ((Number)entry.getValue()).intValue() + vertex.distance;
               if(newDist < neighbor.distance) {
                  // The node leaves the set before its distance changes and returns after, so the
                  // set places it by the new distance.
                  heap.remove(neighbor);
                  neighbor.distance = newDist;
                  neighbor.previous = vertex;
                  heap.add(neighbor);
               }
            }
         }

      }
   }

   /**
    * Registers the key once and creates its list on first request; callers get the stored list
    * itself.
    */
   public final synchronized List listFor(String vertex) {
      if(!this.edges.contains(vertex)) {
         this.edges.add(vertex);
      }

      List list = (List)this.vertexMap.get(vertex);
      if(list == null) {
         list = new ArrayList();
         this.vertexMap.put(vertex, list);
      }

      return list;
   }

   public final ArrayList collectPath(Vertex endVertex) {
      ArrayList result = new ArrayList();
      String endKey = endVertex.key;
      // A missing end vertex yields an empty list and a printed message.
      if(!this.vertexMap.containsKey(endKey)) {
         String message = "Graph doesn\'t contain end vertex \'" + endVertex + '\'';
         System.out.println(message);
         return result;
      } else {
         System.out.print("Directed   : ");
         Object node = this.vertexMap.get(endKey);
         ((VertexNode)node).appendPath(result);
         System.out.println();
         System.out.println();
         return result;
      }
   }

   /**
    * Collects each distinct toType whose entry's fromType accepts child and which superType
    * accepts, in key order.
    */
   public final synchronized ArrayList findAssignable(Class child, Class superType) {
      ArrayList result = new ArrayList();
      Iterator vertices = this.edges.iterator();

      while(vertices.hasNext()) {
         String vertex = (String)vertices.next();
         List entries = (List)this.vertexMap.get(vertex);
         // A key may have no list yet; it is skipped.
         if(entries == null) {
            continue;
         }

         Iterator iterator = entries.iterator();

         while(iterator.hasNext()) {
            SubtypeEntry edge = (SubtypeEntry)iterator.next();
            if(edge.fromType.isAssignableFrom(child) && superType.isAssignableFrom(edge.toType) && !result.contains(edge.toType)) {
               result.add(edge.toType);
            }
         }
      }

      return result;
   }
}
