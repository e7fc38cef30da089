/*
 * Key contract: value equality, hashing and feeding its bytes into a MessageDigest, plus a shared
 * UTF-8 Charset constant.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override // java.lang.Object
    boolean equals(Object other);

    @Override // java.lang.Object
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
