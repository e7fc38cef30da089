package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for Firestore's Transaction (Firestore is not served here): reads see the store, writes apply when the function returns. */
public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    final WriteBatch batch;

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
        this.batch = new WriteBatch(firestore);
    }

    /**
     * There is no read-before-write check, and reads go straight to the store, unlike Firestore,
     * which fails a transaction that reads after it has written.
     */
    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        return firestore.read(documentRef);
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        batch.set(documentRef, data);
        return this;
    }

    public Transaction update(DocumentReference documentRef, Map<String, Object> data) {
        batch.update(documentRef, data);
        return this;
    }

    public Transaction update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        batch.update(documentRef, field, value, moreFieldsAndValues);
        return this;
    }

    public Transaction delete(DocumentReference documentRef) {
        batch.delete(documentRef);
        return this;
    }
}
