/*
 * No-op dialog action; AdminMenuActivity passes the shared INSTANCE as the cancel action of its
 * activate confirmation, so choosing Cancel leaves the entry unchanged.
 */
package com.dormeno.subway.ui.admin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CancelRatingAction extends Lambda implements Function0{
    public static final CancelRatingAction INSTANCE = new CancelRatingAction();

    public CancelRatingAction() {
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
