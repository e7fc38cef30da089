/*
 * Ties an AdFit banner to its host's lifecycle. On each event it picks the banner from the host's
 * binding by kind, then resumes, pauses or destroys it; other events do nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dormeno.subway.ui.set.SettingActivity;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * Follows the host's lifecycle with its AdFit banner: resumed, paused and destroyed with the
 * screen. Kind 2 is ItxTimetableActivity, kind 8 SettingActivity (the numbers of LifecycleBinder).
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final ActivityBase host;
    public final int kind;

    public LifecycleObserverAdapter(ActivityBase host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Any kind other than 2 is treated as SettingActivity, so the host must match its kind or
        // the cast fails.
        BannerAdView banner = kind == 2
                ? ((ItxTimetableActivity) host).getBinding().adfitView
                : ((SettingActivity) host).getBinding().adfitView;
        // ON_DESTROY is the last event a lifecycle sends, so destroy comes after the final pause.
        switch (event) {
            case ON_RESUME:
                banner.resume();
                break;
            case ON_PAUSE:
                banner.pause();
                break;
            case ON_DESTROY:
                banner.destroy();
                break;
            default:
                break;
        }
    }
}
