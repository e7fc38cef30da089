package unnamed

import app.subway.common.data.remote.service.SeoulSubwayDataApi
import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.RealtimeStationArrivalList
import com.kakao.adfit.ads.AdListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Two roles under one name, chosen at construction: kind 6 listens to BoardActivity's AdFit
 * banner; otherwise payload is the SeoulSubwayDataApi that fetch asks for a station's arrivals.
 */
class SubwayApi(@JvmField val payload: Any?, @JvmField val kind: Int) : AdListener {

    /** Returns COROUTINE_SUSPENDED or an ApiResult whose Success value is a RealtimeStationArrivalList. */
    fun fetch(name: String, completion: Continuation<Any?>): Any? = suspend {
        when (val result = (payload as SeoulSubwayDataApi).getRealtimeStationArrival("YOUR_SEOUL_OPEN_API_KEY", name)) {
            is ApiResult.Success -> ApiResult.Success(RealtimeStationArrivalList(result.data.result))
            is ApiResult.Error -> result
        }
    }.startCoroutineUninterceptedOrReturn(completion)

    override fun onAdLoaded() {}

    /** Board's AdFit banner without an ad: the layout's AdMob view is the last try (ads.md chain). */
    override fun onAdFailed(errorCode: Int) {
        if (kind == 6) {
            (payload as com.dormeno.subway.ui.board.BoardActivity).loadBannerAdTemplate()
        }
    }

    override fun onAdClicked() {}
}
