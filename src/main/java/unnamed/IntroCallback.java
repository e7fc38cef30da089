package unnamed;

import android.content.Intent;

import com.dormeno.subway.ui.intro.IntroActivity;
import com.dormeno.subway.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * IntroActivity's observer callback; kind 8 hands on to MainActivity once the intro view-model
 * reports that the start-up data is ready.
 */
public final class IntroCallback implements Function1<Object, Unit> {
    public final IntroActivity activity;
    public final int kind;

    public IntroCallback(IntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 8 && Boolean.TRUE.equals(value) && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
