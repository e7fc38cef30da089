package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An observer that hands each new value to its callback. The number tells which screen made it;
 * all of them do the same.
 */
public final class LiveDataObserver implements Observer {
    public final Function1 callback;
    public final int kind;

    public LiveDataObserver(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
