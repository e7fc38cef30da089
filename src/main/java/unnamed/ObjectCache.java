/*
 * Holds one process-wide ConcurrentHashMap in a static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ObjectCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

}
