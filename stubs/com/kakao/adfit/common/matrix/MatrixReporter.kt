// Stand-in for Kakao AdFit's crash reporter (the SDK is not served here): the report goes to logcat.
package com.kakao.adfit.common.matrix

import android.util.Log

object MatrixReporter {
    fun report(throwable: Throwable) {
        Log.w("AdFit", "report", throwable)
    }
}
