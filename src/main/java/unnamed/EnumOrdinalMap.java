/*
 * Switch lookup table sized like the array from AnchorType.ordinals(15). Positions 5, 6 and 9 map
 * to cases 1, 2 and 3, and every other entry stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[AnchorType.ordinals(15).length];
        try {
            iArr[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[6] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[9] = 3;
        } catch (NoSuchFieldError e3) {
        }
        ordinalMap = iArr;
    }
}
