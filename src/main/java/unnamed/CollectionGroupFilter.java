/*
 * Narrows a list of file entries to a single collection group, and also expresses that filter as a
 * query node and as a text label. The constructor rejects a null group or null options. The filter
 * method walks the input once. equals and hashCode compare both group and options, so two filters
 * with the same values are interchangeable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectionGroupFilter extends FieldFilter {
   public final String group;

   public CollectionGroupFilter(String group, QueryOptions options) {
      super("collection_group", options);
      // getClass() throws NullPointerException on null, so the group can never be null and
      // hashCode cannot fail on it.
      group.getClass();
      options.getClass();
      this.group = group;
   }

   @Override
   public QueryNode buildQuery(QueryBuilder builder) {
      // The node is built from two bounds: an empty-string bound first, then the group's bound.
      MessageBase[] values = new Bound2[2];
      MessageBuilder emptyBuilder = Bound2.newBuilder();
      emptyBuilder.setValue("");
      values[0] = emptyBuilder.build();
      values[1] = BoundFormatter.fromString(this.group);
      return ValueArrays.toNode(values);
   }

   @Override
   public String describe() {
      StringBuilder text = new StringBuilder();
      text = text.append(this.name).append('(');
      return StringUtil.appendAndBuild(text, this.group, ')');
   }

   @Override
   public List filter(IntHolder holder, List items) {
      items.getClass();
      ArrayList matches = new ArrayList<>();
      Iterator iterator = items.iterator();

      // Keeps only entries that belong to this collection group.
      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Every element must be a FileInfo, or this cast throws ClassCastException; invalid
         // entries are dropped even when their group matches.
         FileInfo info = (FileInfo)element;
         if (info.isValid() && Checks.areEqual(info.key.groupName(), this.group)) {
            matches.add(element);
         }
      }

      return matches;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionGroupFilter)) {
         return false;
      } else {
         CollectionGroupFilter filter = (CollectionGroupFilter)other;
         if (!Checks.areEqual(this.group, filter.group)) {
            return false;
         } else {
            return Checks.areEqual(this.options, filter.options);
         }
      }
   }

   @Override
   public int hashCode() {
      int groupHash = this.group.hashCode();
      // Uses the usual 31-multiplier combination over the same two fields equals compares; for
      // example, group hash 1 and options hash 2 give 33.
      return groupHash * 31 + this.options.hashCode();
   }
}
