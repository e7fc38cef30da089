/*
 * Shows the shortest subway routes from a start station, through an optional via station, to an
 * end station, with one pager page per route. Stations and the metro region come from intent
 * extras, or from a deep link URI whose station codes are looked up through stationDao. Once both
 * ends are known, the view model computes the routes, and its result builds a pager of
 * ShortestRouteFragment pages with one tab each. The options menu marks or unmarks the trio as a
 * bookmark through userDao and shares the current page's text. A normal back press hands the
 * current page's route to the caller as map points, while a link launch goes back to MainActivity.
 */
package com.dormeno.subway.ui.route

import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayoutMediator
import com.dormeno.subway.R
import com.dormeno.subway.data.db.entity.BookmarkEntity as BookmarkEnt
import com.dormeno.subway.data.db.entity.StationEnt
import com.dormeno.subway.ui.main.MainActivity
import com.dormeno.subway.view.SubwayMapView
import unnamed.StationDao
import unnamed.StationRepository3 as UserDao
import unnamed.PreferenceStore
import app.metro.core.databinding.ActivityStationRouteBinding
import com.dormeno.subway.route.model.RouteStep
import unnamed.BaseActivity
import com.dormeno.subway.ui.path.ShortestRouteFragment
import com.dormeno.subway.ui.path.ShortestRouteFragmentItem
import com.dormeno.subway.util.MapResources
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class StationRouteActivity : BaseActivity() {

    @Inject
    lateinit var stationDao: StationDao

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var routeDao: PreferenceStore

    /**
     * Scoped to this activity's ViewModelStore, so the same view model survives configuration
     * changes and keeps the latest route result.
     */
    private val viewModelLazy: Lazy<StationRouteViewModel> = ViewModelLazy(
        StationRouteViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Holds the mediator from the latest setupPager call.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Set only for the ex_location link; it also makes onBackPressed skip opening MainActivity.
     */
    private var fromLocationLink: Boolean = false
    /**
     * Set by both link forms in onCreate; when set, back press does not return a result to a
     * caller.
     */
    private var fromDeepLink: Boolean = false

    private var startStation: StationEnt? = null
    private var viaStation: StationEnt? = null
    private var endStation: StationEnt? = null

    /**
     * The first read of dataBinding inflates the layout and sets it as the content view, so it
     * must come after super.onCreate (first used at setSupportActionBar).
     */
    private val bindingLazy = lazy {
        DataBindingUtil.setContentView<ActivityStationRouteBinding>(this, R.layout.activity_station_route)
    }

    val dataBinding get() = bindingLazy.value

    private val viewModel get() = viewModelLazy.value

    /**
     * Fallback region code, used when extras or the looked-up start station supply none; it feeds
     * the pager, bookmarks and map type lookup.
     */
    private var metroRegion = "Se"

    private fun loadAd() {
        // Network extras bundle attached to the ad request, with the native banner option turned
        // off.
        val bundle = FacebookExtras()
            .setNativeBanner(false)
            .build()
        val adRequest = AdRequest.Builder()
            .setRequestAgent("android_studio:ad_template")
            .addNetworkExtrasBundle(
                FacebookAdapter::class.java,
                bundle
            )
            .build()
        dataBinding.adView.loadAd(adRequest)
    }

    /**
     * startStation 과 endStation 을 기반으로 화면의 요소들을 초기화한다.
     */
    private fun initData() {
        // Observers are registered before the route is requested, so the first loading and result
        // emissions reach the UI.
        observeViewModel()

        // A deep link whose codes match no station leaves a station null, and then no route is
        // requested.
        if (startStation != null && endStation != null) {
            loadRoute()
        }
    }



    private fun observeViewModel() {
        viewModel.loading.observe(this) { isLoading ->
            showLoading(isLoading)
        }
        viewModel.routeResult.observe(this) {
            setupPager(it)
        }
    }

    private fun initTitle() {
        setTitleText()
    }

    /**
     * Called for every routeResult emission, and each call installs a fresh adapter and mediator.
     * The tab row is hidden when only one route exists, e.g. a size of 1 gives GONE and a size of
     * 2 gives VISIBLE.
     */
    private fun setupPager(routes: ArrayList<ArrayList<RouteStep>>) {
        // Keeps up to 10 pages on each side alive, so getFragment can usually reach the current
        // page's fragment.
        dataBinding.viewPager.offscreenPageLimit = 10
        dataBinding.tabLayout.visibility = if (routes.size > 1) View.VISIBLE else View.GONE
        dataBinding.viewPager.adapter = PagerFragmentStateAdapter(
            this,
            metroRegion, startStation, viaStation, endStation,
            routes
        )

        // Each tab is first labelled by its 1-based index, e.g. position 0 becomes "1" in the
        // recommend_num format. updateTabTime may later overwrite this label.
        tabLayoutMediator = TabLayoutMediator(
            dataBinding.tabLayout,
            dataBinding.viewPager
        ) { tab, position ->
            tab.text = String.format(
                getString(R.string.recommend_num),
                (position + 1).toString()
            )
        }.apply { attach() }
    }

    /**
     * Shows the total travel time in minutes on the tab at [index].
     */
    fun updateTabTime(index: Int, totalMinute: String) {
        // The minute text replaces the route number in the same format, e.g. totalMinute "42"
        // becomes the of_minute string for 42 inside recommend_num. A missing tab at index is
        // ignored.
        dataBinding.tabLayout.getTabAt(index)?.text = String.format(
            getString(R.string.recommend_num),
            getString(R.string.of_minute, totalMinute)
        )
    }

    private fun setTitleText() {
        dataBinding.routeText.text =
            "${startStation?.name ?: ""}${getString(R.string.station)} • ${endStation?.name ?: ""}${getString(
                R.string.station
            )}"
        // Compares language display names in the default locale. Any non-Korean default switches
        // the title to the English station names, without the station suffix.
        if (Locale.getDefault().displayLanguage != Locale.KOREA.displayLanguage) {
            dataBinding.routeText.text =
                "${startStation?.enName ?: ""} • ${endStation?.enName ?: ""}"
        }
    }

    /**
     * Without link flags, the result carries the current page's route as map points under
     * "shortest_route", and the method returns before super. With only fromDeepLink set, the
     * activity's data is cleared and MainActivity is started before the normal back handling. With
     * fromLocationLink set, only super runs.
     */
    override fun onBackPressed() {
        if (!fromLocationLink && !fromDeepLink) {
            val intent = Intent().apply {
                val pageAdapter =
                    dataBinding.viewPager.adapter as? PagerFragmentStateAdapter
                val fragment =
                    pageAdapter?.getFragment(dataBinding.viewPager.currentItem)
                val route = fragment?.getShortestMainStation()
                if (route != null) {
                    putExtra("shortest_route", toMapItems(route))
                }
            }
            setResult(RESULT_OK, intent)
            finish()
            return
        } else {
            if (!fromLocationLink) {
                intent.data = null
                val intent = Intent(applicationContext, MainActivity::class.java)
                startActivity(intent)
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Extras are read first, so a deep link below can replace the start and end stations and
        // the region. The via station from extras is kept in that case.
        if (intent.extras != null) {
            startStation = intent.extras!!.getParcelable("start_station")
            viaStation = intent.extras!!.getParcelable("via_station")
            endStation = intent.extras!!.getParcelable("end_station")

            metroRegion = intent.extras?.getString("metro_region") ?: "Se"
        }

        val uri = intent.data
        if (uri != null) {
            // The ex_location link uses startId and endId parameters and sets both flags. Any
            // other host uses start_station_code and end_station_code and sets only fromDeepLink.
            // Empty or missing parameters leave the extras values in place.
            if (uri.host == "ex_location") {
                val param1 = uri.getQueryParameter("startId")
                val param2 = uri.getQueryParameter("endId")

                if (!param1.isNullOrEmpty() && !param2.isNullOrEmpty()) {
                    fromLocationLink = true
                    fromDeepLink = true

                    startStation = stationDao.findByCode(param1)
                    endStation = stationDao.findByCode(param2)

                    // A link carries no region, so it is taken from the resolved start station.
                    metroRegion = startStation?.metroRegion ?: "Se"
                }
            } else {
                val startStationCode = uri.getQueryParameter("start_station_code")
                val endStationCode = uri.getQueryParameter("end_station_code")

                if (!startStationCode.isNullOrEmpty() && !endStationCode.isNullOrEmpty()) {
                    fromDeepLink = true

                    startStation = stationDao.findByCode(startStationCode)
                    endStation = stationDao.findByCode(endStationCode)

                    metroRegion = startStation?.metroRegion ?: "Se"
                }
            }
        }

        initTitle()
        initData()
        loadAd()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Chooses between the marked and unmarked menu; invalidateOptionsMenu after a bookmark
        // change re-runs this to swap the icon.
        val bookmark = findBookmark(startStation, viaStation, endStation)
        val inflater = menuInflater
        if (bookmark != null && bookmark.marked == true) {
            inflater.inflate(R.menu.route_marked, menu)
        } else {
            inflater.inflate(R.menu.route, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_add_bookmark -> {
                // Adding and deleting both insert a record that differs only in marked. Deleting
                // therefore stores an unmarked entry, which makes onCreateOptionsMenu show the add
                // action again.
                saveBookmark(startStation, viaStation, endStation,true)
                invalidateOptionsMenu()
                return true
            }
            R.id.action_del_bookmark -> {
                saveBookmark(startStation, viaStation, endStation, false)
                invalidateOptionsMenu()
                return true
            }
            R.id.action_share_route -> {
                val pageAdapter =
                    dataBinding.viewPager.adapter as? PagerFragmentStateAdapter
                val fragment =
                    pageAdapter?.getFragment(dataBinding.viewPager.currentItem)
                // Asks the visible page for its share text. A missing fragment or empty text ends
                // the action without sharing.
                val shareUrl = fragment?.getShareText(true)
                if (shareUrl.isNullOrEmpty()) return true
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        shareUrl
                    )
                    startActivity(
                        Intent.createChooser(
                            sendIntent,
                            ""
                        )
                    )
                } catch (e: Exception) {
                    // A failure to start the chooser is only logged, and the item still counts as
                    // handled.
                    timber.log.Timber.e(e)
                }
                return true

            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Builds a throwaway entity from the same station codes and region that saveBookmark uses, and
     * lets computeId derive the key for the lookup. Null stations become empty codes, so a route
     * without a via station still produces an id.
     */
    private fun findBookmark(
        startStation: StationEnt?,
        viaStation: StationEnt?,
        endStation: StationEnt?
    ): BookmarkEnt? {
        val startId = startStation?.code ?: ""
        val viaId = viaStation?.code ?: ""
        val endId = endStation?.code ?: ""
        val bookmark = BookmarkEnt(
            0L,
            startId,
            viaId,
            endId,
            false,
            Calendar.getInstance().time,
            metroRegion
        ).computeId()
        return userDao.findById(bookmark.id)
    }

    private fun saveBookmark(
        startStation: StationEnt?,
        viaStation: StationEnt?,
        endStation: StationEnt?,
        marked: Boolean
    ) {
        val startId = startStation?.code ?: ""
        val viaId = viaStation?.code ?: ""
        val endId = endStation?.code ?: ""
        val bookmark = BookmarkEnt(
            0L,
            startId,
            viaId,
            endId,
            marked,
            Calendar.getInstance().time,
            metroRegion
        ).computeId()

        userDao.insert(bookmark)
    }

    /**
     * The null check is repeated because startStation and endStation are mutable vars; this makes
     * the !! below hold at call time.
     */
    private fun loadRoute() {
        if (startStation != null && endStation != null) {
            viewModel.findShortestRoute(
                chooseMetroRegion = metroRegion,
                startStation = startStation!!,
                viaStation = viaStation,
                endStation = endStation!!
            )
        }
    }

    /**
     * Turns route items into colored map points. An empty list gives an empty range (0..-1) and
     * returns no points. The last item adds only its end point, in light blue. Even indexes add
     * their station point (light blue at index 0, otherwise red, passing i != 0 as the fourth
     * argument), then their mid stations. Odd indexes other than the last add nothing. Example
     * with 3 items: i=0 adds the start and its mids, i=1 is skipped, and i=2 adds only the end
     * point.
     */
    private fun toMapItems(shortestMainStation: ArrayList<ShortestRouteFragmentItem>): ArrayList<SubwayMapView.StationPoint> {
        val items = arrayListOf<SubwayMapView.StationPoint>()
        for (i in 0..(shortestMainStation.size - 1)) {
            if (i == shortestMainStation.size - 1) {
                val map = stationDao.getStationMap(
                    shortestMainStation[i].step.endStationMapPoint?.stationCode ?: "",
                    MapResources.mapTypeOf(metroRegion)
                )
                map?.let {
                    items.add(
                        SubwayMapView.StationPoint(
                            R.color.colorLightBlue700,
                            R.color.colorLightBlue700,
                            PointF(it.xCord.toFloat(), it.yCord.toFloat())
                        )
                    )
                }
            } else if (i % 2 == 0) {
                //Station
                val map = stationDao.getStationMap(
                    shortestMainStation[i].step.stationMapPoint?.stationCode ?: "",
                    MapResources.mapTypeOf(metroRegion)
                )
                map?.let {
                    items.add(
                        SubwayMapView.StationPoint(
                            if (i == 0) R.color.colorLightBlue700 else R.color.colorRed700,
                            if (i == 0) R.color.colorLightBlue700 else R.color.colorRed700,
                            PointF(it.xCord.toFloat(), it.yCord.toFloat()),
                            i != 0
                        )
                    )
                }
                //Mid-points
                for (j in 0..(shortestMainStation[i].items.size - 1)) {
                    val mid = shortestMainStation[i].items[j]
                    val midMap = stationDao.getStationMap(
                        mid.stationMapPoint?.stationCode ?: "",
                        MapResources.mapTypeOf(metroRegion)
                    )
                    midMap?.let {
                        // Mid stations whose name is null or at most 2 characters long are left
                        // off the map.
                        if ((mid.name?.length ?: 0) > 2) {
                            items.add(
                                SubwayMapView.StationPoint(
                                    R.color.colorLightBlue700,
                                    R.color.colorLightBlue700,
                                    PointF(it.xCord.toFloat(), it.yCord.toFloat())
                                )
                            )
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * Builds one ShortestRouteFragment per computed route and passes it the route list, the
     * stations and the region as arguments.
     */
    private class PagerFragmentStateAdapter(
        fa: FragmentActivity,
        private var chooseMetroRegion: String,
        private var startStation: StationEnt?,
        private var viaStation: StationEnt?,
        private var endStation: StationEnt?,
        private var shortestRoute: ArrayList<ArrayList<RouteStep>>
    ) : FragmentStateAdapter(fa) {

        /**
         * Fragments created through createFragment in this adapter instance are found here, and
         * pages restored from saved state are looked up by their tag. Other indexes return null,
         * which the callers handle.
         */
        private val fragmentMap = hashMapOf<Int, ShortestRouteFragment?>()

        /**
         * Used to find pages that were restored from saved state rather than created by this
         * adapter instance.
         */
        private val fragmentManager = fa.supportFragmentManager

        fun getFragment(index: Int): ShortestRouteFragment? {
            return fragmentMap[index]
                ?: fragmentManager.findFragmentByTag("f${getItemId(index)}") as? ShortestRouteFragment
        }

        override fun getItemCount(): Int {
            return shortestRoute.size
        }

        override fun createFragment(position: Int): Fragment {
            val fragment =
                ShortestRouteFragment()
            val arguments = Bundle().apply {
                putInt("position", position)
                putParcelableArrayList("shortest_path", shortestRoute[position])
                putParcelable("start_station", startStation)
                putParcelable("via_station", viaStation)
                putParcelable("end_station", endStation)
                putString("metro_region", chooseMetroRegion)
            }
            fragment.arguments = arguments
            // Records the fragment so getFragment can return it directly while this adapter is
            // installed.
            fragmentMap[position] = fragment

            return fragment
        }
    }

    companion object
}
