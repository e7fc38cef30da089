/*
 * Value pairing an integer sign with a Label unit; equality compares both fields. toString prints
 * the unit's text alone for sign 1 and prefixes "-" for any other sign, such as -1.
 */
package unnamed;

public final class SignedItem
{
    public final int sign;
    public final Label unit;
    
    public SignedItem(final int sign, final Label unit) {
        this.sign = sign;
        this.unit = unit;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != null && o instanceof SignedItem) {
            final SignedItem signedItem = (SignedItem)o;
            if (this.sign == signedItem.sign && this.unit.equals(signedItem.unit)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Combines the sign's AnchorType.encode value plus 899, times 31, with the unit's hash, so
        // both fields compared in equals feed the hash.
        return (31 * (AnchorType.encode(this.sign) + 899) + this.unit.hashCode());
    }
    
    @Override
    public final String toString() {
        String s;
        if (this.sign == 1) {
            s = "";
        }
        else {
            s = "-";
        }
        return s.concat(this.unit.text());
    }
}
