/*
 * Holds one value and two KeySet objects, created fresh for each instance.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
    public Object byKey = new KeySet();
    public Object byTarget = new KeySet();
}
