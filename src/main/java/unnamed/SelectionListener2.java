/*
 * Callbacks for an hour being selected or the selection being cleared.
 */
package unnamed;

public interface SelectionListener2 {
    void onSelectionChanged(int hour);
    void onSelectionCleared();
}
