package unnamed;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.view.WindowInsets;

/**
 * Static wrappers around platform builder methods that were added in API level 29. Callers must
 * check Build.VERSION.SDK_INT before calling, because on older devices the methods are missing and
 * the calls fail at runtime.
 */
public abstract class PlatformApiHelper {

    /**
     * Call {@link WindowInsets.Builder#setSystemGestureInsets(Insets)}
     */
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /**
     * Call {@link WindowInsets.Builder#setMandatorySystemGestureInsets(Insets)}
     */
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder,
                                                       Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /**
     * Call {@link WindowInsets.Builder#setTappableElementInsets(Insets)}
     */
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Create a new {@link WindowInsets.Builder}
     */
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Create a new {@link WindowInsets.Builder} from the given {@link WindowInsets}
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /** Call {@link AudioAttributes.Builder#setAllowedCapturePolicy(int)} with value of {@link AudioAttributes#ALLOW_CAPTURE_BY_ALL} */
    public static void setAllowedCapturePolicy(AudioAttributes.Builder attributesBuilder) {
        attributesBuilder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /** Call {@link AudioTrack.Builder#setOffloadedPlayback(boolean)} with value false */
    public static void disableOffloadedPlayback(AudioTrack.Builder audioTrackBuilder) {
        audioTrackBuilder.setOffloadedPlayback(false);
    }

    /**
     * Call {@link WindowInsets.Builder#setSystemWindowInsets(Insets)}
     */
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemInsets) {
        // setSystemWindowInsets is deprecated from API level 30 but still callable.
        builder.setSystemWindowInsets(systemInsets);
    }

    /** Call {@link AudioAttributes.Builder#setHapticChannelsMuted(boolean)} with value true */
    public static void muteHapticChannels(AudioAttributes.Builder attributesBuilder) {
        attributesBuilder.setHapticChannelsMuted(true);
    }

    /**
     * Call {@link WindowInsets.Builder#setStableInsets(Insets)}
     */
    public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        // setStableInsets is deprecated from API level 30 but still callable.
        builder.setStableInsets(stableInsets);
    }
}
