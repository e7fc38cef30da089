// Stand-in for Firestore's query filter and order internals (ViewModelInitializer case 2); no job reaches it.
package unnamed;

import java.util.ArrayList;

/** A filter that sorts on its fields; DEFAULT_ORDER sorts on the document key, ascending. */
final class FieldFilterGroup extends FieldFilter {
    static final FieldFilterGroup DEFAULT_ORDER =
            new FieldFilterGroup(new SortField[] {new SortField(FieldRef.KEY, SortDirection.ASCENDING)}, null);
    final SortField[] sortFields;
    final Options options;

    FieldFilterGroup(SortField[] sortFields, Options options) {
        this.sortFields = sortFields;
        this.options = options;
    }
}

/** A filter on a fixed value. */
final class ConstantFilter extends FieldFilter {
}

/** A query's filters, in order. */
final class ZipFilterGroup {
    ArrayList filters;
}

/** One sort: a field and its direction. */
final class SortField {
    final Transport transport;
    final SortDirection direction;

    SortField(Transport transport, SortDirection direction) {
        this.transport = transport;
        this.direction = direction;
    }
}

enum SortDirection {
    ASCENDING
}

/** A sort's options. */
final class Options {
}

/** A field by name; KEY is the document key, "__name__". */
final class FieldRef extends Transport {
    static final FieldRef KEY = new FieldRef("__name__");
    final String name;

    FieldRef(String name) {
        this.name = name;
    }

    @Override
    public String getTag() {
        return name;
    }

    // A field is no transport: it makes no stream or request.
    @Override
    public ValueMapper createStream(IntHolder intHolder) {
        return null;
    }

    @Override
    public Bound2 createRequest(TaggedHolder holder) {
        return null;
    }
}
