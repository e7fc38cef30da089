/*
 * Comparator that sorts accessibility nodes by their screen bounds in reading order, with the
 * leading edge taken from the rightToLeft flag.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectOrderComparator implements Comparator {

    /**
     * Both rects are overwritten on every compare to avoid allocating, so one instance must not
     * compare on two threads at once.
     */
    public final Rect firstRect = new Rect();

    public final Rect secondRect = new Rect();

    public final boolean rightToLeft;

    public final LayoutOwner layoutOwner;

    public RectOrderComparator(boolean rightToLeft, LayoutOwner layoutOwner) {
        this.rightToLeft = rightToLeft;
        this.layoutOwner = layoutOwner;
    }

    // Orders by top, then by leading edge (mirrored for right-to-left), then bottom, then trailing edge.
    @Override
    public final int compare(Object obj1, Object obj2) {
        ((AccessibilityNodeWrapper) obj1).getBounds(this.firstRect);
        ((AccessibilityNodeWrapper) obj2).getBounds(this.secondRect);

        // A smaller top always sorts first, whatever the direction.
        int firstTop = this.firstRect.top;
        int secondTop = this.secondRect.top;
        if (firstTop < secondTop) {
            return -1;
        } else if (firstTop > secondTop) {
            return 1;
        } else {

            int firstLeft = this.firstRect.left;
            int secondLeft = this.secondRect.left;
            // Equal tops: for example lefts 10 and 20 give -1 in left-to-right order and 1 in
            // right-to-left, since the node further right leads there.
            if (firstLeft >= secondLeft) {
                if (firstLeft > secondLeft) {
                    if (this.rightToLeft) {
                        return -1;
                    }
                } else {

                    // Same top and left: the shorter node, with the smaller bottom, sorts first.
                    int firstBottom = this.firstRect.bottom;
                    int secondBottom = this.secondRect.bottom;
                    if (firstBottom < secondBottom) {
                        return -1;
                    } else if (firstBottom > secondBottom) {
                        return 1;
                    } else {

                        // Last tie-breaker on the right edge: a smaller right sorts first
                        // left-to-right and last right-to-left; identical bounds give 0.
                        int firstRight = this.firstRect.right;
                        int secondRight = this.secondRect.right;
                        if (firstRight < secondRight) {
                            if (!this.rightToLeft) {
                                return -1;
                            }
                        } else {
                            if (firstRight <= secondRight) {
                                return 0;
                            }
                            if (this.rightToLeft) {
                                return -1;
                            }
                        }
                    }
                }
                return 1;
            } else if (this.rightToLeft) {
                return 1;
            } else {
                return -1;
            }
        }
    }
}
