/*
 * An immutable value holding three identifiers. Only the first is required; the other two may be
 * null. Equality, hashing and text output cover all three, and two nulls count as equal.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        if (crashlyticsInstallId == null) {
            Preconditions.failNull("Null crashlyticsInstallId");
            // throw null raises a NullPointerException, so construction stops here even if
            // failNull returns normally.
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallIds) {
            InstallIds that = (InstallIds) o;
            // The first id is compared directly because the constructor rejects null. The other
            // two are compared null-safely.
            return this.crashlyticsInstallId.equals(that.crashlyticsInstallId)
                    && ((this.firebaseInstallationId == null
                    ? that.firebaseInstallationId == null
                    : this.firebaseInstallationId.equals(that.firebaseInstallationId)))
                    && ((this.firebaseAuthenticationToken == null
                    ? that.firebaseAuthenticationToken == null
                    : this.firebaseAuthenticationToken.equals(
                    that.firebaseAuthenticationToken)));
        }
        return false;
    }

    public final int hashCode() {
        // Starting from 1, each field in turn multiplies the hash by 1000003 and XORs in that
        // field's hash, with null adding 0. Overflow wraps silently in int arithmetic.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.crashlyticsInstallId.hashCode();
        hash *= 1000003;
        hash ^= (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode());
        hash *= 1000003;
        hash ^= (this.firebaseAuthenticationToken == null ? 0 : this.firebaseAuthenticationToken.hashCode());
        return hash;
    }

    public final String toString() {
        // A null id is printed as the text "null".
        return "InstallIds{crashlyticsInstallId=" + this.crashlyticsInstallId + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + "}";
    }
}
