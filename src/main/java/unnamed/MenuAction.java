package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;

/**
 * One Firestore document of an admin screen: a row of the eNotices / linkMenus lists (handed to
 * ConfirmClickListener 3 / 5) and the serviceStatus document the status screen shows.
 */
public final class MenuAction {
    public final DocumentSnapshot snapshot;

    public MenuAction(DocumentSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The document read as an object of that type; null when it no longer exists. */
    public Object get(Class<?> type) {
        return snapshot.toObject(type);
    }

    /** The document id. */
    public String getId() {
        return snapshot.getId();
    }
}
