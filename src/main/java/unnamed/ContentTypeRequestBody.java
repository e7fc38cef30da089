/*
 * Wraps another OkHttp request body so it reports a different media type, while its length and the
 * bytes written to the sink come unchanged from the wrapped body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ContentTypeRequestBody extends RequestBody {
    public final RequestBody delegate;

    /**
     * Reported to OkHttp in place of the wrapped body's own type; it may be null.
     */
    public final MediaType contentType;

    public ContentTypeRequestBody(RequestBody delegate, MediaType contentType) {
        this.delegate = delegate;
        this.contentType = contentType;
    }

    @Override public final long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override public final MediaType contentType() {
        return contentType;
    }

    @Override public final void writeTo(BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }
}
