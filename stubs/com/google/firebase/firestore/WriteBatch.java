package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Firestore's WriteBatch (Firestore is not served here): the writes are applied together on commit. */
public class WriteBatch {
    private final FirebaseFirestore firestore;
    /** Each write: the reference, the fields (null to delete) and whether they update an existing document. */
    final List<Object[]> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference documentRef, Object data) {
        writes.add(new Object[]{documentRef, FirebaseFirestore.toMap(data), Boolean.FALSE});
        return this;
    }

    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        writes.add(new Object[]{documentRef, new HashMap<>(data), Boolean.TRUE});
        return this;
    }

    public WriteBatch update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(documentRef, data);
    }

    public WriteBatch delete(DocumentReference documentRef) {
        writes.add(new Object[]{documentRef, null, Boolean.FALSE});
        return this;
    }

    public Task<Void> commit() {
        return firestore.commit(() -> {
            firestore.apply(writes);
            return null;
        });
    }
}
