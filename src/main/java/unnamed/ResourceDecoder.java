/*
 * Contract for turning a source of type T into a Resource<Z> at a requested width and height;
 * canDecode reports whether a source suits decode under the given options.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    Resource<Z> decode(T t, int width, int height, Options options) throws IOException;

    boolean canDecode(T t, Options options) throws IOException;
}
