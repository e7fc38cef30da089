// Stand-in for Kakao AdFit's logger, set-up and id (kuid) fetch (the SDK is not served here): logs to
// logcat; there is no AdFit server, so a kuid fetch always fails.
package com.kakao.adfit.cache

import android.content.Context
import android.util.Log
import java.io.IOException

object Logger {
    private const val TAG = "AdFit"

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun e(throwable: Throwable, message: () -> String) {
        Log.e(TAG, message(), throwable)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }
}

object AdfitSetup {
    fun init(context: Context) {
    }
}

class KuidFetcher(private val context: Context) {
    fun fetch(state: KuidManager.BaseState): Result<Map<String, String>> =
        Result.failure(IOException("no AdFit server"))
}
