/*
 * Mutation that only checks a document against its precondition. Applying it to a local view or to
 * a remote document fails at once, and it offers no overlay. Equality requires exactly this class
 * and then defers to isSameAs.
 */
package unnamed;

public final class VerifyMutation extends Mutation {
    @Override
    public final MutableDocument applyToLocalView(FileInfo fileInfo, MutableDocument mutableDocument, Timestamp timestamp) {
        CursorUtil.fail("VerifyMutation should only be used in Transactions.");
        // throw null ends the method without a return value and is reached only if fail returns
        // normally.
        throw null;
    }

    @Override
    public final void applyToRemoteDocument(FileInfo fileInfo, VertexGroup vertexGroup) {
        CursorUtil.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final MutableDocument getOverlay() {
        // This mutation supplies no overlay document.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required, so a different Mutation type with the same key and
        // precondition never compares equal.
        if (obj == null || VerifyMutation.class != obj.getClass()) {
            return false;
        }
        return isSameAs((VerifyMutation) obj);
    }

    @Override
    public final int hashCode() {
        return baseHashCode();
    }

    @Override
    public final String toString() {
        return "VerifyMutation{" + describeFields() + "}";
    }

    public VerifyMutation(FileKey fileKey, Precondition precondition) {
        super(fileKey, precondition);
    }
}
