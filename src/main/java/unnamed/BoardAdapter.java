/*
 * Binds each eNotices document of the listened query to a row, showing its title, contents, update
 * time and active flag. Each row's activity button gets a confirm handler for that same document.
 */
package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import com.dormeno.subway.model.ENotice;
import com.dormeno.subway.ui.admin.AdminBoardActivity;

/**
 * The eNotices of the admin board screen; a row's activity_btn toggles the notice's active flag
 * (ConfirmClickListener 3).
 */
public final class BoardAdapter extends ListeningAdapter {
    public final AdminBoardActivity activity;

    public BoardAdapter(AdminBoardActivity activity, Query query) {
        super(query);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        DocumentSnapshot snapshot = getSnapshot(position);
        ENotice notice = snapshot.toObject(ENotice.class);
        // A document that cannot be mapped leaves the recycled row's text unchanged, but its
        // button is still rebound below.
        if (notice != null) {
            show(row, notice.getTitle(), notice.getContents(), null, notice.getUpdateTime(), notice.getActive());
        }
        row.activityButton.setOnClickListener(new ConfirmClickListener(3, activity, new MenuAction(snapshot)));
    }
}
