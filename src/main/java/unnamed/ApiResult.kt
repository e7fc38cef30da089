package unnamed

/** The realtime code reads service results under these names. */
typealias ApiResult = com.dormeno.subway.data.net.ApiResult<*>
typealias ApiSuccess = com.dormeno.subway.data.net.ApiResult.Success<*>
