/*
 * Admin screen for placing station points on a subway map image for the region given by the
 * "metro_region" extra, which defaults to "Se". A single tap on the ready map stores the tapped
 * point in image coordinates and pins it. A row's save button writes that point as a StationMapEnt
 * for the row's station and reloads, while its move button pans the map to the row's stored point.
 * Each load from the view model redraws every station marker and refills the list adapter.
 */
package com.dormeno.subway.ui.admin

import android.graphics.PointF
import android.os.Bundle
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.davemorrissey.labs.subscaleview.ImageSource
import com.dormeno.subway.R
import unnamed.StationDao
import com.dormeno.subway.data.db.entity.StationMapEnt
import com.dormeno.subway.data.db.entity.StationMapPointEnt
import unnamed.PreferenceStore
import com.dormeno.subway.databinding.ActivitySetStationPointMapBinding
import com.dormeno.subway.ui.admin.adapter.StationAdapter
import com.dormeno.subway.util.MapResources
import com.dormeno.subway.view.SubwayMapView
import javax.inject.Inject
import unnamed.BaseActivity
import timber.log.Timber

class SetStationPointMapActivity : BaseActivity() {

    @Inject lateinit var stationDao: StationDao
    @Inject lateinit var mapRepaktory: PreferenceStore

    /**
     * On first access this inflates the layout and installs it as the content view. That first
     * access is in onCreate, after super.onCreate.
     */
    private val dataBinding by lazy {
        DataBindingUtil.setContentView<ActivitySetStationPointMapBinding>(
            this,
            R.layout.activity_set_station_point_map
        )
    }

    /**
     * Scoped to this activity's ViewModelStore and built with its default factory, so the same
     * instance survives configuration changes.
     */
    private val viewModel: SetStationPointMapViewModel by ViewModelLazy(
            SetStationPointMapViewModel::class,
            ViewModelStoreProvider(this),
            DefaultViewModelFactoryProvider(this)
    )

    /**
     * Last tapped point in map image coordinates. It stays null until a tap lands on a ready map,
     * and saving does nothing while it is null.
     */
    private var touchPoint: PointF? = null
    private var metroRegion: String = "Se"

    private fun setupPointAdapter() {
        dataBinding.stationList.adapter =
            StationAdapter(ArrayList()) { view: View, stationMapPointEnt: StationMapPointEnt ->
                when (view.id) {
                    R.id.move_point -> {
                        val point = PointF(
                            stationMapPointEnt.xCord.toFloat(),
                            stationMapPointEnt.yCord.toFloat()
                        )
                        Timber.d("Point: $point")
                        dataBinding.mapView.animateCenter(point)
                            ?.withDuration(500)
                            ?.withInterruptible(false)
                            ?.start()
                    }
                    // Saves the last tapped point, not the row's own coordinates, and stores a
                    // null station code as an empty string. The reload then shows the new point on
                    // the map and in the list.
                    R.id.save_point -> {
                        touchPoint?.run {
                            stationDao.insertStationMap(
                                StationMapEnt(
                                    stationMapPointEnt.stationCode ?: "",
                                    x.toDouble(),
                                    y.toDouble(),
                                    0,
                                    MapResources.mapTypeOf(metroRegion)
                                )
                            )
                            viewModel.loadStations(metroRegion)
                        }
                    }
                }
            }
        // Initial load; the only later loads follow a save.
        viewModel.loadStations(metroRegion)
    }

    private fun observeStations() {
        viewModel.stations.observe(this) { onStationsLoaded(it) }
    }

    private fun onStationsLoaded(list: List<StationMapPointEnt>) {
        Timber.d("Station List Count: ${list.size}")
        dataBinding.mapView.setStationPointList(list.mapTo(ArrayList()) {
            val xCord = it.xCord.toFloat()
            val yCord = it.yCord.toFloat()
            // Stations with an empty name get purple markers, and all others get light blue.
            val (color, colorCenter) =
                if ("" == it.stationName)
                    Pair(R.color.colorPurple300, R.color.colorPurple100)
                else
                    Pair(R.color.colorLightBlue700, R.color.colorLightBlue300)
            SubwayMapView.StationPoint(color, colorCenter, PointF(xCord, yCord), false, null)
        })
        (dataBinding.stationList.adapter as StationAdapter).submitList(list)
    }

    private fun setupMapView() {
        dataBinding.mapView.run {
            setImage(ImageSource.asset(MapResources.assetPath(metroRegion)))
            setMinimumScaleType(2)
            setPanLimit(3)
        }
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // Reporting the double tap as handled keeps that event from the map view's own touch
            // handling.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }
            override fun onLongPress(e: MotionEvent) {}
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (dataBinding.mapView.isReady) {
                    // Converts screen coordinates to image coordinates so the saved point holds at
                    // any zoom or pan. The pin list is replaced with just this one point.
                    touchPoint = dataBinding.mapView.viewToSourceCoord(e.x, e.y)
                    Timber.d("Touch Point: $touchPoint")
                    touchPoint?.let { dataBinding.mapView.setPinPointList(ArrayList<PointF>().apply { add(it) }) }
                }
                return true
            }
        })
        // Events the detector reports as handled are consumed here, and the rest still reach the
        // map view for panning and zooming.
        dataBinding.mapView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        dataBinding.zoomIn.setOnClickListener { dataBinding.mapView.zoomIn() }
        dataBinding.zoomOut.setOnClickListener { dataBinding.mapView.zoomOut() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setupMapView and setupPointAdapter, which use it to pick the map asset and
        // to load stations.
        metroRegion = intent.extras?.getString("metro_region") ?: "Se"

        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        setupMapView()
        setupPointAdapter()
        observeStations()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
