package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for Firestore's QueryDocumentSnapshot (Firestore is not served here): a snapshot that always exists. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
