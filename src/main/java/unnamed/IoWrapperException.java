/*
 * IOException that passes its message and cause straight to IOException.
 */
package unnamed;

import java.io.IOException;

public final class IoWrapperException extends IOException {
    public IoWrapperException(String str, Throwable exception) {
        super(str, exception);
    }
}
