package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The argument producer of a fragment's navigation arguments (RouteInfoFragment, RouteMapFragment):
 * the fragment's arguments, which must be set.
 */
public final class ArgsProducer implements Function0<Bundle> {
    public final Fragment fragment;
    public final int kind;

    public ArgsProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
