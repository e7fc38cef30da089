package unnamed;

import com.naver.maps.map.i;
import com.naver.maps.map.renderer.MapRendererScheduler;

/** Stand-in for the Naver Maps SDK's render-thread task of a map view delegate (the SDK is not served here; with no render thread it is never queued). */
public final class MapDelegateTask implements Runnable {
    public final int kind;
    public final i delegate;
    public final MapRendererScheduler scheduler;
    public final boolean flag;

    public MapDelegateTask(int kind, i delegate, MapRendererScheduler scheduler, boolean flag) {
        this.kind = kind;
        this.delegate = delegate;
        this.scheduler = scheduler;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
