package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firestore's Query (Firestore is not served here), run over the in-memory store:
 * equality filters, orderings (a document without the field is left out, as Firestore does) and
 * a limit.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters, List<Object[]> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, value});
        return new Query(firestore, collectionPath, more, orders, limit);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[]{field, direction});
        return new Query(firestore, collectionPath, filters, more, limit);
    }

    /**
     * There is no check here, so a negative limit leaves the result uncut; Firestore throws
     * IllegalArgumentException for a limit of zero or less.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        // The task completes at once and its snapshot lists no document changes, unlike Firestore,
        // whose get() runs asynchronously and reports each document as added.
        return Tasks.forResult(new QuerySnapshot(firestore.run(this), Collections.emptyList()));
    }

    /** Tells the listener the current result on the main thread, and again after each write to the collection. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    /** The matching documents of a collection (id to fields, in insertion order), ordered and cut. */
    List<QueryDocumentSnapshot> select(Map<String, Map<String, Object>> documents) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        next:
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            Map<String, Object> data = entry.getValue();
            for (Object[] filter : filters) {
                if (!data.containsKey((String) filter[0]) || FirebaseFirestore.compare(data.get((String) filter[0]), filter[1]) != 0) {
                    continue next;
                }
            }
            for (Object[] order : orders) {
                if (!data.containsKey((String) order[0])) {
                    continue next;
                }
            }
            result.add(new QueryDocumentSnapshot(new DocumentReference(firestore, collectionPath, entry.getKey()), data));
        }
        // Ties keep insertion order because List.sort is stable, unlike Firestore, which breaks
        // ties by document id.
        result.sort((first, second) -> {
            for (Object[] order : orders) {
                int c = FirebaseFirestore.compare(first.get((String) order[0]), second.get((String) order[0]));
                if (c != 0) {
                    return order[1] == Direction.DESCENDING ? -c : c;
                }
            }
            return 0;
        });
        return limit >= 0 && result.size() > limit ? new ArrayList<>(result.subList(0, (int) limit)) : result;
    }
}
