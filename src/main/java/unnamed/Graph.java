/*
 * Builds a weighted directed graph and runs Dijkstra over it to find the cheapest route between
 * station codes. The static helpers load runtime rows and transfer-group changes from the station
 * database as RouteEdges. Per leg, findPath maps those edges onto Vertex objects keyed by code,
 * builds a fresh Graph, runs shortestPath from the start, then collectPath asks the end node to
 * append its path. collectPath reads the distances and previous links that shortestPath leaves, so
 * the search must run first. listFor and findAssignable reuse the same edges and vertexMap fields
 * as a key-to-list registry of SubtypeEntry objects, storing different kinds of values there than
 * the graph use does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import com.dormeno.subway.data.db.entity.RuntimeEntity;
import com.dormeno.subway.data.db.entity.StationEntity;

public final class Graph {

   /**
    * In graph use this holds Edge objects; in registry use it holds String keys in first-seen
    * order.
    */
   public final ArrayList edges;
   /**
    * In graph use this maps a vertex key to its VertexNode; in registry use it maps a key to its
    * list of SubtypeEntry.
    */
   public final HashMap vertexMap;

   /**
    * Two passes over the edges: the first creates one VertexNode per distinct key, so the second
    * can find both ends of every edge. A key seen again keeps the node built from its first
    * Vertex.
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
         // Only the source gets the neighbour, so edges are directed and a two-way link needs one
         // edge each way. A repeated pair such as A→B 5 then A→B 3 keeps the later weight, 3.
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
      // A missing start only prints a message and leaves every node's distance and previous link
      // as an earlier run left them.
      if(!this.vertexMap.containsKey(startKey)) {
         String message = "Graph doesn\'t contain start vertex \'" + startVertex + '\'';
         System.out.println(message);
      } else {
         VertexNode start = (VertexNode)this.vertexMap.get(startKey);
         TreeSet heap = new TreeSet();
         Iterator nodes = this.vertexMap.values().iterator();

         while(nodes.hasNext()) {
            VertexNode vertex = (VertexNode)nodes.next();
            // Each run resets every node, so a second search from another start reuses nothing;
            // the start's previous link points to itself.
            vertex.previous = vertex == start?start:null;
            vertex.distance = vertex == start?0:2147483647;
            heap.add(vertex);
         }

         while(!heap.isEmpty()) {
            VertexNode vertex = (VertexNode)heap.pollFirst();
            // Once the nearest remaining node is unreachable, every node left is too. Stopping
            // here also avoids adding a weight to Integer.MAX_VALUE, which would wrap to a
            // negative distance.
            if(vertex.distance == 2147483647) {
               break;
            }

            Iterator entries = vertex.neighbors.entrySet().iterator();

            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               VertexNode neighbor = (VertexNode)entry.getKey();
               // Example: start A at 0 with edges A→B 120, A→C 30 and C→B 60. B first gets 120,
               // and after C is taken it drops to 90 with C as its previous node.
               int newDist = ((Number)entry.getValue()).intValue() + vertex.distance;
               if(newDist < neighbor.distance) {
                  // The neighbour is taken out before its distance changes and added back
                  // afterwards, because a TreeSet places an element by its ordering when it is
                  // added and cannot find it again once that ordering has shifted.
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
    * Registry use: records the key once, keeping first-seen order, and returns its list, creating
    * an empty one on the first request. Synchronized like findAssignable, so a scan never runs
    * while a key is being added.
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
      // A missing end prints a message and returns the empty list; otherwise the list is filled
      // only by the end node's appendPath.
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
    * Returns, in key order and without duplicates, each entry's toType when its fromType is child
    * or a supertype of it and the toType is superType or a subtype of it. For example, child
    * ArrayList with superType Collection matches an entry from List to ArrayList.
    */
   public final synchronized ArrayList findAssignable(Class child, Class superType) {
      ArrayList result = new ArrayList();
      Iterator vertices = this.edges.iterator();

      while(vertices.hasNext()) {
         String vertex = (String)vertices.next();
         List entries = (List)this.vertexMap.get(vertex);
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

   /** Seconds a change between two lines of one station weighs in the search. */
   public static final int TRANSFER_SECONDS = 180;
   /** Added to every change when the search looks for the fewest transfers. */
   public static final int TRANSFER_PENALTY = 1200;

   /**
    * The edges of one route search over the graph's region: every tb_runtime row (one row per
    * direction, weighted in seconds) and the changes between stations of one transfer group.
    */
   public static ArrayList buildEdges(InputHandler graph, String fromCode, String toCode, boolean minTransfer) {
      StationDao dao = (StationDao) graph.repository;
      ArrayList runtimes = new ArrayList((List) QueryHelper.query(dao.database, true, false, new DatabaseQuery((String) graph.mode, 9)));
      // The transfer rows are appended to the loaded rows, so both kinds become edges in the same
      // loop.
      runtimes.addAll(getRuntimes(graph, fromCode, toCode, minTransfer));
      ArrayList edges = new ArrayList(runtimes.size());
      for (Object item : runtimes) {
         RuntimeEntity runtime = (RuntimeEntity) item;
         String from = runtime.getFromCode();
         String to = runtime.getToCode();
         // Rows with a missing or empty end code are dropped rather than becoming a vertex with an
         // empty key.
         if (from == null || from.length() == 0 || to == null || to.length() == 0) {
            continue;
         }
         // A null runtime becomes a zero-weight edge, so that hop costs nothing in the search.
         Integer seconds = runtime.getRuntime();
         // Both ends are non-express flags, so these edges all land on the plain code keys in
         // vertexOf.
         edges.add(new RouteEdge(new StationFlag(from, false), new StationFlag(to, false), seconds != null ? seconds : 0));
      }
      return edges;
   }

   /**
    * One runtime row each way between every two stations that share a transfer group
    * (division_name). Changes inside the group of the origin or the destination cost nothing, since
    * a trip may start or end on any of its lines; other changes cost TRANSFER_SECONDS, plus
    * TRANSFER_PENALTY when minTransfer is set.
    */
   public static List getRuntimes(InputHandler graph, String fromCode, String toCode, boolean minTransfer) {
      StationDao dao = (StationDao) graph.repository;
      String mode = (String) graph.mode;
      List stations = (List) QueryHelper.query(dao.database, true, false, new DatabaseQuery(mode, 4));
      HashMap groups = new HashMap();
      String fromGroup = null;
      String toGroup = null;
      for (Object item : stations) {
         StationEntity station = (StationEntity) item;
         String group = station.getTransferCode();
         // Stations without a transfer code join no group and produce no change rows.
         if (group == null || group.length() == 0) {
            continue;
         }
         // If several rows carry fromCode or toCode, the last one's group wins.
         if (station.getCode().equals(fromCode)) {
            fromGroup = group;
         }
         if (station.getCode().equals(toCode)) {
            toGroup = group;
         }
         ArrayList members = (ArrayList) groups.get(group);
         if (members == null) {
            members = new ArrayList();
            groups.put(group, members);
         }
         members.add(station);
      }
      ArrayList result = new ArrayList();
      for (Object entry : groups.entrySet()) {
         String group = (String) ((Map.Entry) entry).getKey();
         ArrayList members = (ArrayList) ((Map.Entry) entry).getValue();
         // Example: an ordinary change costs 180 seconds, or 180 + 1200 = 1380 with minTransfer;
         // any change inside the origin's or the destination's group costs 0.
         int seconds = group.equals(fromGroup) || group.equals(toGroup) ? 0
               : TRANSFER_SECONDS + (minTransfer ? TRANSFER_PENALTY : 0);
         // Every ordered pair of distinct members gets a row, so n stations give n(n-1) rows, e.g.
         // 3 give 6. The identity check skips only the same object, so two entries for one code
         // still get rows between them.
         for (Object first : members) {
            for (Object second : members) {
               if (first != second) {
                  result.add(new RuntimeEntity(0L, ((StationEntity) first).getCode(), ((StationEntity) second).getCode(),
                        seconds, "", mode));
               }
            }
         }
      }
      return result;
   }

   /**
    * The cheapest path from fromCode through viaCode (when given) to toCode, as the path values of
    * its nodes (a RequestWrapper holding each node's StationFlag). Empty when no path exists.
    */
   public static ArrayList findPath(ArrayList routeEdges, String fromCode, String viaCode, String toCode) {
      if (viaCode == null || viaCode.length() == 0) {
         return findPath(routeEdges, fromCode, toCode);
      }
      // Each leg builds its own graph from the same edges, so the two searches are independent.
      ArrayList path = findPath(routeEdges, fromCode, viaCode);
      ArrayList rest = findPath(routeEdges, viaCode, toCode);
      // If either leg comes back empty, no combined route is returned.
      if (path.isEmpty() || rest.isEmpty()) {
         return new ArrayList();
      }
      // The via node ends the first part and starts the second; it is kept once.
      path.remove(path.size() - 1);
      path.addAll(rest);
      return path;
   }

   private static ArrayList findPath(ArrayList routeEdges, String fromCode, String toCode) {
      // Shared across every edge of one call, so a code always maps to the same Vertex object and
      // edges join up at it.
      HashMap vertices = new HashMap();
      ArrayList edges = new ArrayList(routeEdges.size());
      for (Object item : routeEdges) {
         RouteEdge edge = (RouteEdge) item;
         edges.add(new Edge(vertexOf(vertices, edge.from), vertexOf(vertices, edge.to), edge.weight));
      }
      Graph graph = new Graph(edges);
      // The normal (not express) node of a code is where a trip starts and ends.
      graph.shortestPath(new Vertex(fromCode, null));
      // collectPath looks the end up only by key, so the null second argument plays no part in the
      // lookup.
      return graph.collectPath(new Vertex(toCode, null));
   }

   private static Vertex vertexOf(HashMap vertices, StationFlag flag) {
      // Express flags get the key code + "E", so "S1" and "S1E" are separate vertices for one
      // code.
      String key = flag.express ? flag.code + "E" : flag.code;
      Vertex vertex = (Vertex) vertices.get(key);
      if (vertex == null) {
         vertex = new Vertex(key, new RequestWrapper(flag));
         vertices.put(key, vertex);
      }
      return vertex;
   }
}
