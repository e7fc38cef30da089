package com.dormeno.subway.data.net

/**
 * Result of a service call: Success with the body, or Failure with what went wrong. Callers read
 * the body as data or value and the failure as exception, throwable or error; Failure is the only
 * kind of Error, so a when over Success and Error or over Success and Failure is exhaustive.
 */
sealed class ApiResult<out T> {
    class Success<out T>(val data: T) : ApiResult<T>() {
        val value: T get() = data
    }

    sealed class Error(val exception: Throwable) : ApiResult<Nothing>() {
        val throwable: Throwable get() = exception
        val error: Throwable get() = exception
    }

    class Failure(exception: Throwable) : Error(exception)
}
