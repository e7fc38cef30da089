package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.WriteBatch;

import com.dormeno.subway.model.LinkNotice;
import com.dormeno.subway.ui.admin.AdminNoticeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

/**
 * The admin link notice screen: kind 0 the date button (a date picker; the notice shows until the
 * end of the chosen day, fireCal), kind 1 the save button (a new linkNotices document, active,
 * with title, content, link and fireTime).
 */
public final class NoticeClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final AdminNoticeActivity activity;
    public final int kind;

    public NoticeClickListener(AdminNoticeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Calendar fireCal = activity.getFireCal();
        if (kind == 0) {
            new DatePickerDialog(activity, this, fireCal.get(Calendar.YEAR), fireCal.get(Calendar.MONTH),
                    fireCal.get(Calendar.DAY_OF_MONTH)).show();
            return;
        }
        String title = activity.getBinding().titleEdit.getText().toString();
        String content = activity.getBinding().contentEdit.getText().toString();
        String link = activity.getBinding().linkEdit.getText().toString();
        WriteBatch batch = activity.firestore.batch();
        DocumentReference document = activity.firestore.collection("linkNotices").document();
        batch.set(document, new LinkNotice(title, content, link, true, fireCal.getTime()));
        batch.commit().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Timber.d("linkNotices: write batch succeeded");
            } else {
                Timber.e(task.getException(), "linkNotices: write batch failed");
            }
        });
    }

    /** The chosen day, up to its last millisecond. */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar fireCal = activity.getFireCal();
        fireCal.set(year, month, dayOfMonth, 23, 59, 59);
        fireCal.set(Calendar.MILLISECOND, 999);
        activity.getBinding().dateInput.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(fireCal.getTime()));
    }
}
