package unnamed;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdSize;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * The base of the app's activities: an AppCompatActivity (support action bar, view-model store,
 * saved state, context-available listeners) whose view-models are made by the app's factory and
 * whose @Inject fields are filled from the singleton, plus the banner size the ad screens share and a
 * loading indicator.
 */
public abstract class ActivityBase extends AppCompatActivity {
    /** The progress indicator of showLoading, added over the content on first use. */
    public ProgressBar loadingView;

    /**
     * Fields marked @Inject (the Kotlin screens') are filled by type from the singleton as soon as
     * the activity has a context, before onCreate's body runs.
     */
    public ActivityBase() {
        addOnContextAvailableListener(context -> {
            for (Class<?> type = getClass(); type != ActivityBase.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        try {
                            field.setAccessible(true);
                            field.set(this, ComponentManager.applicationComponent(this).resolve(field.getType()));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException("Cannot inject " + field, e);
                        }
                    }
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Shows an indeterminate progress indicator over the content while show is true.
     */
    public void showLoading(boolean show) {
        if (loadingView == null) {
            if (!show) {
                return;
            }
            loadingView = new ProgressBar(this);
            loadingView.setIndeterminate(true);
            ((FrameLayout) findViewById(android.R.id.content)).addView(loadingView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLoading(boolean loading) {
        showLoading(loading);
    }

    /**
     * The anchored adaptive banner as wide as container, or as the screen while container has not
     * been laid out yet.
     */
    public AdSize getAdSize(View container) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float widthPixels = container.getWidth();
        if (widthPixels == 0f) {
            widthPixels = metrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / metrics.density));
    }

    public AdSize getAdaptiveAdSize(View container) {
        return getAdSize(container);
    }
}
