// Stand-in for Kakao AdFit's ad error codes and exception (the SDK is not served here); no ad request is ever made.
package com.kakao.adfit.ads

enum class AdError(val errorCode: Int) {
    HTTP_FAILED(1),
    INVALID_AD(2),
    SDK_EXCEPTION(3)
}

class AdException(val error: AdError, message: String? = null) : Exception(message)
