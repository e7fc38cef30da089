/*
 * Admin status screen. It shows the app's version name and a fixed date read from a yyyyMMdd
 * string and shown as yyyy.MM.dd. When created it queries the newest serviceStatus document and
 * passes the result to StatusCompleteListener. The check button is wired through ClickHandler2
 * with index 2.
 */
package com.dormeno.subway.ui.admin;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityAdminStatusBinding;
import unnamed.ActivityBase;
import unnamed.Assertions;
import unnamed.ClickHandler2;
import unnamed.CursorUtil;
import unnamed.LazyBinding;
import unnamed.MenuAction;
import unnamed.StatusCompleteListener;
import unnamed.SwitchProvider;
import androidx.appcompat.app.ActionBar;

/**
 * 관리자용 서비스 상태 테스트 화면.
 */
public final class AdminStatusActivity extends ActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        Assertions.level = 2;
        firestore = CursorUtil.getFirestore();
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String versionName;
        try {
            // Reads versionName from this app's own package info. A NameNotFoundException is
            // rethrown unchecked.
            versionName = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
        // String.valueOf turns a null versionName into the text "null" rather than throwing.
        this.getBinding().versionText.setText(String.valueOf(versionName));
        TextView dateText = this.getBinding().dateText;

        String formatted = "";
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // The eight-digit string is parsed as year, month and day, then reformatted with dots
            // between the parts.
            Date parseDate = parser.parse("20260402");
            SimpleDateFormat output = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            formatted = output.format(parseDate);
        } catch (ParseException ignored) {
        }

        // If parsing failed, formatted stays empty and the date text is cleared.
        dateText.setText(formatted);
        this.getBinding().checkButton.setOnClickListener(
                new ClickHandler2(this, 2)
        );
        // The status is loaded once on creation, and the check button is wired separately above.
        this.checkServiceStatus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    static {
        requestCode = 0;
    }

    public final LazyBinding binding;
    public FirebaseFirestore firestore;
    public MenuAction statusHelper;
    public static final int requestCode;

    public final ActivityAdminStatusBinding getBinding() {
        return (ActivityAdminStatusBinding) this.binding.getValue();
    }

    // Loads the latest service status entry.
    public final void checkServiceStatus() {
        // The descending sort with a limit of 1 returns at most the newest document. The
        // completion listener runs on both success and failure.
        CursorUtil.getFirestore().collection("serviceStatus").orderBy("updateTime", Query.Direction.DESCENDING).limit(1L).get()
                .addOnCompleteListener(new StatusCompleteListener(this, 2));
    }

    public AdminStatusActivity() {
        SwitchProvider provider = new SwitchProvider(this, 4);
        this.binding = new LazyBinding(provider);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The erased cast lets the checked
        // exception through unchanged.
        throw (T) thrown;
    }
}
