/*
 * Checks whether the device has a connected network and queues a measurement batch for upload.
 * upload parses the request URL, calls the sink's prepareUpload, takes the batch bytes from zzcd()
 * and posts an UploadTask onto the service's scheduler queue. The task carries the app id, URL,
 * bytes, headers and listener, and the sending happens in that task, not here. A URL that fails to
 * parse is logged under the wrapped app id, and no task is posted.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.zzib;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class EventUploader extends UploaderBase {
    public final int flags;
    public EventUploader(EventSink sink, int flags) {
        super(sink);
        this.flags = flags;
    }

    private final void clearTransient() {

    }
    private final void clearPending() {

    }

    @Override
    public final void reset() {
        int flags = this.flags;
    }

    /**
     * Returns false when the connectivity service is missing, when reading the active network
     * throws SecurityException, or when there is no active network.
     */
    public boolean isNetworkConnected() {
        this.ensureInitialized();
        ConnectivityManager connectivity = (ConnectivityManager) ((MeasurementService) this.service).context.getSystemService("connectivity");
        NetworkInfo info = null;
        if (connectivity != null) {
            try {
                info = connectivity.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        return info != null && info.isConnected();
    }

    public void upload(String appId, UploadRequest request, zzib batch, UploadListener listener) {
        String url = request.url;
        MeasurementService measurement = (MeasurementService) this.service;
        this.ensureReady();
        this.ensureInitialized();

        try {
            // new URI rejects bad syntax and toURL throws IllegalArgumentException for a relative
            // URL, so all three failures reach the catch below.
            URL parsedUrl = (new URI(url)).toURL();
            this.sink.prepareUpload();
            byte[] payload = batch.zzcd();
            UploadTaskQueue queue = measurement.scheduler;
            MeasurementService.requireInitialized(queue);
            Map headers = request.headers;
            // Missing headers become an empty map, so the task never receives null.
            if (headers == null) {
                headers = Collections.EMPTY_MAP;
            }
            queue.post(new UploadTask(this, appId, parsedUrl, payload, headers, listener));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            Logger logger = measurement.logger;
            MeasurementService.requireInitialized(logger);
            logger.errorLog.log(Logger.wrapId(appId), "Failed to parse URL. Not uploading MeasurementBatch. appId", url);
        }
    }
}
