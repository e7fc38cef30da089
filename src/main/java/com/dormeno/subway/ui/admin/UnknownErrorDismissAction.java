/*
 * No-op action for the unknown-error dialog shown after a failed sign-in; AdminMenuActivity passes
 * the shared INSTANCE, so pressing OK triggers no further work.
 */
package com.dormeno.subway.ui.admin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnknownErrorDismissAction extends Lambda implements Function0{
    public static final UnknownErrorDismissAction INSTANCE = new UnknownErrorDismissAction();

    public UnknownErrorDismissAction() {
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
