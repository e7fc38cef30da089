/*
 * No-op action for the no-network dialog shown after a failed sign-in; AdminMenuActivity passes
 * the shared INSTANCE, so pressing OK triggers no further work.
 */
package com.dormeno.subway.ui.admin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoNetworkDismissAction extends Lambda implements Function0{
    public static final NoNetworkDismissAction INSTANCE = new NoNetworkDismissAction();

    public NoNetworkDismissAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
