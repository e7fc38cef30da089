package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/** Stand-in for Firestore's DocumentReference (Firestore is not served here): a path into the in-memory store. */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    /**
     * Returns an already finished Task; the real get() reads from cache or server asynchronously.
     */
    public Task<DocumentSnapshot> get() {
        return firestore.commit(() -> firestore.read(this));
    }

    public Task<Void> set(Object data) {
        WriteBatch batch = firestore.batch();
        batch.set(this, data);
        return batch.commit();
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        WriteBatch batch = firestore.batch();
        batch.update(this, field, value, moreFieldsAndValues);
        return batch.commit();
    }

    public Task<Void> update(Map<String, Object> data) {
        WriteBatch batch = firestore.batch();
        batch.update(this, data);
        return batch.commit();
    }

    public Task<Void> delete() {
        WriteBatch batch = firestore.batch();
        batch.delete(this);
        return batch.commit();
    }

    /**
     * Equal by path alone; the real class also requires the same Firestore instance.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).getPath().equals(getPath());
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }
}
