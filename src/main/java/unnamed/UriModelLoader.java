/*
 * ModelLoader for Uri models. canHandle accepts a model only on API 29 or later and only when
 * AppHelpers.isMediaStoreUri accepts it. buildLoadData keys the load by a UriKey of the URI and
 * fetches through a UriFetcher built from both delegate loaders, the requested size, the options
 * and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoader implements ModelLoader {
    public final Context appContext;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;
    public UriModelLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
        // Keeps the application context so the loader holds no reference to a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        // The cast assumes the caller checked canHandle, which itself casts the model to Uri.
        Uri uri = (Uri) model;
        UriKey key = new UriKey(uri);
        Object unused = UriFetcher.DEFAULTS;
        UriFetcher fetcher = new UriFetcher(this.appContext, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass);
        return new LoadData(key, fetcher);
    }

    @Override
    public final boolean canHandle(Object model) {
        return Build.VERSION.SDK_INT >= 29 && AppHelpers.isMediaStoreUri((Uri) model);
    }
}
