/*
 * Keeps a RecyclerView in step with a Firestore query. startListening registers the adapter as the
 * query's snapshot listener, and each snapshot replaces the held documents and redraws every row.
 * stopListening unregisters the listener and empties the list. The held snapshots are the only
 * data behind getItemCount and getSnapshot, which a subclass's onBindViewHolder reads before
 * calling show. Subclasses may override onDataChanged and onError to react after a load or a
 * failure.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import com.dormeno.subway.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * The list of an admin screen that follows a Firestore query while the screen is started
 * (startListening in onStart, stopListening in onStop). Each document is a row of
 * list_link_menu_item: title, contents, link, update time and the active toggle (activity_btn),
 * filled by the subclass.
 */
public abstract class ListeningAdapter extends RecyclerView.Adapter<ListeningAdapter.Row> implements EventListener<QuerySnapshot> {
    public final Query query;
    public final ArrayList<DocumentSnapshot> snapshots = new ArrayList<>();
    /**
     * Non-null exactly while a listener is registered. Both start and stop test it, so repeated
     * calls are harmless.
     */
    public ListenerRegistration registration;

    protected ListeningAdapter(Query query) {
        this.query = query;
    }

    public void startListening() {
        // A second start while already listening adds no second listener, so events are not
        // delivered twice.
        if (registration == null) {
            registration = query.addSnapshotListener(this);
        }
    }

    public void stopListening() {
        if (registration != null) {
            registration.remove();
            // Cleared so that a later startListening registers again.
            registration = null;
        }
        // The rows are emptied on stop, so the list shows nothing until the first snapshot after
        // the next start.
        snapshots.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException e) {
        // On error, the previously held documents and rows stay as they were.
        if (e != null) {
            onError(e);
            return;
        }
        // The whole list is replaced, not merged. For example, 3 documents followed by a snapshot
        // of 2 leave 2 rows.
        snapshots.clear();
        snapshots.addAll(snapshot.getDocuments());
        notifyDataSetChanged();
        // The hook runs after the adapter has been told of the change, so it sees the new item
        // count.
        onDataChanged();
    }

    public void onDataChanged() {
    }

    public void onError(FirebaseFirestoreException e) {
        Timber.w(e, "onEvent:error");
    }

    public DocumentSnapshot getSnapshot(int position) {
        // position must be below getItemCount(), or ArrayList throws IndexOutOfBoundsException.
        return snapshots.get(position);
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_link_menu_item, parent, false));
    }

    /** Shows one document: title, contents, link (may be null), update time and active state. */
    protected static void show(Row row, String title, String contents, String link, Date updateTime, boolean active) {
        row.title.setText(title);
        row.contents.setText(contents);
        row.link.setText(link);
        // A null link hides its view entirely instead of leaving an empty line.
        row.link.setVisibility(link == null ? View.GONE : View.VISIBLE);
        // Uses the device's default locale. A null time shows an empty string.
        row.updateTime.setText(updateTime == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(updateTime));
        row.activityButton.setChecked(active);
        // The label follows the same flag as the checked state, so the two can't disagree after a
        // bind.
        row.activityButton.setText(active ? "ON" : "OFF");
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView contents;
        public final TextView link;
        public final TextView updateTime;
        public final MaterialButton activityButton;

        /**
         * Views are looked up once per holder, and rebinding reuses them.
         */
        public Row(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            contents = view.findViewById(R.id.contents);
            link = view.findViewById(R.id.link);
            updateTime = view.findViewById(R.id.update_time);
            activityButton = view.findViewById(R.id.activity_btn);
        }
    }
}
