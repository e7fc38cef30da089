/*
 * Shows the start, via and end stations and the shortest route on a zoomable subway map image.
 * onCreate reads the stations, route and region from the intent extras, then setupMapView builds
 * the animators, loads the map asset for the region and registers touch handling. When the image
 * reports ready, each station code is resolved to map coordinates through stationDao and handed to
 * SubwayMapView along with the route points, and a looping alpha animation starts. The two
 * animators restart each other in turn until onDestroy cancels both, and createRouteAnimators must
 * run before either animator is started or cancelled.
 */
package com.dormeno.subway.ui.route

import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Window
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import com.dormeno.subway.util.MapResources
import unnamed.StationDao
import unnamed.PreferenceStore
import app.metro.core.databinding.ActivityRouteSubwayMapBinding
import unnamed.BaseActivity
import com.dormeno.subway.util.TextFormatter
import javax.inject.Inject
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dormeno.subway.R
import com.dormeno.subway.data.db.entity.StationEnt
import com.dormeno.subway.view.SubwayMapView

/**
 * 출발역, 경유역, 도착역과 최단 경로를 지하철 노선도 위에 표시하는 화면
 */
class RouteSubwayMapActivity : BaseActivity() {

    /**
     * Lazy, so the layout is inflated by the first access, which comes in setupMapView after
     * supportRequestWindowFeature and super.onCreate have run.
     */
    private val dataBinding: ActivityRouteSubwayMapBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_route_subway_map)
    }

    private var startStation: StationEnt? = null
    private var viaStation: StationEnt? = null
    private var endStation: StationEnt? = null
    private var shortestRoute: ArrayList<SubwayMapView.StationPoint>? = null

    @Inject
    lateinit var stationDao: StationDao
    @Inject
    lateinit var routeDao: PreferenceStore

    /**
     * Used when the extras are missing. It selects both the map asset and the map type used for
     * coordinate lookups.
     */
    private var metroRegion: String = "Se"

    /**
     * Assigned in createRouteAnimators. Calling restartRouteAnimation or cancelRouteAnimation
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var forwardRouteValueAnimator: ValueAnimator
    private lateinit var oppositeRouteValueAnimator: ValueAnimator

    private fun prepareData() {
    }

    /**
     * 노선도 애니메이션을 생성하는 함수
     */
    private fun createRouteAnimators() {
        // Runs from 20 to 0 over one second, but the weight is capped at 10. The view therefore
        // holds weight 10 while the value is above 10 and then fades it to 0; for example, 15
        // gives 10 and 4.2 gives 4.2.
        forwardRouteValueAnimator = ValueAnimator.ofFloat(20f, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000L

            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // 투명도 가중치는 최대 10까지만 적용
                dataBinding.subwayMapView.setAlphaWeight(
                    if (animatedValue > 10f) {
                        10f
                    } else {
                        animatedValue
                    }
                )

                // With ofFloat(20f, 0f), the final frame computes 20 + 1 × (0 − 20), which is
                // exactly 0f. That frame is where this animator hands off to the opposite one.
                if (animatedValue == 0f) {
                    forwardRouteValueAnimator.cancel()
                    oppositeRouteValueAnimator.start()
                }
            }
        }

        // The mirror of the forward animator: the weight rises from 0 to 10 and then stays at 10
        // until the value reaches 20f. At that point control passes back, so together they loop
        // indefinitely.
        oppositeRouteValueAnimator = ValueAnimator.ofFloat(0f, 20f).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000L

            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                dataBinding.subwayMapView.setAlphaWeight(
                    if (animatedValue > 10f) {
                        10f
                    } else {
                        animatedValue
                    }
                )

                if (animatedValue == 20f) {
                    oppositeRouteValueAnimator.cancel()
                    forwardRouteValueAnimator.start()
                }
            }
        }
    }

    /**
     * 노선도 화면을 구성하는 함수
     */
    private fun setupMapView() {
        createRouteAnimators()

        dataBinding.closeButton.setOnClickListener {
            finish()
        }

        dataBinding.subwayMapView.apply {
            setImage(ImageSource.asset(MapResources.assetPath(metroRegion)))

            setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)

            setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_CENTER)

            setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
                // Station coordinates are pushed only once the image is ready. A station without a
                // stored map point, or with null coordinates, is drawn at (0, 0). Only the start
                // station centres the view, at scale 1.5.
                override fun onReady() {
                    startStation?.let {
                        val stationMapPoint = stationDao.getStationMapPoint(
                            it.stationCode, MapResources.mapTypeOf(metroRegion)
                        )
                        val pointF = PointF(
                            stationMapPoint?.xCord?.toFloat() ?: 0f,
                            stationMapPoint?.yCord?.toFloat() ?: 0f
                        )
                        dataBinding.subwayMapView.setScaleAndCenter(1.5f, pointF)
                        dataBinding.subwayMapView.setStartStationPoint(pointF)
                    }

                    // The via station is only marked on the map and does not move the viewport.
                    viaStation?.let {
                        val stationMapPoint = stationDao.getStationMapPoint(
                            it.stationCode, MapResources.mapTypeOf(metroRegion)
                        )
                        val pointF = PointF(
                            stationMapPoint?.xCord?.toFloat() ?: 0f,
                            stationMapPoint?.yCord?.toFloat() ?: 0f
                        )

                        dataBinding.subwayMapView.setViaStationPoint(pointF)
                    }

                    endStation?.let {
                        val stationMapPoint = stationDao.getStationMapPoint(
                            it.stationCode, MapResources.mapTypeOf(metroRegion)
                        )
                        val pointF = PointF(
                            stationMapPoint?.xCord?.toFloat() ?: 0f,
                            stationMapPoint?.yCord?.toFloat() ?: 0f
                        )
                        dataBinding.subwayMapView.setEndStationPoint(pointF)
                    }

                    shortestRoute?.let {
                        // 마지막 지점을 제외한 각 지점에 다음 지점 기준 값을 저장
                        for (i: Int in 0 until it.lastIndex) {
                            val stationPoint: SubwayMapView.StationPoint = it[i]
                            val nextStationPoint: SubwayMapView.StationPoint = it[i + 1]

                            // The entries are changed in place before the list is handed to the
                            // view. Each rotation is the TextFormatter.distance result for this
                            // point and the next, truncated by toInt; for example, 37.8 becomes
                            // 37.
                            stationPoint.rotation = TextFormatter.distance(
                                stationPoint.point.x,
                                stationPoint.point.y,
                                nextStationPoint.point.x,
                                nextStationPoint.point.y
                            ).toInt()
                        }

                        dataBinding.subwayMapView.setStationPointList(it)
                    }
                    // Starts the loop only after every point has been set on the view.
                    restartRouteAnimation()
                }

                override fun onImageLoaded() {

                }

                override fun onTileLoadError(e: Exception?) {

                }

                override fun onImageLoadError(e: Exception?) {

                }

                override fun onPreviewReleased() {

                }

                override fun onPreviewLoadError(e: Exception?) {

                }
            })
        }

        val gestureHelper = GestureDetector(this, object :
            GestureDetector.SimpleOnGestureListener() {

            // Returning true marks the double tap as handled after zooming in.
            override fun onDoubleTap(event: MotionEvent): Boolean {
                dataBinding.subwayMapView.apply {
                    zoomIn()
                }
                return true
            }

            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                dataBinding.subwayMapView.isReady()
                return true
            }
        })

        // The listener returns the detector's result as its consumed flag.
        dataBinding.subwayMapView.setOnTouchListener { _, event ->
            gestureHelper.onTouchEvent(event)
        }
    }

    /**
     * 지하철 노선도 애니메이션을 다시 구동시켜주는 함수
     */
    private fun restartRouteAnimation() {
        // Both animators are cancelled first, so at most one of them runs after the restart.
        forwardRouteValueAnimator.cancel()
        oppositeRouteValueAnimator.cancel()

        // Without both a start and an end station the route does not animate.
        if (startStation != null && endStation != null) {
            forwardRouteValueAnimator.apply {
                start()
            }
        }
    }

    /**
     * 지하철 노선도 애니메이션을 취소하는 함수
     */
    private fun cancelRouteAnimation() {
        forwardRouteValueAnimator.cancel()
        oppositeRouteValueAnimator.cancel()
    }

    /**
     * 전달받은 역 정보와 경로를 읽고 화면을 구성하는 함수
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set. The lazy binding sets the
        // content later, in setupMapView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)

        intent.extras?.let {
            startStation = it.getParcelable("start_station")
            viaStation = it.getParcelable("via_station")
            endStation = it.getParcelable("end_station")
            shortestRoute = it.getParcelableArrayList("shortest_route")
            // Bundle.getString with a default returns "Se" when the key is absent or mapped to
            // null.
            metroRegion = it.getString("metro_region", "Se")
        }

        // Touches outside the window do not close this screen when it is shown as a dialog.
        setFinishOnTouchOutside(false)

        setupMapView()

        prepareData()
    }

    /**
     * 화면이 종료될 때 실행되는 함수
     */
    override fun onDestroy() {
        super.onDestroy()

        // Stops both animators so their update listeners stop calling into the map view after
        // destruction.
        cancelRouteAnimation()
    }
}
