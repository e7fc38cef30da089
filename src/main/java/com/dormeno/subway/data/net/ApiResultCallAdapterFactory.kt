/*
 * Adapts Retrofit calls whose declared result is ApiResult<T>. The factory unwraps the type
 * parameter so that converters decode T. ResultCall wraps the real call and turns each outcome
 * into a successful Response that carries Success or Failure. Lifecycle methods such as cancel,
 * clone and request pass straight to the wrapped call.
 */
package com.dormeno.subway.data.net

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return ApiResult<T>: a 2xx response with a body becomes Success, any other
 * response or an I/O error becomes Failure, so the call never throws.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Retrofit treats a suspend method returning ApiResult<X> as Call<ApiResult<X>>. Any other
     * shape returns null, so the next factory is asked.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        // For ApiResult<BaseResultDto<List<RegPhotoDto>>>, bodyType is
        // BaseResultDto<List<RegPhotoDto>>, which is the type the converter is asked to decode.
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ResultCall(call)
        }
    }

    private class ResultCall(private val delegate: Call<Any>) : Call<ApiResult<Any>> {
        override fun enqueue(callback: Callback<ApiResult<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Both branches report onResponse, so the awaiting caller receives a value
                    // instead of an exception.
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(ApiResult.Failure(t)))
                }
            })
        }

        override fun execute(): Response<ApiResult<Any>> = Response.success(
            try {
                toResult(delegate.execute())
            } catch (e: Exception) {
                ApiResult.Failure(e)
            }
        )

        private fun toResult(response: Response<Any>): ApiResult<Any> {
            val body = response.body()
            // A 2xx response with a null body, such as a 204, still becomes Failure.
            return if (response.isSuccessful && body != null) ApiResult.Success(body) else ApiResult.Failure(HttpException(response))
        }

        /**
         * The clone wraps the delegate's clone, so the copy keeps the same result mapping.
         */
        override fun clone(): Call<ApiResult<Any>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
