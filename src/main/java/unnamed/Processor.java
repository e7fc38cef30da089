/*
 * Callback contract that maps a host, two ints and an object to an int, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Processor {
    int process(ProcessorHost host, int n, Object object, int n2) throws IOException;
}
