package com.dormeno.subway.data.net.service

import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.BaseResultDto
import com.dormeno.subway.data.net.dto.RegPhotoDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's own photo server: station photos users register, their own list, and the admin's
 * moderation. A user is known by the access token sent in the X-Access-Token header.
 */
interface MetroComService {
    /** Approved, active, unexpired photos of one station. */
    @GET("metrocom/images")
    suspend fun fetchStationImages(
        @Header("X-Access-Token") accessToken: String?,
        @Query("line") line: String,
        @Query("station_nm") stationName: String
    ): ApiResult<BaseResultDto<List<RegPhotoDto>>>

    /** The caller's own photos. */
    @GET("metrocom/images/mine")
    suspend fun stationImages(@Header("X-Access-Token") token: String?): ApiResult<BaseResultDto<List<RegPhotoDto>>>

    @FormUrlEncoded
    @POST("metrocom/images/{img_id}/active")
    suspend fun updateActive(
        @Path("img_id") imgId: Int,
        @Header("X-Access-Token") token: String?,
        @Field("active") active: String
    ): ApiResult<BaseResultDto<RegPhotoDto>>

    @POST("metrocom/images/{img_id}/extension")
    suspend fun updateExtension(@Path("img_id") imgId: Int, @Header("X-Access-Token") token: String?): ApiResult<BaseResultDto<RegPhotoDto>>

    /** filePath names a local picture; its bytes are sent as the image part. */
    @Multipart
    @POST("metrocom/images")
    suspend fun uploadStationImage(
        @Header("X-Access-Token") token: String?,
        @Part("region") region: String,
        @Part("line") line: String,
        @Part("station_nm") stationName: String,
        @Part("title") title: String,
        @Part("link") link: String,
        @Part("image\"; filename=\"image.jpg") filePath: String
    ): ApiResult<BaseResultDto<RegPhotoDto>>

    /** Admin: photos newest first, 20 after the first [page]; active "Y" keeps only the active ones. */
    @GET("metrocom/admin/images")
    suspend fun fetchStationImages(@Query("page") page: Int, @Query("active") active: String): ApiResult<BaseResultDto<List<RegPhotoDto>>>

    @FormUrlEncoded
    @POST("metrocom/admin/images/{img_id}/admin_cmt")
    suspend fun updateAdminComment(@Path("img_id") imgId: Int, @Field("uuid") uuid: String, @Field("value") comment: String): ApiResult<BaseResultDto<RegPhotoDto>>

    @FormUrlEncoded
    @POST("metrocom/admin/images/{img_id}/end_time")
    suspend fun updateAdminEndTime(@Path("img_id") imgId: Int, @Field("uuid") uuid: String, @Field("value") endTime: String): ApiResult<BaseResultDto<RegPhotoDto>>

    @FormUrlEncoded
    @POST("metrocom/admin/images/{img_id}/allow_link")
    suspend fun updateAllowLink(@Path("img_id") imgId: Int, @Field("uuid") uuid: String, @Field("value") allow: String): ApiResult<BaseResultDto<RegPhotoDto>>

    @FormUrlEncoded
    @POST("metrocom/admin/images/{img_id}/approval")
    suspend fun updateApproval(@Path("img_id") imgId: Int, @Field("uuid") uuid: String, @Field("value") allow: String): ApiResult<BaseResultDto<RegPhotoDto>>

    @FormUrlEncoded
    @POST("metrocom/admin/images/{img_id}/show_main")
    suspend fun updateShowMain(@Path("img_id") imgId: Int, @Field("uuid") uuid: String, @Field("value") allow: String): ApiResult<BaseResultDto<RegPhotoDto>>
}
