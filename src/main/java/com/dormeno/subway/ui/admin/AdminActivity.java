/*
 * Root screen of the admin menu. It shows the layout through a binding obtained from
 * binding.getValue() and sets the toolbar with an up arrow. It gives each of five buttons an
 * AdminMenuClickListener with its own index. It also registers an activity-result launcher when
 * the activity is constructed.
 */
package com.dormeno.subway.ui.admin;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.ActivityAdminBinding;
import unnamed.ActivityBase;
import unnamed.AdminMenuClickListener;
import unnamed.Assertions;
import unnamed.CursorUtil;
import unnamed.LazyBinding;
import unnamed.ResultContract;
import unnamed.ResultListener2;
import unnamed.SwitchProvider;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;

/**
 * root activity for admin menu.
 */
public final class AdminActivity extends ActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set from the binding before setSupportActionBar uses the
        // binding's toolbar.
        this.setContentView(this.getBinding().root);
        Assertions.level = 2;
        CursorUtil.getFirestore();
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Each button gets a different index from 0 to 4, so one listener class can tell the five
        // buttons apart.
        this.getBinding().boardButton.setOnClickListener(
                new AdminMenuClickListener(this, 0)
        );
        this.getBinding().linkMenuButton.setOnClickListener(
                new AdminMenuClickListener(this, 1)
        );
        this.getBinding().noticeButton.setOnClickListener(
                new AdminMenuClickListener(this, 2)
        );
        this.getBinding().statusButton.setOnClickListener(
                new AdminMenuClickListener(this, 3)
        );
        this.getBinding().extraButton.setOnClickListener(
                new AdminMenuClickListener(this, 4)
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A match on this item id goes back and consumes the event. Any other item is left to the
        // superclass.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    static {
        REQUEST_CODE_AUTHENTICATION = 0;
    }

    public final LazyBinding binding;
    public final ActivityResultLauncher resultLauncher;
    public static final int REQUEST_CODE_AUTHENTICATION;

    public final ActivityAdminBinding getBinding() {
        return (ActivityAdminBinding) this.binding.getValue();
    }

    public AdminActivity() {
        SwitchProvider provider = new SwitchProvider(this, 0);
        // Each admin screen uses SwitchProvider with its own index, 0 here and 1 to 4 in the other
        // admin screens.
        this.binding = new LazyBinding(provider);
        // Registration happens during construction because registerForActivityResult must be
        // called before the activity is started.
        this.resultLauncher = this.registerForActivityResult(new ResultContract(2), new ResultListener2(this, 0));
    }
}
