package unnamed;

/**
 * An item of the timetable list (an hour label or a time); it has no members of its own.
 */
public abstract class ListItem {
}
