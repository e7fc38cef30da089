package com.dormeno.subway.init;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.LogHolder;
import unnamed.Logger3;
import androidx.startup.Initializer;

/**
 * Start-up initializer that writes a log entry when the app starts.
 */
public final class LoggerInitializer implements Initializer {

    /**
     * MyAppInitializer lists this class from its dependencies(); this one lists none, as a fresh empty list.
     */
    @Override
    public List dependencies() {
        return new ArrayList<>();
    }

    /**
     * Writes one log entry with no arguments, then returns Unit.INSTANCE.
     */
    @Override
    public Object create(Context context) {
        Logger3 logger = LogHolder.logger;
        Object[] emptyArray = new Object[0];
        logger.log(emptyArray);
        return Unit.INSTANCE;
    }
}
