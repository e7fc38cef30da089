/*
 * Admin notice screen whose date field starts at the last millisecond of the current day. That
 * instant is kept in fireCal and shown as yyyy-MM-dd. The date field and the save button each get
 * a NoticeClickListener, with index 0 and 1.
 */
package com.dormeno.subway.ui.admin;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.firebase.firestore.FirebaseFirestore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityAdminNoticeBinding;
import unnamed.ActivityBase;
import unnamed.Assertions;
import unnamed.CursorUtil;
import unnamed.LazyBinding;
import unnamed.NoticeClickListener;
import unnamed.SwitchProvider;
import androidx.appcompat.app.ActionBar;

/**
 * 관리자용 공지사항 테스트 화면.
 */
public final class AdminNoticeActivity extends ActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Assertions.level = 2;
        firestore = CursorUtil.getFirestore();
        // The date-only pattern drops the time of day when a value goes through format and then
        // parse.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        fireCal = Calendar.getInstance();
        // Formatting and then parsing truncates the time, so 14:37 on a given day becomes midnight
        // of that day.
        String parseToday = format.format(Long.valueOf(getFireCal().getTimeInMillis()));
        Date date;
        try {
            date = format.parse(parseToday);
        } catch (ParseException e) {
            // The ParseException is rethrown unchecked. The throw keyword is there only so the
            // compiler sees that this branch never continues.
            throw sneakyThrow(e);
        }
        if (date != null) {
            // addDays(1).addMs(-1)
            this.getFireCal().setTime(date);
            // One day forward and one millisecond back gives 23:59:59.999 of the same day, so the
            // shown date is still today.
            this.getFireCal().add(Calendar.DATE, 1);
            this.getFireCal().add(Calendar.MILLISECOND, -1);
        }

        this.getBinding().dateInput.setText(
                (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                        .format(this.getFireCal().getTimeInMillis()));
        this.getBinding().dateInput.setOnClickListener(
                new NoticeClickListener(this, 0)
        );
        this.getBinding().saveButton.setOnClickListener(
                new NoticeClickListener(this, 1)
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            // This screen finishes on this item, while the other admin screens call onBackPressed.
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    static {
        requestCode = 0;
    }

    public final LazyBinding binding;
    /**
     * Null until onCreate sets it to the end of the current day.
     */
    public Calendar fireCal;
    public FirebaseFirestore firestore;
    public static final int requestCode;

    public final ActivityAdminNoticeBinding getBinding() {
        return (ActivityAdminNoticeBinding) this.binding.getValue();
    }

    public final Calendar getFireCal() {
        return this.fireCal;
    }

    public AdminNoticeActivity() {
        SwitchProvider provider = new SwitchProvider(this, 3);
        this.binding = new LazyBinding(provider);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // cast is erased, so the original checked exception is thrown unchanged.
        throw (T) thrown;
    }
}
