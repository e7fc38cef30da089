package com.dormeno.subway.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dormeno.subway.R;

import kotlin.jvm.functions.Function0;

/** Message dialogs whose buttons run the given actions (the admin link menu screen). */
public final class AlertDialogHelper {
    public static final AlertDialogHelper INSTANCE = new AlertDialogHelper();

    private AlertDialogHelper() {
    }

    /** The message with one button; the action runs when it is tapped. */
    public void showDialog(Context context, String message, String okText, Function0<?> onOk) {
        new AlertDialog.Builder(context, R.style.MyDialog)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okText, (dialog, which) -> onOk.invoke())
                .show();
    }

    /** The message with a cancel and an OK button, each running its action. */
    public void showDialogWithCancel(Context context, String message, String cancelText, String okText,
            Function0<?> onCancel, Function0<?> onOk) {
        new AlertDialog.Builder(context, R.style.MyDialog)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(cancelText, (dialog, which) -> onCancel.invoke())
                .setPositiveButton(okText, (dialog, which) -> onOk.invoke())
                .show();
    }
}
