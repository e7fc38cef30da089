package com.google.firebase.firestore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

/**
 * Stand-in for Cloud Firestore (not served here): one in-memory database for the process, filled
 * on first use from the asset firestore_seed.json ({collection: {documentId: {field: value}}},
 * a time written as {"date": "yyyy-MM-dd HH:mm:ss"} in UTC). Documents map to and from the app's
 * classes field by field, by name. Results come as finished Tasks; snapshot listeners are told on
 * the main thread.
 */
public class FirebaseFirestore {
    private static final String SEED_ASSET = "firestore_seed.json";
    private static FirebaseFirestore instance;

    /** Collection path to documents (id to fields, in insertion order). Stored field maps are never changed in place. */
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    /** Each listener: its query, the listener, the documents it was last told and whether it was told yet. */
    private final List<Object[]> listeners = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed();
        }
        return instance;
    }

    /**
     * Does nothing here; the real method turns the SDK's debug logging on or off.
     */
    public static void setLoggingEnabled(boolean loggingEnabled) {
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /**
     * Calls the function once, under the database lock, and returns a finished Task; the real one
     * runs it off the main thread and may retry it on contention.
     */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        return commit(() -> {
            Transaction transaction = new Transaction(this);
            TResult result = updateFunction.apply(transaction);
            apply(transaction.batch.writes);
            return result;
        });
    }

    /** Runs the work with the database locked; its result or exception becomes a finished Task. */
    synchronized <T> Task<T> commit(Callable<T> work) {
        // The work runs on the caller's thread and the Task is already complete on return, whereas
        // real Firestore Tasks complete asynchronously.
        try {
            return Tasks.forResult(work.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    synchronized DocumentSnapshot read(DocumentReference reference) {
        Map<String, Map<String, Object>> documents = collections.get(reference.collectionPath);
        return new DocumentSnapshot(reference, documents == null ? null : documents.get(reference.getId()));
    }

    synchronized List<QueryDocumentSnapshot> run(Query query) {
        LinkedHashMap<String, Map<String, Object>> documents = collections.get(query.collectionPath);
        return query.select(documents == null ? new LinkedHashMap<>() : documents);
    }

    /** Applies the writes all or none: an update of a missing document fails them all. */
    synchronized void apply(List<Object[]> writes) throws FirebaseFirestoreException {
        for (Object[] write : writes) {
            DocumentReference reference = (DocumentReference) write[0];
            if ((Boolean) write[2] && !read(reference).exists()) {
                throw new FirebaseFirestoreException("No document to update: " + reference.getPath(), FirebaseFirestoreException.Code.NOT_FOUND);
            }
        }
        for (Object[] write : writes) {
            DocumentReference reference = (DocumentReference) write[0];
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) write[1];
            LinkedHashMap<String, Map<String, Object>> documents = collections.computeIfAbsent(reference.collectionPath, path -> new LinkedHashMap<>());
            if (data == null) {
                documents.remove(reference.getId());
            } else if ((Boolean) write[2]) {
                Map<String, Object> updated = new LinkedHashMap<>(documents.get(reference.getId()));
                updated.putAll(data);
                documents.put(reference.getId(), updated);
            } else {
                documents.put(reference.getId(), new LinkedHashMap<>(data));
            }
        }
        for (Object[] entry : listeners) {
            tell(entry);
        }
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Object[] entry = {query, listener, new ArrayList<QueryDocumentSnapshot>(), Boolean.FALSE};
        listeners.add(entry);
        tell(entry);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                listeners.remove(entry);
            }
        };
    }

    /** Tells a listener its query's result, with the changes since the last time, if any. */
    @SuppressWarnings("unchecked")
    private void tell(Object[] entry) {
        List<QueryDocumentSnapshot> before = (List<QueryDocumentSnapshot>) entry[2];
        List<QueryDocumentSnapshot> after = run((Query) entry[0]);
        List<DocumentChange> changes = new ArrayList<>();
        Map<String, Integer> oldIndex = new HashMap<>();
        for (int i = 0; i < before.size(); i++) {
            oldIndex.put(before.get(i).getId(), i);
        }
        Map<String, Integer> newIndex = new HashMap<>();
        for (int i = 0; i < after.size(); i++) {
            newIndex.put(after.get(i).getId(), i);
        }
        for (int i = before.size() - 1; i >= 0; i--) {
            if (!newIndex.containsKey(before.get(i).getId())) {
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED, before.get(i), i, -1));
            }
        }
        for (int i = 0; i < after.size(); i++) {
            QueryDocumentSnapshot document = after.get(i);
            Integer old = oldIndex.get(document.getId());
            if (old == null) {
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, document, -1, i));
            } else if (!before.get(old).getData().equals(document.getData()) || old != i) {
                changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document, old, i));
            }
        }
        if (!changes.isEmpty() || !(Boolean) entry[3]) {
            entry[2] = after;
            entry[3] = Boolean.TRUE;
            EventListener<QuerySnapshot> listener = (EventListener<QuerySnapshot>) entry[1];
            QuerySnapshot snapshot = new QuerySnapshot(after, changes);
            new Handler(Looper.getMainLooper()).post(() -> listener.onEvent(snapshot, null));
        }
    }

    static String newId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(chars.charAt(random.nextInt(chars.length())));
        }
        return id.toString();
    }

    /** Orders values as Firestore does across types: null, booleans, numbers, times, strings. */
    static int compare(Object first, Object second) {
        // Unlike the real ordering, strings compare by UTF-16 units rather than UTF-8 bytes, and
        // all numbers go through double, so NaN sorts last, 0.0 and -0.0 differ, and longs past
        // 2^53 lose precision. Every type after strings shares one rank and is ordered by
        // toString.
        int rank = Integer.compare(rank(first), rank(second));
        if (rank != 0 || first == null) {
            return rank;
        }
        if (first instanceof Boolean) {
            return Boolean.compare((Boolean) first, (Boolean) second);
        }
        if (first instanceof Number) {
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        if (first instanceof Date) {
            return ((Date) first).compareTo((Date) second);
        }
        if (first instanceof String) {
            return ((String) first).compareTo((String) second);
        }
        return first.equals(second) ? 0 : first.toString().compareTo(second.toString());
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof Date) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }

    /** The fields of an object (or a copy of a map); a null @ServerTimestamp field gets the time of the write. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object value) {
        if (value instanceof Map) {
            return new LinkedHashMap<>((Map<String, Object>) value);
        }
        // Reads every non-static, non-transient declared field, private ones too, and never looks
        // at getters, @Exclude or @PropertyName; the real mapper uses public getters and public
        // fields.
        Map<String, Object> data = new LinkedHashMap<>();
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()
                        || data.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object fieldValue = field.get(value);
                    // Stamps the device clock when the map is built; the real SDK fills in the
                    // server's time when the write commits.
                    if (fieldValue == null && field.isAnnotationPresent(ServerTimestamp.class)) {
                        fieldValue = new Date();
                    }
                    data.put(field.getName(), fieldValue);
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Can't read " + field, e);
                }
            }
        }
        return data;
    }

    /** A new T (through its no-argument constructor) with each stored field set on the field of the same name. */
    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            // Stored fields with no matching field are skipped silently, and setters are never
            // called; the real mapper uses setters or public fields and logs unknown properties.
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Field field = findField(valueType, entry.getKey());
                if (field != null) {
                    Object converted = convert(entry.getValue(), field.getType());
                    if (converted != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(object, converted);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't map a document to " + valueType.getName(), e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (; type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers())) {
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) {
            // Narrows silently, so a stored long outside the int range wraps; the real mapper
            // throws for an out-of-range value.
            return number.intValue();
        }
        if (type == long.class || type == Long.class) {
            return number.longValue();
        }
        if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        return value;
    }

    /** Fills the database from the seed asset, when there is an application to read it from. */
    @SuppressWarnings("unchecked")
    private void seed() {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (context == null) {
                return;
            }
            String text;
            try (InputStream in = context.getAssets().open(SEED_ASSET)) {
                text = new String(readAll(in), StandardCharsets.UTF_8);
            }
            JSONObject root = new JSONObject(text);
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String collectionPath = names.next();
                JSONObject documents = root.getJSONObject(collectionPath);
                LinkedHashMap<String, Map<String, Object>> stored = new LinkedHashMap<>();
                for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    stored.put(id, (Map<String, Object>) fromJson(documents.getJSONObject(id)));
                }
                collections.put(collectionPath, stored);
            }
        } catch (Exception e) {
            Log.w("Firestore", "No seed data: " + e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            if (object.length() == 1 && object.has("date")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format.parse(object.getString("date"));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return value instanceof Integer ? Long.valueOf((Integer) value) : value;
    }
}
