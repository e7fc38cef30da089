/*
 * Combines two DigestKey values into one composite key. Digest updates, equality and hashing all
 * use both parts, and the source key is always fed to the digest before the signature.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements DigestKey {

   public final DigestKey sourceKey;
   public final DigestKey signature;


   public DataCacheKey(DigestKey sourceKey, DigestKey signature) {
      this.sourceKey = sourceKey;
      this.signature = signature;
   }

   @Override
   public final void updateDigest(MessageDigest messageDigest) {
      this.sourceKey.updateDigest(messageDigest);
      this.signature.updateDigest(messageDigest);
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof DataCacheKey)) {
         return false;
      } else {
         DataCacheKey key = (DataCacheKey)other;
         return this.sourceKey.equals(key.sourceKey) && this.signature.equals(key.signature);
      }
   }

   @Override
   public final int hashCode() {
      // Multiplying the source hash by 31 keeps swapped pairs apart: sourceKey hash 1 with
      // signature hash 2 gives 2 + 31 = 33, while the swap gives 1 + 62 = 63.
      return this.signature.hashCode() + this.sourceKey.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
   }
}
