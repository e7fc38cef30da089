/*
 * Holds one GroupVertex together with its list of members, both set at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class VertexGroup {

   public final GroupVertex vertex;
   public final ArrayList members;


   public VertexGroup(GroupVertex vertex, ArrayList members) {
      this.vertex = vertex;
      this.members = members;
   }

}
