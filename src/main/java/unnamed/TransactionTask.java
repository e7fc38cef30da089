package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;

/**
 * The admin list toggles (ConfirmClickListener 3: an eNotices document, 5: a linkMenus document):
 * writes the document's "active" flag in a transaction.
 */
public final class TransactionTask implements Transaction.Function<Object> {
    public final int kind;
    public final DocumentReference document;
    public final boolean active;

    public TransactionTask(int kind, DocumentReference document, boolean active) {
        this.kind = kind;
        this.document = document;
        this.active = active;
    }

    @Override
    public Object apply(Transaction transaction) {
        transaction.update(document, "active", active);
        return null;
    }
}
