/*
 * Callback run once per cursor row that decodes the row's path and removes a document only if
 * nothing still needs it. A document that is not referenced in memory and has no queued mutations
 * is counted, collected, and deleted from target_documents for target 0. The int and Identifiable
 * arrays act as single-slot outputs shared with whoever supplies the rows, and they are updated
 * across calls.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class DocumentRemovalConsumer implements RowConsumer {
    public final DatabaseContext dbContext;
    /**
     * count[0] rises by one for each removed document; the caller's array needs at least one slot.
     */
    public final int[] count;
    public final ArrayList<FileKey> removedDocuments;
    /**
     * Holds the path of the most recent row; it is set for every row, whether or not that document
     * was removed.
     */
    public final Identifiable[] lastPath;

    public DocumentRemovalConsumer(DatabaseContext databaseContext, int[] iArr, ArrayList<FileKey> arrayList, Identifiable[] identifiableArr) {
        this.dbContext = databaseContext;
        this.count = iArr;
        this.removedDocuments = arrayList;
        this.lastPath = identifiableArr;
    }

    @Override
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        boolean z;
        DatabaseContext dbContext = this.dbContext;
        LocalSqlStore dbFirestore = (LocalSqlStore) dbContext.persistence;
        Identifiable pathFromColumn = SharedUtils.decodePath(cursor.getString(0));
        FileKey documentKey = new FileKey(pathFromColumn);
        boolean isEmptyQuery = ((DocumentReferences) dbContext.references).containsKey(documentKey);
        Identifiable resourcePath = documentKey.path;
        // A referenced key counts as in use and skips the mutations lookup; otherwise any row in
        // document_mutations for the path keeps the document.
        if (!isEmptyQuery) {
            InputHandler queryHandler = dbFirestore.query("SELECT 1 FROM document_mutations WHERE path = ?");
            queryHandler.bind(SharedUtils.encodePath(resourcePath));
            Cursor cursor2 = queryHandler.open();
            try {
                z = cursor2.moveToFirst();
            } catch (Throwable th) {
                // On failure the second cursor is closed, and any error from closing it is
                // attached as suppressed, so the original exception still propagates.
                if (cursor2 != null) {
                    try {
                        cursor2.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursor2.close();
        } else {
            z = true;
        }
        if (!z) {
            int[] iArr = this.count;
            iArr[0] = iArr[0] + 1;
            this.removedDocuments.add(documentKey);
            dbFirestore.execute("DELETE FROM target_documents WHERE path = ? AND target_id = 0", SharedUtils.encodePath(resourcePath));
        }
        this.lastPath[0] = pathFromColumn;
    }
}
