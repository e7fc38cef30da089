/*
 * Handles taps in a debug options dialog by comparing the tapped index with five stored item
 * indices. The share item parses the debug query into "key = value" lines and shows it in a new
 * dialog with Share and Close buttons. Creative preview and troubleshooting each queue a
 * DebugModeTask on zzcei.zza. The upload and send-log items pick a task from signals.zzs(): when
 * it is true, a DebugModeTask runs on zzcei.zzf; otherwise a DebugUploadTask runs on zzcei.zza and
 * is given zzcei.zzf.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcei;
import com.google.android.gms.internal.ads.zzebf;
import com.google.android.gms.internal.ads.zzgzy;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener {
    public final AdDebugInfo info;
    /**
     * These are dialog item indices compared with which. If two are equal, the earlier branch in
     * onClick wins.
     */
    public final int shareButtonId;
    public final int creativePreviewId;
    public final int troubleshootId;
    public final int uploadId;
    public final int sendLogId;

    public DebugDialogClickListener(AdDebugInfo info, int shareButtonId, int creativePreviewId, int troubleshootId, int uploadId, int sendLogId) {
        this.info = info;
        this.shareButtonId = shareButtonId;
        this.creativePreviewId = creativePreviewId;
        this.troubleshootId = troubleshootId;
        this.uploadId = uploadId;
        this.sendLogId = sendLogId;
    }

    public final void onClick(DialogInterface dialog, int which) {
        AdDebugInfo info = this.info;
        zzebf signals = info.signals;
        if (which == this.shareButtonId) {
            Context context = info.context;
            // A dialog needs an Activity context, so any other context only logs an error and
            // shows nothing.
            if (!(context instanceof Activity)) {
                AdLogger.logError("Can not create dialog without Activity Context");
                return;
            }
            String message = info.debugQuery;
            String displayMessage = "No debug information";
            if (!TextUtils.isEmpty(message)) {
                // Each '+' is rewritten as %20 so that it reaches the query parser as an encoded
                // space.
                String encodedQuery = message.replaceAll("\\+", "%20");
                Uri.Builder uri = new Uri.Builder().encodedQuery(encodedQuery);
                StringBuilder uriBuilder = new StringBuilder();
                HashMap uriParts = AdUtils.parseQuery(uri.build());
                for (String key : (Set<String>) uriParts.keySet()) {
                    // Each pair becomes "key = value" followed by a blank line; for example
                    // "a=1&b=2" gives "a = 1\n\nb = 2" once trim removes the trailing newlines,
                    // with pair order set by the map.
                    uriBuilder.append(key).append(" = ").append((String) uriParts.get(key)).append("\n\n");
                }
                String parsed = uriBuilder.toString().trim();
                // If parsing yields no text, the placeholder "No debug information" stays.
                if (!TextUtils.isEmpty(parsed)) {
                    displayMessage = parsed;
                }
            }
            AlertDialog.Builder builder = AdUtils.createDialogBuilder(context);
            builder.setMessage(displayMessage);
            builder.setTitle("Ad Information");
            // Share receives exactly the text that the dialog shows.
            builder.setPositiveButton("Share", new ShareClickListener(info, displayMessage));
            builder.setNegativeButton("Close", CloseClickListener.INSTANCE);
            builder.create().show();
        } else if (which == this.creativePreviewId) {
            AdLogger.logInfo("Debug mode [Creative Preview] selected.");
            // Code 1 selects creative preview here, and code 2 selects troubleshooting below.
            zzcei.zza.execute(new DebugModeTask(info, 1));
        } else if (which == troubleshootId) {
            AdLogger.logInfo("Debug mode [Troubleshooting] selected.");
            zzcei.zza.execute(new DebugModeTask(info, 2));
        } else if (which == uploadId) {
            zzgzy fetchData = zzcei.zzf;
            Executor send = zzcei.zza;
            // For upload, a true zzs() queues DebugModeTask code 5; otherwise it queues
            // DebugUploadTask code 0. Send-log below uses codes 0 and 1 the same way.
            if (signals.zzs()) {
                fetchData.execute(new DebugModeTask(info, 5));
            } else {
                send.execute(new DebugUploadTask(info, fetchData, 0));
            }
        } else if (which == sendLogId) {
            zzgzy fetchData = zzcei.zzf;
            Executor send = zzcei.zza;
            if (signals.zzs()) {
                fetchData.execute(new DebugModeTask(info, 0));
            } else {
                send.execute(new DebugUploadTask(info, fetchData, 1));
            }
        }
    }
}
