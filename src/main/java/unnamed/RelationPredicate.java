/*
 * Tests a FileInfo by looking up the bound stored under this rule's label in its bindings and
 * comparing it with the rule's own bound. The mode fixed at construction selects one of three
 * comparisons. Mode 0 is a membership test, mode 1 is a group-equality test, and every other value
 * is an inequality test.
 */
package unnamed;

import java.util.Iterator;

public final class RelationPredicate extends Rule {
   public final int mode;

   public RelationPredicate(Label l, Condition2 cond, Bound2 op, int mode) {
      super(l, cond, op);
      this.mode = mode;
   }

   @Override
   public final boolean matches(FileInfo input) {
      int i0 = this.mode;
      boolean result = true;
      Label index = this.label;
      Bound2 other = this.bound;
      switch (i0) {
         // Mode 0 is true only when the looked-up bound is a group and some member of its resolved
         // form is the same as the resolved rule bound; a non-group or a group with no match gives
         // false.
         case 0:
            Bound2 bound = input.bindings.lookup(index);
            if (BoundFormatter.isGroup(bound)) {
               Iterator iterator = bound.resolve().members().iterator();
               while (iterator.hasNext()) {
                  Bound2 subspace = (Bound2) iterator.next();
                  if (BoundFormatter.isSame(other.resolve(), subspace)) {
                     return result;
                  }
               }
            }

            return false;
         // Mode 1 compares the resolved group with the rule bound as given, not resolved; a
         // non-group binding gives false.
         case 1:
            Bound2 b = input.bindings.lookup(index);
            return !BoundFormatter.isGroup(b) ? false : BoundFormatter.isSame(b.resolve(), other);
         default:
            // Any other mode returns false outright when the rule bound resolves to ROOT.
            // Otherwise it needs a present, resolved binding that differs from the resolved rule
            // bound.
            if (!BoundFormatter.isSame(other.resolve(), BoundFormatter.ROOT)) {
               Bound2 candidate = input.bindings.lookup(index);
               if (candidate != null && !candidate.isUnresolved() && !BoundFormatter.isSame(other.resolve(), candidate)) {
                  return result;
               }
            }

            return false;
      }
   }
}
