/*
 * Shows a zoomable subway map image for one metro region with live train markers for the selected
 * line, and polls for fresh positions every 30 seconds. onCreate reads the intent extras and looks
 * up the map point of the starting station. setupMap then wires up the image, gestures, buttons
 * and line tabs, and refreshData attaches observers before requesting positions. Each positions
 * emission filters trains by the chosen direction, builds markers, labels overlapping markers with
 * a count, refreshes any open popup and restarts the countdown animator. When the countdown
 * reaches zero it requests positions again, which closes the loop. onPause and onResume keep the
 * countdown in step with the time spent away.
 */
package com.dormeno.subway.ui.real

import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Bundle
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dormeno.subway.R
import com.dormeno.subway.common.LineCatalog
import com.dormeno.subway.util.MapResources as MapAssets
import unnamed.StationDao
import com.dormeno.subway.data.db.entity.StationEnt
import com.dormeno.subway.data.db.entity.StationMapPointEnt
import unnamed.PreferenceStore
import com.dormeno.subway.databinding.ActivityRealSubwayMapBinding
import com.dormeno.subway.databinding.LayoutRealLineItemBinding
import unnamed.BaseActivity
import com.dormeno.subway.ui.item.SubwayPositionItem as RealSubwayPosition
import com.dormeno.subway.util.TextFormatter
import com.dormeno.subway.view.SubwayMapView
import java.util.Locale
import javax.inject.Inject

class RealSubwayMapActivity : BaseActivity() {
    /**
     * Countdown length in milliseconds. It is also the animator's start value and the progress
     * bar's max, so the bar drains from 30000 to 0.
     */
    private val animationDuration: Int = 30_000
    /**
     * Set in onPause from the animator's current value. Because the animator runs from 30000 to 0
     * over 30000 ms, that value equals the milliseconds left before the next reload.
     */
    private var remainingMillis: Int = animationDuration

    private var lineCode: String? = null
    private var stationCode: String? = null
    private var stationName: String? = null

    /**
     * Taken from the extras. A missing "scale" extra reads as 0, and 0 makes onReady animate to
     * the station instead of jumping to a fixed scale.
     */
    private var initialScale = 0f
    /**
     * Map point of the station whose popup is shown. It is set in onCreate and by single taps, and
     * read in onReady and after each positions update.
     */
    private var selectedStation: StationMapPointEnt? = null
    private var animator: ValueAnimator? = null
    /**
     * Stays 0 until the first pause, so onResume skips the elapsed-time check on the first resume.
     */
    private var lastPauseTime: Long = 0L
    @Inject lateinit var stationDao: StationDao
    @Inject lateinit var preferenceStore: PreferenceStore

