/*
 * A Content that can also supply an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathSupplier extends Content {
    Path getPath();
}
