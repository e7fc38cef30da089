package com.dormeno.subway.init;

import android.content.Context;

import java.util.List;

import unnamed.ListUtils;
import unnamed.gm1;
import unnamed.p34;

public final class MyAppInitializer implements gm1 {

    /**
     * LoggerInitializer is the only class listed here.
     */
    @Override
    public List a() {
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
