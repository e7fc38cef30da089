/*
 * Keeps a list of notices in step with a Firestore query. startListening registers this adapter as
 * the query's snapshot listener, each snapshot replaces the whole list and redraws every row, and
 * stopListening removes the registration. The registration field also serves as the listening
 * flag, so a second start or stop in a row does nothing. Rows are bound from the list by position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.R;
import com.dormeno.subway.model.ENotice;
import com.dormeno.subway.ui.board.BoardActivity;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The notice board list (list_enotice_item rows: title, time, contents) over a Firestore query of
 * eNotices: it follows the query's snapshots between startListening and stopListening.
 */
public final class NoticeAdapter extends RecyclerView.Adapter<RowHolder> implements EventListener<QuerySnapshot> {
    public final BoardActivity activity;
    public final Query query;
    public final List<ENotice> notices = new ArrayList<>();
    public ListenerRegistration registration;

    public NoticeAdapter(BoardActivity activity, Query query) {
        this.activity = activity;
        this.query = query;
    }

    public final void startListening() {
        if (registration == null) {
            registration = query.addSnapshotListener(this);
        }
    }

    public final void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
    }

    @Override
    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        // A snapshot is null when Firestore reports an error. The list then stays as it was and
        // the error is not shown.
        if (snapshot == null) {
            return;
        }
        // The list is cleared before refilling so that a document dropped from the query also
        // leaves the list. The row order follows the snapshot's document order.
        notices.clear();
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            notices.add(document.toObject(ENotice.class));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_enotice_item, parent, false);
        return new RowHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // A missing update time shows as empty text. Otherwise it is formatted as year-month-day
        // hours:minutes in the device locale.
        ENotice notice = notices.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(notice.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.update_time)).setText(notice.getUpdateTime() == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(notice.getUpdateTime()));
        // Null contents become an empty string before HTML parsing, so a notice without a body
        // still binds. Legacy mode turns the notice's markup into styled text.
        String contents = notice.getContents();
        ((TextView) holder.itemView.findViewById(R.id.contents)).setText(
                HtmlCompat.fromHtml(contents == null ? "" : contents, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
