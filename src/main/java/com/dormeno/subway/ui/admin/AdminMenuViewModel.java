/*
 * Holds the Application it was built with and an active flag that AdminMenuActivity sets true when
 * it launches sign-in and false once the sign-in result comes back.
 */
package com.dormeno.subway.ui.admin;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AdminMenuViewModel extends ViewModel {
    public final Application application;
    public boolean active;

    public AdminMenuViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
