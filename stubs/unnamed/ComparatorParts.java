// Stand-in holders for library internals merged into app classes (see the comment below); no job reaches them.
package unnamed;

/*
 * Holders for the library comparators merged into KindComparator and OpComparator (crash report
 * files, ordered index bounds, timed and prioritised entries): only the members those cases read.
 */

/** Crash report event files: the length of the name prefix that orders them ("event" + 10 digits). */
final class FileNameScheme {
    static final int prefixLength = 15;
}

/** An entry with a time and a name, ordered by time, then name. */
final class TimedEntry {
    final Stamp time;
    final String name;

    TimedEntry(Stamp time, String name) {
        this.time = time;
        this.name = name;
    }

    static final class Stamp {
        final long millis;

        Stamp(long millis) {
            this.millis = millis;
        }
    }
}

/** An entry ordered by priority. */
final class PriorityItem {
    final int priority;

    PriorityItem(int priority) {
        this.priority = priority;
    }
}

/** Named entries, ordered by name. */
class EntryBase {
}

final class NamedEntry extends EntryBase {
    final String name;

    NamedEntry(String name) {
        this.name = name;
    }
}

/** The result of comparing two index bounds. */
enum BoundOrdering {
    BEFORE, SAME, AFTER;

    static BoundOrdering compare(Bound2 first, Bound2 second) {
        return SAME;
    }
}

/** Kotlin's String.toIntOrNull. */
final class TextParsing {
    static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}

/** A coroutine context element that sets a thread-local while its coroutine runs. */
class ThreadLocalElement {
    final ThreadLocal threadLocal;
    final Object value;

    ThreadLocalElement(ThreadLocal threadLocal, Object value) {
        this.threadLocal = threadLocal;
        this.value = value;
    }
}

/** The thread-locals a coroutine set, with their old values, for restoring them. */
final class ThreadLocalState {
    final kotlin.coroutines.CoroutineContext context;
    final Object[] values;
    final ThreadLocalElement[] elements;
    int index;

    ThreadLocalState(kotlin.coroutines.CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadLocalElement[size];
    }
}

/** A document key: its path, ordered by path. */
final class FileKey {
    final String path;

    FileKey(String path) {
        this.path = path;
    }

    int compareWith(FileKey other) {
        return path.compareTo(other.path);
    }
}

/** A document and its key. */
final class FileInfo {
    final FileKey key;

    FileInfo(FileKey key) {
        this.key = key;
    }
}

final class ComparisonKeys {
    static FileKey keyOf(FileInfo info) {
        return info.key;
    }
}
