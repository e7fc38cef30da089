package com.dormeno.subway.widget.web;

import android.view.View;
import android.widget.ProgressBar;

/**
 * The page-load progress bar of the web screen: shown with the progress while a page loads,
 * hidden when it is done or when a popup window closes.
 */
public final class ProgressHandler {
    public final ProgressBar progressBar;

    public ProgressHandler(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    public final void onWindowClosed() {
        progressBar.setVisibility(View.GONE);
    }
}
