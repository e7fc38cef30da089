/*
 * Start-up initializer that does no work of its own but names LoggerInitializer as its dependency,
 * so the start-up library runs that logging initializer before this one.
 */
package com.dormeno.subway.init;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import unnamed.ListUtils;
import androidx.startup.Initializer;

public final class MyAppInitializer implements Initializer {

    @Override
    public List dependencies() {
        return ListUtils.O(new Class[]{LoggerInitializer.class});
    }

    /**
     * Does no work of its own; returns Unit.INSTANCE.
     */
    @Override
    public Object create(Context context) {
        return Unit.INSTANCE;
    }
}
