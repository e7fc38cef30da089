package com.dormeno.subway.init;

import android.content.Context;

import java.util.List;

import unnamed.ListUtils;
import androidx.startup.Initializer;
import unnamed.p34;

public final class MyAppInitializer implements Initializer {

    /**
     * LoggerInitializer is the only class listed here.
     */
    @Override
    public List dependencies() {
        return ListUtils.O(new Class[]{LoggerInitializer.class});
    }

    /**
     * Does no work of its own; returns p34.a.
     */
    @Override
    public Object create(Context context) {
        return p34.a;
    }
}
