// Stand-in for Kakao AdFit's request types (the SDK is not served here): the members that the
// SDK's own DefaultRequestErrorHandler uses; no ad request is ever made.
package com.kakao.adfit.request

import android.util.Log
import com.kakao.adfit.ads.AdError
import kotlinx.coroutines.CoroutineScope

interface RequestErrorHandler {
    fun toRequestError(scope: CoroutineScope, e: Throwable): ErrorResponse
    fun toCallError(scope: CoroutineScope, e: Exception): ErrorResponse
    fun toFailure(e: Exception): ErrorResponse
    fun reportInvalidAd(scope: CoroutineScope, response: Response, request: AdRequest, type: String?)
}

open class Response

class ErrorResponse(val error: AdError, val errorCause: String) : Response()

class AdRequest(val clientId: String?)

class InvalidAdReport(val clientId: String, val adType: String, val errorCause: String) {
    fun send() {
        Log.w("AdFit", "invalid ad: $clientId $adType $errorCause")
    }
}
