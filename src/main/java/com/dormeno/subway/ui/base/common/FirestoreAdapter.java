package com.dormeno.subway.ui.base.common;

import android.view.View;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import unnamed.ListeningAdapter;

/**
 * A list that follows a Firestore query while started, one row (list_link_menu_item) per document:
 * its title, contents, link, updateTime and active flag; a tap on the row's activity_btn goes to
 * the listener with the document.
 */
public class FirestoreAdapter extends ListeningAdapter {
    public final Listener listener;

    public FirestoreAdapter(Query query, Listener listener) {
        super(query);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        DocumentSnapshot snapshot = getSnapshot(position);
        show(row, snapshot.getString("title"), snapshot.getString("contents"), snapshot.getString("link"),
                snapshot.getDate("updateTime"), Boolean.TRUE.equals(snapshot.getBoolean("active")));
        row.activityButton.setOnClickListener(view -> listener.onItemClick(view, snapshot));
    }

    public interface Listener {
        void onItemClick(View view, DocumentSnapshot snapshot);
    }
}
