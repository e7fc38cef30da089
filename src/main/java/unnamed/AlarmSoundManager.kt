/*
 * Keeps at most one alarm ringtone playing. play always stops and drops the current ringtone
 * before starting a new one, and stop ends whatever the shared ringtone field holds.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build

/** Plays the default alarm sound (notification sound when none is set) until stopped. */
object AlarmSoundManager {
    private var ringtone: Ringtone? = null

    fun play(context: Context) {
        // Stopping first keeps a second play from leaving the earlier ringtone running with no
        // reference left to stop it.
        stop(context)
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // getRingtone may return null. The field then stays null and stop does nothing.
        ringtone = RingtoneManager.getRingtone(context, uri)?.apply {
            audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            // Looping needs API 28, so on older devices the sound plays once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isLooping = true
            }
            play()
        }
    }

    fun stop(context: Context) {
        ringtone?.stop()
        ringtone = null
    }
}