    /**
     * Region key used when the extra is absent. It selects the map asset, the map type for station
     * lookups and the region sent to the view model.
     */
    private var metroRegion: String = "Se"
    /**
     * Lazy, so setContentView runs on first access, which happens in setupMap after super.onCreate
     * and after the window feature request.
     */
    private val dataBinding: ActivityRealSubwayMapBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_real_subway_map)
    }
    private val viewModel: RealSubwayMapViewModel by viewModels()

    /**
     * Builds the animator once and reuses it. Cancelling before start restarts the countdown from
     * full rather than continuing it. When the value reaches 0 it requests positions; the
     * positions observer then calls this method again, forming the polling cycle.
     */
    private fun startPositionAnimation() {
        animator?.cancel()
        if (animator == null) {
            // Runs from 30000 to 0 over 30000 ms, so the animated value is the remaining time in
            // milliseconds and maps directly onto the progress bar.
            animator = ValueAnimator.ofFloat(animationDuration.toFloat(), 0f)
            animator?.duration = animationDuration.toLong()
            animator?.addUpdateListener { anim ->
                val value = anim.animatedValue as Float
                dataBinding.refreshProgress.progress = value.toInt()

                // Exact comparison holds because the final frame evaluates to 30000 + 1 × (0 −
                // 30000) = 0. A cancelled animator does not reach this frame, so cancelling never
                // triggers a load.
                if (value == 0f) {
                    val code = lineCode
                    if (!code.isNullOrEmpty()) {
                        // The "subu" code requests two fixed line names; any other code requests
                        // the single name from LineCatalog. The same choice is repeated in
                        // refreshData, the refresh button, onResume and the tab click.
                        viewModel.loadRealSubwayPosition(metroRegion, code, if (code == "subu") {
                            arrayListOf(
                                "분당선",
                                "수인선"
                            )
                        } else {
                            arrayListOf(LineCatalog.lineName(code))
                        })
                    }
                }
            }
        }
        animator?.start()
    }

    /**
     * Stops the countdown and clears the line and all markers. onDestroy calls it so no further
     * loads are triggered from a finished screen.
     */
    private fun resetMap() {
        animator?.cancel()
        lineCode = null
        dataBinding.subwayMapView.setSubwayRelPointList(arrayListOf())
    }

    /**
     * Called from onCreate after setupMap. It attaches the observers, then issues the first load
     * only if a line code arrived in the extras.
     */
    fun refreshData() {
        observeViewModel()
        lineCode?.let { code ->
            viewModel.loadRealSubwayPosition(
                metroRegion,
                code,
                if (code == "subu") arrayListOf(
                    "분당선",
                    "수인선"
                ) else arrayListOf(LineCatalog.lineName(code))
            )
        }
    }

    private fun setupMap() {
        dataBinding.refreshProgress.max = animationDuration
        // Loads the map image of the current region, so metroRegion must already hold the value
        // from the extras.
        dataBinding.subwayMapView.setImage(ImageSource.asset(MapAssets.assetPath(metroRegion)))
        dataBinding.subwayMapView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
        dataBinding.subwayMapView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_CENTER)

        dataBinding.subwayMapView.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
            // Runs once the image can be positioned. It marks the selected station as the start
            // point, then either jumps to initialScale or animates the center for 250 ms. Nothing
            // happens when no station was resolved.
            override fun onReady() {
                selectedStation?.let {
                    val pt = PointF(it.x.toFloat(), it.y.toFloat())
                    dataBinding.subwayMapView.setStartStationPoint(pt)
                    if (initialScale != 0f) {
                        dataBinding.subwayMapView.setScaleAndCenter(initialScale, pt)
                    } else {
                        dataBinding.subwayMapView.animateCenter(pt)?.apply {
                            withDuration(250)
                            withInterruptible(false)
                        }?.start()
                    }

                    // The 250 ms delay matches the centering animation, so the popup appears only
                    // after the map has stopped moving.
                    dataBinding.subwayMapView.postDelayed({
                        dataBinding.popupPointer.visibility = View.VISIBLE
                        dataBinding.realPosPopLayout.root.visibility = View.VISIBLE
                        showSamePositionPopup(it.name ?: "")
                    }, 250)
                }
            }

            override fun onImageLoaded() {
            }

            override fun onPreviewLoadError(e: Exception?) {
            }

            override fun onImageLoadError(e: Exception?) {
            }

            override fun onTileLoadError(e: Exception?) {
            }

            override fun onPreviewReleased() {
            }
        })
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {

            override fun onDoubleTap(e: MotionEvent): Boolean {
                dataBinding.subwayMapView.zoomIn()
                return true
            }

            // Converts the tap to image coordinates and asks the DAO for stations near that point,
            // passing 70 as its third argument. It centers on the first nearby station whose map
            // point belongs to the current line and opens that station's popup. Taps on other
            // lines only hide the popup, through the touch listener.
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                // Before the image is ready, source coordinates are meaningless, so the tap is
                // consumed without doing anything.
                if (!dataBinding.subwayMapView.isReady) {
                    return true
                }
                event?.let {
                    val touchPoint = dataBinding.subwayMapView.viewToSourceCoord(event.x, event.y)
                    timber.log.Timber.d("Touch Point: $touchPoint")
                    // A null converted point falls back to (0, 0).
                    val stns = stationDao.getNearStations(
                        touchPoint?.x?.toInt() ?: 0,
                        touchPoint?.y?.toInt() ?: 0,
                        70,
                        MapAssets.mapTypeOf(metroRegion)
                    )
                    timber.log.Timber.d("Near Station: $stns")
                    stns?.let {
                        stns.forEach {
                            val nearStationMapPoint =
                                stationDao.getStationMapPoint(it, MapAssets.mapTypeOf(metroRegion))
                            // Only stations on the displayed line qualify. The return below stops
                            // at the first match, so the DAO's order decides ties.
                            if (nearStationMapPoint?.line == lineCode) {
                                val pt = PointF(
                                    nearStationMapPoint?.x?.toFloat() ?: 0f,
                                    nearStationMapPoint?.y?.toFloat() ?: 0f
                                )
                                dataBinding.subwayMapView.animateCenter(pt)
                                    ?.apply {
                                        withDuration(250)
                                        withInterruptible(false)
                                    }?.start()

                                // Both fields are updated so later positions updates refresh the
                                // popup for this station.
                                stationCode = nearStationMapPoint?.stationCode
                                selectedStation = nearStationMapPoint

                                dataBinding.subwayMapView.postDelayed({
                                    dataBinding.popupPointer.visibility = View.VISIBLE
                                    dataBinding.realPosPopLayout.root.visibility = View.VISIBLE
                                    showSamePositionPopup(nearStationMapPoint?.name ?: "")
                                }, 250)

                                return true
                            }
                        }
                    }
                }

                return true
            }

        })
        // Every touch hides the popup first, and a confirmed tap re-shows it after 250 ms. When
        // the detector returns true, the view's own touch handling is skipped for that event, so
        // double taps are routed to zoomIn.
        dataBinding.subwayMapView.setOnTouchListener { v, e ->
            dataBinding.popupPointer.visibility = View.INVISIBLE
            dataBinding.realPosPopLayout.root.visibility = View.GONE
            gestureDetector.onTouchEvent(e)
        }
        dataBinding.closeBtn.setOnClickListener { finish() }
        // Cancels the running countdown before reloading. The observer restarts it when the new
        // data arrives, so the progress bar resets to full.
        dataBinding.refreshBtn.setOnClickListener {
            lineCode?.let { code ->
                if (!code.isNullOrEmpty()) {
                    animator?.cancel()
                    if (code == "subu") viewModel.loadRealSubwayPosition(
                        metroRegion,
                        code,
                        arrayListOf(
                            "분당선",
                            "수인선"
                        )
                    ) else viewModel.loadRealSubwayPosition(
                        metroRegion,
                        code,
                        arrayListOf(LineCatalog.lineName(code))
                    )
                }
            }
        }
        // Re-emits the unchanged list so the observer refilters it by the newly checked direction.
        // Posting defers this until the radio group has finished updating its checked state.
        dataBinding.directionGroup.setOnCheckedChangeListener { group, checkedId ->
            // Re-emit the current positions so the map is redrawn for the chosen direction
            dataBinding.directionGroup.post { viewModel.positions.setValue(viewModel.positions.value) }
        }

        // The tabs must exist before highlighting, because highlightLineTab matches against the
        // tags set while populating.
        populateLineTabs()
        highlightLineTab(lineCode ?: "")
    }

    fun pauseAnimator() {
        animator?.pause()
    }

    /**
     * The no-title feature is requested before the content view is set; setupMap sets it later
     * through the lazy binding. The extras are read before setupMap so the right region's map is
     * loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(false)
        intent?.extras?.let { extras ->
            lineCode = extras.getString("line")
            stationCode = extras.getString("station_code")
            stationName = extras.getString("station_name")
            initialScale = extras.getFloat("scale")
            metroRegion = extras.getString("metro_region") ?: "Se"

            // A missing station code becomes an empty string, so the lookup still receives a
            // non-null key.
            selectedStation = stationDao.getStationMapPoint(stationCode ?: "", MapAssets.mapTypeOf(metroRegion))
        }

        setupMap()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetMap()
    }

    override fun onPause() {
        super.onPause()
        timber.log.Timber.d("onPause")
        (animator?.animatedValue as Float?)?.let { remainingMillis = it.toInt() }
        lastPauseTime = System.currentTimeMillis()
        pauseAnimator()
    }

    override fun onResume() {
        super.onResume()
        var refreshed = false

        timber.log.Timber.d("onResume")
        // If the time away exceeds what was left, the countdown would already have fired, so
        // positions reload immediately. For example, pausing with 12000 ms left and returning
        // after 20000 ms reloads, while returning after 5000 ms resumes the paused countdown at
        // 12000.
        if (lastPauseTime > 0 && System.currentTimeMillis() - lastPauseTime > remainingMillis) {
            lineCode?.let { code ->
                if (!code.isNullOrEmpty()) {
                    animator?.cancel()
                    refreshed = true
                    if (code == "subu") viewModel.loadRealSubwayPosition(
                        metroRegion,
                        code,
                        arrayListOf(
                            "분당선",
                            "수인선"
                        )
                    ) else viewModel.loadRealSubwayPosition(
                        metroRegion,
                        code,
                        arrayListOf(LineCatalog.lineName(code))
                    )
                }
            }
        }
        // No reload happened, so the paused countdown continues from where it stopped.
        if (!refreshed) {
            resumeAnimator()
        }
    }

    /**
     * Resumes only when a line is selected. Calling resume on an animator that is not paused has
     * no effect.
     */
    fun resumeAnimator() {
        lineCode?.let { code ->
            if (!code.isNullOrEmpty()) {
                animator?.resume()
            }
        }
    }

    /**
     * Fills one line tab with its label, bullet color and underline state. Font size follows the
     * label length: 1 character uses 18dp, 2 use 12dp, 3 use 10dp, and any other length keeps the
     * layout's size.
     */
    private fun styleLineTab(
        stationLabel: TextView,
        stationBullet: ImageView,
        stationUnderline: View,
        code: String,
        selected: Boolean
    ) {
        val lblTxt = TextFormatter.lineLabel(applicationContext, code)
        val color = TextFormatter.lineColor(code)

        stationLabel.text = lblTxt
        when (lblTxt?.length) {
            1 -> stationLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            2 -> stationLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            3 -> stationLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        }

        // lineColor returns a color resource, which is resolved here before tinting the bullet.
        stationBullet.setColorFilter(ContextCompat.getColor(this, color))
        stationUnderline.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the tab row from LineCatalog, one inflated item per code. The code is stored as the
     * item's tag so that clicks and highlightLineTab can identify the line.
     */
    private fun populateLineTabs() {
        dataBinding.realLineListLayout.removeAllViews()
        for (code in LineCatalog.lineCodes()) {
            val itemDataBinding: LayoutRealLineItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_real_line_item, null, false
            )
            styleLineTab(
                itemDataBinding.stationTxt,
                itemDataBinding.stationBg,
                itemDataBinding.stationUnderline,
                code,
                false
            )
            itemDataBinding.stationLayout.tag = code
            itemDataBinding.stationLayout.setOnClickListener { v ->
                val selectedCode = v.tag as String? ?: return@setOnClickListener
                highlightLineTab(selectedCode)
                // The popup belongs to the previous line, so it closes only when the line actually
                // changes. Tapping the current tab just reloads.
                if (selectedCode != lineCode) {
                    dataBinding.popupPointer.visibility = View.INVISIBLE
                    dataBinding.realPosPopLayout.root.visibility = View.GONE
                }
                lineCode = selectedCode
                val stationLines =
                    if (selectedCode == "subu") arrayListOf(
                        "분당선",
                        "수인선"
                    ) else arrayListOf(LineCatalog.lineName(selectedCode))
                viewModel.loadRealSubwayPosition(metroRegion, selectedCode, stationLines)
            }
            dataBinding.realLineListLayout.addView(itemDataBinding.root)
        }
    }

    /**
     * Shows the underline on the tab whose tag matches and hides it on all others. With no match,
     * such as the empty string passed when lineCode is null, selIndex stays 0 and the row scrolls
     * back to its start.
     */
    private fun highlightLineTab(selectedCode: String) {
        var selIndex = 0
        dataBinding.realLineListLayout.children.forEachIndexed { idx, ch ->
            val layout = ch.findViewById<View>(R.id.station_layout)
            val underline = ch.findViewById<View>(R.id.station_underline)!!
            if (layout != null) {
                if (layout.tag == selectedCode) {
                    underline.visibility = View.VISIBLE
                    selIndex = idx
                } else {
                    underline.visibility = View.GONE
                }
            }
        }
        // Scrolls later rather than now, so the child widths read in scrollToSelectedLine come
        // from a row that has been laid out.
        dataBinding.realLineScrollView.postDelayed({scrollToSelectedLine(selIndex)}, 250)
    }

    /**
     * Treats all tabs as equal in width, using the first child's width. For example, 60 px × index
     * 3 scrolls to x = 180.
     */
    private fun scrollToSelectedLine(selIndex: Int) {
        val childList = dataBinding.realLineListLayout.children.toList()
        if (childList.isNotEmpty()) {
            val targetIndex = selIndex
            val childW = childList[0].width

            dataBinding.realLineScrollView.smoothScrollTo(childW * targetIndex, 0)
        }
    }

    /**
     * Fills one popup row for a train. A trainStatus of "0" shows approach, "1" shows arrive and
     * any other value shows start. Express and last-train badges appear only for the value "1".
     */
    private fun bindSubwayInfo(
        statusView: TextView,
        toView: TextView,
        expressView: TextView,
        lastView: TextView,
        subway: RealSubwayPosition
    ) {
        statusView.text = "•" + getString(
            when (subway.info.trainStatus) {
                "0" -> R.string.subway_pos_approach
                "1" -> R.string.subway_pos_arrive
                else -> R.string.subway_pos_start
            }
        )

        var destination = subway.info.destinationName
        val currentLocale = Locale.getDefault()
        // On a device whose language is not Korean, the destination is looked up by name in the
        // current region. The first match's foreign name is shown with the original in
        // parentheses, for example "Name(원래이름)". An empty lookup keeps the original name.
        if (currentLocale.displayLanguage != Locale.KOREA.displayLanguage) {
            val stations: List<StationEnt>? =
                stationDao.getStationsByName(metroRegion, destination ?: "")
            if (stations.isNullOrEmpty() == false) {
                destination = "${stations[0].foreignName}(${subway.info.destinationName})"
            }
        }
        toView.text = String.format(getString(R.string.subway_to_format),destination) + "(${subway.info.trainNo})"
        expressView.isVisible = subway.info.express == "1"
        lastView.isVisible = subway.info.lastTrain == "1"
    }

    /**
     * Resets the popup to its empty state, then lists the trains at the named station that run in
     * the checked direction. It keeps one entry per train number and fills at most the four fixed
     * slots; any trains beyond four are not shown. With no positions loaded yet, the empty text
     * stays visible.
     */
    fun showSamePositionPopup(stationName: String) {
        dataBinding.realPosPopLayout.subwayLayout1.visibility = View.GONE
        dataBinding.realPosPopLayout.subwayLayout2.visibility = View.GONE
        dataBinding.realPosPopLayout.subwayLayout3.visibility = View.GONE
        dataBinding.realPosPopLayout.subwayLayout4.visibility = View.GONE
        dataBinding.realPosPopLayout.emptyTxt.visibility = View.VISIBLE

        val stns = viewModel.positions.value ?: return

        val sameRealSubwayPosList = arrayListOf<RealSubwayPosition>()
        // A checked directionRadio means "1" and an unchecked one "0", the same encoding the
        // observer uses.
        val flag: String = if (dataBinding.directionRadio.isChecked) "1" else "0"
        for (msg in stns) {
            if (msg.stationPoint?.name == stationName && msg.info.direction == flag) {
                // The first entry for a train number wins; later duplicates are dropped.
                if (sameRealSubwayPosList.find { s -> s.info.trainNo == msg.info.trainNo } == null) {
                    sameRealSubwayPosList.add(msg)
                }
            }
        }
        timber.log.Timber.d("Same Pos Subway: $sameRealSubwayPosList")
        dataBinding.realPosPopLayout.emptyTxt.visibility =
            if (sameRealSubwayPosList.size == 0) View.VISIBLE else View.GONE
        if (sameRealSubwayPosList.size > 0) {
            dataBinding.realPosPopLayout.subwayLayout1.visibility = View.VISIBLE
            bindSubwayInfo(
                dataBinding.realPosPopLayout.subwayStatus1, dataBinding.realPosPopLayout.subwayTo1,
                dataBinding.realPosPopLayout.subwayExpress1, dataBinding.realPosPopLayout.subwayLast1,
                sameRealSubwayPosList[0]
            )
            // Each visible slot keeps its position object as a tag.
            dataBinding.realPosPopLayout.subwayLayout1.tag = sameRealSubwayPosList[0]
        }
        if (sameRealSubwayPosList.size > 1) {
            dataBinding.realPosPopLayout.subwayLayout2.visibility = View.VISIBLE
            bindSubwayInfo(
                dataBinding.realPosPopLayout.subwayStatus2, dataBinding.realPosPopLayout.subwayTo2,
                dataBinding.realPosPopLayout.subwayExpress2, dataBinding.realPosPopLayout.subwayLast2,
                sameRealSubwayPosList[1]
            )
            dataBinding.realPosPopLayout.subwayLayout2.tag = sameRealSubwayPosList[1]
        }
        if (sameRealSubwayPosList.size > 2) {
            dataBinding.realPosPopLayout.subwayLayout3.visibility = View.VISIBLE
            bindSubwayInfo(
                dataBinding.realPosPopLayout.subwayStatus3, dataBinding.realPosPopLayout.subwayTo3,
                dataBinding.realPosPopLayout.subwayExpress3, dataBinding.realPosPopLayout.subwayLast3,
                sameRealSubwayPosList[2]
            )
            dataBinding.realPosPopLayout.subwayLayout3.tag = sameRealSubwayPosList[2]
        }
        if (sameRealSubwayPosList.size > 3) {
            dataBinding.realPosPopLayout.subwayLayout4.visibility = View.VISIBLE
            bindSubwayInfo(
                dataBinding.realPosPopLayout.subwayStatus4, dataBinding.realPosPopLayout.subwayTo4,
                dataBinding.realPosPopLayout.subwayExpress4, dataBinding.realPosPopLayout.subwayLast4,
                sameRealSubwayPosList[3]
            )
            dataBinding.realPosPopLayout.subwayLayout4.tag = sameRealSubwayPosList[3]
        }
    }

    private fun observeViewModel() {
        // Swaps the refresh button for a spinner while loading and restores it afterward.
        viewModel.loading.observe(this) {
            if (it) {
                dataBinding.refreshLoading.visibility = View.VISIBLE
                dataBinding.refreshBtn.visibility = View.INVISIBLE
            } else {
                dataBinding.refreshLoading.visibility = View.GONE
                dataBinding.refreshBtn.visibility = View.VISIBLE
            }
        }

        // Turns each emitted list into markers for the checked direction only.
        viewModel.positions.observe(this) { list ->

            val flag: String = if (dataBinding.directionRadio.isChecked) "1" else "0"
            val items = mutableListOf<RealSubwayPosition>()
            val rels = ArrayList<SubwayMapView.SubwayRelPoint>()
            for (msg in list) {
                timber.log.Timber.d("${msg.info.stationName}, ${msg.stationPoint?.name}")
                if (msg.info.direction != flag) continue
                val isExpress = if (msg.info.express == "1") true else false
                var relAngle = 0
                var inner = true
                val stnPos = PointF(
                    msg.stationPoint?.x?.toFloat() ?: 0f,
                    msg.stationPoint?.y?.toFloat() ?: 0f
                )
                // The first upcoming station sets the marker's rotation. Without one, the angle
                // stays 0 and the marker is flagged inner.
                val toTwo = if (msg.nextStationPoints.isNotEmpty()) {
                    msg.nextStationPoints[0]
                } else {
                    inner = true
                    null
                }

                // The angle comes from the current station point toward the next one, and the
                // inner flag is cleared.
                toTwo?.let { toTwo ->
                    relAngle = TextFormatter.calcRotAngle(
                        msg.stationPoint?.x ?: 0.0,
                        msg.stationPoint?.y ?: 0.0,
                        toTwo.x,
                        toTwo.y
                    ).toInt()
                    timber.log.Timber.d("회전 ${msg.stationPoint?.name}-${toTwo.name}: $relAngle")
                    inner = false
                }
                val stateTxt = when (msg.info.trainStatus) {
                    "0" -> getString(R.string.subway_pos_approach)
                    "1" -> getString(R.string.subway_pos_arrive)
                    else -> getString(R.string.subway_pos_start)
                }
                // The tag is the station name plus "_" plus the direction. The overlap count below
                // groups markers by this tag.
                rels.add(
                    SubwayMapView.SubwayRelPoint(
                        stnPos,
                        relAngle,
                        isExpress,
                        inner,
                        stateTxt,
                        "",
                        msg.info.stationName + "_" + msg.info.direction
                    )
                )
                items.add(msg)
            }

            // Counts markers per tag, then gives only the first marker of each group a count
            // label. Removing the tag afterward leaves later markers of that group unlabeled. For
            // example, three trains tagged "X_1" label only the first marker, with "3".
            val overlapCount = mutableMapOf<String?, Int>()
            for (item in rels) {
                overlapCount[item.tag] = (overlapCount[item.tag] ?: 0) + 1
            }
            for (item in rels) {
                overlapCount[item.tag]?.let { cnt ->
                    if (cnt > 1) {
                        item.bottomLabel = cnt.toString()
                    }
                }
                overlapCount.remove(item.tag)
            }
            dataBinding.subwayMapView.setSubwayRelPointList(rels)

            // Rebuilds an open popup with the new data for the station it currently shows.
            if (dataBinding.realPosPopLayout.root.visibility == View.VISIBLE) {
                selectedStation?.let { showSamePositionPopup(it.name ?: "") }
            }
            // Restarts the countdown after every emission, including the re-emits triggered by a
            // direction change.
            startPositionAnimation()
        }
    }

    companion object
}
