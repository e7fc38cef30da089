package unnamed;

import java.io.Serializable;

/**
 * The list position a timetable scrolls to (a mutable int shared with the delayed repeat).
 */
public final class ScrollTarget implements Serializable {
    public int position;
}
