package unnamed;

import java.io.File;

/**
 * Throws the errors that name a file (ExecutorTask kind 6).
 */
public final class ErrorBuilder {
    private ErrorBuilder() {
    }

    public static void throwForFile(File file, String prefix, String suffix) {
        throw new IllegalStateException(prefix + file + suffix);
    }
}
