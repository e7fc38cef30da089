package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for Firestore's immutable set of document keys (Firestore is not served here): each change gives a new set. */
public final class KeySet implements Iterable<Object> {
    private final List<Object> keys;

    public KeySet() {
        this(new ArrayList<>());
    }

    private KeySet(List<Object> keys) {
        this.keys = keys;
    }

    public KeySet insert(Object key) {
        List<Object> more = new ArrayList<>(keys);
        if (!more.contains(key)) {
            more.add(key);
        }
        return new KeySet(more);
    }

    public KeySet remove(Object key) {
        List<Object> fewer = new ArrayList<>(keys);
        fewer.remove(key);
        return new KeySet(fewer);
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayList<>(keys).iterator();
    }
}
