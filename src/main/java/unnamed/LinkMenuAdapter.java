/*
 * Binds each Firestore document of the admin link menu list to a row. The document is turned into
 * a LinkMenu, and its title, contents, link, update time and active flag are shown through the
 * parent's show. The row's toggle gets a confirming click handler bound to that document's
 * snapshot. Documents come from the query that the parent adapter listens to.
 */
package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import com.dormeno.subway.model.LinkMenu;
import com.dormeno.subway.ui.admin.AdminLinkMenuActivity;

/**
 * The linkMenus of the admin link menu screen; a row's activity_btn toggles the menu's active flag
 * (ConfirmClickListener 5).
 */
public final class LinkMenuAdapter extends ListeningAdapter {
    public final AdminLinkMenuActivity activity;

    public LinkMenuAdapter(AdminLinkMenuActivity activity, Query query) {
        super(query);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        DocumentSnapshot snapshot = getSnapshot(position);
        LinkMenu menu = snapshot.toObject(LinkMenu.class);
        // If the document can't be turned into a LinkMenu, show is skipped, so a recycled row
        // keeps its earlier texts.
        if (menu != null) {
            show(row, menu.getTitle(), menu.getContents(), menu.getLink(), menu.getUpdateTime(), menu.getActive());
        }
        // The listener is set even when show was skipped. It is replaced on every bind, so a tap
        // always acts on the snapshot now at this position.
        row.activityButton.setOnClickListener(new ConfirmClickListener(5, activity, new MenuAction(snapshot)));
    }
}
