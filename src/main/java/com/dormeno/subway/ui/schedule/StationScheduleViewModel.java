/*
 * Holds the Application and a loading LiveData flag. The flag has no value until something sets
 * it, and construction throws if the application is null.
 */
package com.dormeno.subway.ui.schedule;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StationScheduleViewModel extends ViewModel {
    public final Application application;
    public final MutableLiveData<Boolean> loading;

    public StationScheduleViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.loading = new MutableLiveData<>();
    }
}
