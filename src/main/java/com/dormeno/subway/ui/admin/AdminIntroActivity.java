/*
 * A menu screen for admin tools, with five rows that each open a separate admin activity. The data
 * binding is lazy, so the layout is inflated and set as content view the first time getBinding
 * runs, which happens in setupViews during onCreate. The toolbar acts as the action bar, and its
 * home button goes back.
 */
package com.dormeno.subway.ui.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import app.subway.core.databinding.ActivityAdminIntroBinding;
import unnamed.BaseActivity;

import com.dormeno.subway.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdminIntroActivity extends BaseActivity {
    /**
     * Holds the ActivityAdminIntroBinding; getBinding casts its value.
     */
    public final Lazy dataBinding;

    public AdminIntroActivity() {
        // Deferred because setContentView needs the activity to be created, so the first access
        // must come after super.onCreate.
        dataBinding = LazyKt.lazy(() -> (ActivityAdminIntroBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_admin_intro));
    }

    public final ActivityAdminIntroBinding getBinding() {
        return (ActivityAdminIntroBinding) dataBinding.getValue();
    }

    public final void setupViews() {
        // The toolbar must become the action bar before getSupportActionBar can return it to
        // enable the up arrow.
        setSupportActionBar(getBinding().toolbarMain);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The text comes from the admin_status string resource, not from the layout.
        getBinding().textMenuAdminText.setText(getString(R.string.admin_status));

        // The admin and status rows open AdminActivity and AdminStatusActivity; the other rows
        // open the board, menu and station image screens.
        getBinding().menuAdmin.setOnClickListener(view -> openAdmin());
        getBinding().menuAdminStatus.setOnClickListener(view -> openStatus());
        getBinding().menuWriteBoard.setOnClickListener(view -> openBoard());
        getBinding().menuSubwayInfo.setOnClickListener(view -> openMenu());
        getBinding().menuSubwayImage.setOnClickListener(view -> openStationImage());
    }

    private void openStatus() {
        // Each open method builds an explicit Intent from the application context and starts one
        // activity without extras.
        Intent intent = new Intent(getApplicationContext(), AdminStatusActivity.class);
        startActivity(intent);
    }

    private void openAdmin() {
        Intent intent = new Intent(getApplicationContext(), AdminActivity.class);
        startActivity(intent);
    }

    private void openStationImage() {
        Intent intent = new Intent(getApplicationContext(), AdminStationImageActivity.class);
        startActivity(intent);
    }

    private void openBoard() {
        Intent intent = new Intent(getApplicationContext(), AdminBoardActivity.class);
        startActivity(intent);
    }

    private void openMenu() {
        Intent intent = new Intent(getApplicationContext(), AdminMenuActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the lazy binding inflates the layout at a valid point.
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is reported as android.R.id.home and acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
