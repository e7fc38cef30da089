package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The view-models' observable value (the library's MutableLiveData). View-models declare their
 * fields as {@link LiveValue}, the most derived of the names, so that every screen's declared type
 * (ObservableValue, ObservableData, LiveValue) fits.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }

    /**
     * Sets value at once on the main thread, else posts it to the main thread.
     */
    public final void update(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
