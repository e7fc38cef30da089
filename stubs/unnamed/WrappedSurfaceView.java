package unnamed;

import android.content.Context;
import android.view.SurfaceView;

/** Stand-in for the Naver Maps SDK's surface view for its surface renderer (the SDK is not served here). */
public final class WrappedSurfaceView extends SurfaceView {
    public WrappedSurfaceView(Context context) {
        super(context);
    }
}
