/*
 * Converts failures from building or sending an ad request into ErrorResponse values.
 * SDK_EXCEPTION failures are logged and also reported in a coroutine launched in the caller's
 * scope. Some invalid-ad responses are sent as an InvalidAdReport.
 */
package com.kakao.adfit.request

import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.AdException
import com.kakao.adfit.cache.Logger
import com.kakao.adfit.common.matrix.MatrixReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DefaultRequestErrorHandler : RequestErrorHandler {
    override fun toRequestError(scope: CoroutineScope, e: Throwable): ErrorResponse {
        // An AdException carries its own AdError, and any other throwable maps to SDK_EXCEPTION.
        val error = if (e is AdException) {
            e.error
        } else {
            AdError.SDK_EXCEPTION
        }
        // Other AdException errors are turned into a response without logging or reporting.
        if (error == AdError.SDK_EXCEPTION) {
            Logger.e(e) {
                "Failed to create a AD request URL. [e = $e]"
            }
            // The report runs in a launched coroutine, so the response is returned without waiting
            // for it.
            scope.launch {
                MatrixReporter.report(e)
            }
        }
        return ErrorResponse(error, "request error[${error.errorCode}]")
    }

    override fun toCallError(scope: CoroutineScope, e: Exception): ErrorResponse {
        Logger.e(e) {
            "Failed to create a new Call. [e = $e]"
        }
        scope.launch {
            MatrixReporter.report(e)
        }
        val error = AdError.SDK_EXCEPTION
        return ErrorResponse(error, "request error[${error.errorCode}]")
    }

    override fun toFailure(e: Exception): ErrorResponse {
        Logger.d("Failed to request a ad. [e = $e]")
        // If the exception has no message, the cause becomes "Unknown Error".
        return ErrorResponse(AdError.HTTP_FAILED, e.message ?: "Unknown Error")
    }

    override fun reportInvalidAd(
        scope: CoroutineScope,
        response: Response,
        request: AdRequest,
        type: String?
    ) {
        // Only invalid-ad errors whose cause does not already start with "Invalid" are reported
        if (response is ErrorResponse
            && response.error == AdError.INVALID_AD
            && !response.errorCause.startsWith("Invalid")) {

            // A missing client id or ad type is sent as "unknown".
            val clientId = request.clientId ?: "unknown"
            val adType = type ?: "unknown"
            scope.launch {
                InvalidAdReport(
                    clientId = clientId,
                    adType = adType,
                    errorCause = response.errorCause
                ).send()
            }
        }
    }

}
