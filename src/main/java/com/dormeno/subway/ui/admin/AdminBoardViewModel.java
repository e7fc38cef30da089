/*
 * Keeps the Application and a modified flag that a screen can set and read across configuration
 * changes.
 */
package com.dormeno.subway.ui.admin;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public final class AdminBoardViewModel extends ViewModel {
    public boolean modified;
    public final Application application;

    public AdminBoardViewModel(Application application) {
        super();
        this.application = application;
    }

    public final void setModified(boolean modified) {
        this.modified = modified;
    }
}
