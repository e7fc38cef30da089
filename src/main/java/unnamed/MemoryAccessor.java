/*
 * Declares abstract value and list access that takes a long and a target object; one shared
 * UnsafeListAccessor and one SafeListAccessor live in static fields.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
    public static final UnsafeListAccessor unsafeAccessor = new UnsafeListAccessor();
    public static final SafeListAccessor safeAccessor = new SafeListAccessor();

    public abstract void putValue(long j, Object obj);

    public abstract void putValueAt(Object obj, long j, Object obj2);

    public abstract List getList(long j, Object obj);
}
