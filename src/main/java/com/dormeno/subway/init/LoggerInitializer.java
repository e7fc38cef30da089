package com.dormeno.subway.init;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogHolder;
import unnamed.Logger3;
import androidx.startup.Initializer;
import unnamed.p34;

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
     * Writes one log entry with no arguments, then returns p34.a.
     */
    @Override
    public Object create(Context context) {
        Logger3 logger = LogHolder.logger;
        Object[] emptyArray = new Object[0];
        logger.log(emptyArray);
        return p34.a;
    }
}
