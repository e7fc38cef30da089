/*
 * Pairs a MessageDigest with its own ReleaseGuard, which is created once per holder and returned
 * by getResult for the HashSource interface.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHolder implements HashSource {
    public final MessageDigest digest;

    public final ReleaseGuard result = new ReleaseGuard();

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override // unnamed.HashSource
    public final ReleaseGuard getResult() {
        return this.result;
    }
}
