package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Transaction;

/**
 * The admin status update (ClickHandler2 case 2, kind 0): writes this app's version and the chosen
 * ad type into the known serviceStatus document in a transaction.
 */
public final class StatusTransaction implements Transaction.Function<Object> {
    public final DocumentReference document;
    public final String appVersion;
    public final String adType;
    public final int kind;

    public StatusTransaction(DocumentReference document, String appVersion, String adType, int kind) {
        this.document = document;
        this.appVersion = appVersion;
        this.adType = adType;
        this.kind = kind;
    }

    @Override
    public Object apply(Transaction transaction) {
        transaction.update(document, "appVersion", appVersion, "adType", adType);
        return null;
    }
}
