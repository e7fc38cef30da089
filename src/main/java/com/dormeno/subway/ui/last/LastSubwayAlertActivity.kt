/*
 * Lets the user choose a start and an end station, asks LastSubwayAlertViewModel for the shortest
 * routes between them, shows each route as a tabbed ViewPager2 page, and saves the chosen page as
 * the last-subway alarm. onCreate settles metroRegion, then setupUi restores any saved stations
 * and starts a search. The routes LiveData then drives showRoutes, which rebuilds the pager
 * adapter and tab mediator. The set-alarm button reads the current page's fragment through
 * PagerFragmentStateAdapter.getFragment, stores a LastSubwayDataEnt through userDao and schedules
 * the alarm. startStation, endStation and metroRegion are shared by every step.
 */
package com.dormeno.subway.ui.last

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayoutMediator
import com.dormeno.subway.R
import com.dormeno.subway.data.db.entity.LastSubwayDataEnt
import com.dormeno.subway.data.db.entity.StationEnt
import com.dormeno.subway.databinding.ActivityLastSubwayAlertBinding
import com.dormeno.subway.receiver.AlarmReceiver
import com.dormeno.subway.route.model.RouteStep
import unnamed.StationDao
import unnamed.StationRepository3 as UserDao
import unnamed.PreferenceStore
import unnamed.BaseActivity
import unnamed.StationDropdownAdapter as SearchStationListAdapter
import com.dormeno.subway.ui.path.ShortestRouteFragment
import com.dormeno.subway.work.LastSubwayAlarmWork
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class LastSubwayAlertActivity : BaseActivity() {

    /**
     * The layout is inflated and made the content view only on first access, which is the toolbar
     * read in onCreate.
     */
    private val dataBinding: ActivityLastSubwayAlertBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_last_subway_alert)
    }

    private val viewModel: LastSubwayAlertViewModel by viewModels()

    /**
     * Default region, replaced in onCreate by the intent extra or by the saved alarm data.
     */
    private var metroRegion = "Se"
    @Inject lateinit var userDao: UserDao
    @Inject lateinit var stationDao: StationDao
    @Inject lateinit var prefs: PreferenceStore

    /**
     * Both stations must be non-null before findShortestRoute starts a search.
     */
    private var startStation: StationEnt? = null
    private var endStation: StationEnt? = null
    /**
     * Kept so the previous mediator can be detached before showRoutes installs a new adapter.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent extra is read first, but a saved LastSubwayDataEnt overrides it, so a stored
        // alarm's region wins.
        metroRegion = intent.extras?.getString("metro_region") ?: "Se"
        val lastSubwayData = userDao.lastSubwayData
        lastSubwayData?.let {
            metroRegion = lastSubwayData.metroRegion
        }

        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        setupUi()
        // Observers are registered after setupUi may already have started a search; LiveData still
        // delivers its latest value once the observer is active.
        setupObservers()
        loadAd()
    }

    private fun setupObservers() {
        observeViewModel()
    }

    private fun loadAd() {
        val bundle = FacebookExtras()
            .setNativeBanner(false)
            .build()

        val adRequest = AdRequest.Builder()
            .setRequestAgent("android_studio:ad_template")
            .addNetworkExtrasBundle(FacebookAdapter::class.java, bundle)
            .build()

        dataBinding.adView.loadAd(adRequest)
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) { onLoadingChanged(it) }
        viewModel.routes.observe(this) { onRoutesChanged(it) }
    }

    private fun onLoadingChanged(loading: Boolean) {
        setLoading(loading)
    }

    private fun onRoutesChanged(routes: ArrayList<ArrayList<RouteStep>>) {
        showRoutes(routes)
    }

    private fun setupUi() {
        title = getString(R.string.last_alert)

        // The switch is first set from the stored preference.
        val alarmOn = prefs.isAlarmOn()
        dataBinding.alarmSwitch.isChecked = alarmOn
        // The listener is attached only in a posted runnable, so the initial isChecked assignment
        // above never reaches prefs.setAlarm; only later changes do.
        dataBinding.alarmSwitch.post { setAlarmSwitchListener() }

        setupStationInputs()

        dataBinding.setAlarmButton.setOnClickListener { v -> onSetAlarmClick(v) }
    }

    private fun setupStationInputs() {
        val lastSubwayDataEnt = userDao.lastSubwayData
        lastSubwayDataEnt?.let {
            // A null saved code becomes an empty string for the lookup; a search runs only if both
            // lookups give a station.
            startStation = stationDao.findStation(lastSubwayDataEnt.lastSrcStationCd ?: "")
            dataBinding.startStationInput.setText(startStation?.stationName ?: "")

            endStation = stationDao.findStation(lastSubwayDataEnt.lastDesStationCd ?: "")
            dataBinding.endStationInput.setText(endStation?.stationName ?: "")

            findShortestRoute()
        }
        // Both dropdowns share one station list for the current region; a null result gives an
        // empty list, so no suggestions appear.
        val stations = stationDao.getStations(metroRegion) ?: listOf()
        dataBinding.startStationInput.run {
            setAdapter(
                SearchStationListAdapter(
                    this@LastSubwayAlertActivity,
                    stations
                )
            )
            // Suggestions appear after one typed character.
            threshold = 1
            onItemClickListener = AdapterView.OnItemClickListener { adapterView, v, i, l ->
                this@LastSubwayAlertActivity.onStartStationItemClick(adapterView, v, i, l)
            }
        }
        dataBinding.endStationInput.apply {
            this.setAdapter(
                SearchStationListAdapter(
                    this@LastSubwayAlertActivity,
                    stations
                )
            )
            threshold = 1
            onItemClickListener = AdapterView.OnItemClickListener { adapterView, v, i, l ->
                this@LastSubwayAlertActivity.onEndStationItemClick(adapterView, v, i, l)
            }
        }
    }

    private fun onStartStationItemClick(
        adapterView: AdapterView<*>,
        v: View,
        position: Int,
        l: Long
    ) {
        // Selection is deferred until the text view has finished handling the click; position
        // indexes the adapter's current item list.
        dataBinding.startStationInput.post { selectStartStation(position) }
    }

    private fun selectStartStation(position: Int) {
        val adapter = dataBinding.startStationInput.adapter as SearchStationListAdapter
        val selectedStation = adapter.getItem(position)
        if (selectedStation != null) {
            // The station is fetched again from stationDao by its code, not taken straight from
            // the adapter item, before a new search starts.
            startStation = stationDao.findStation(selectedStation.stationCd)
            findShortestRoute()
        }
    }

    private fun onEndStationItemClick(
        adapterView: AdapterView<*>,
        v: View,
        position: Int,
        l: Long
    ) {
        dataBinding.endStationInput.post { selectEndStation(position) }
    }

    private fun selectEndStation(position: Int) {
        val adapter = dataBinding.endStationInput.adapter as SearchStationListAdapter
        val selectedStation = adapter.getItem(position)
        if (selectedStation != null) {
            endStation = stationDao.findStation(selectedStation.stationCd)
            findShortestRoute()
        }
    }


    private fun setAlarmSwitchListener() {
        dataBinding.alarmSwitch.setOnCheckedChangeListener { s, b ->
            onAlarmToggled(s, b)
        }
    }

    private fun onAlarmToggled(s: CompoundButton, b: Boolean) {
        prefs.setAlarm(b)
    }

    private fun onSetAlarmClick(v: View) {
        // Nothing happens until showRoutes has installed an adapter at least once.
        if (dataBinding.viewPager.adapter == null) return

        val adapter = dataBinding.viewPager.adapter as PagerFragmentStateAdapter
        // Returns null if the current page's fragment was neither created nor restored, and the
        // click is then ignored.
        val routes = adapter.getFragment(dataBinding.viewPager.currentItem)
        routes?.getRoutes()?.let {
            // Only routes with at least two steps are saved; the log shows the last step's arrival
            // time.
            if (it.size > 1) {
                Timber.d("Last Time: ${it[it.lastIndex].arrival.time}")
                // Arguments are the id 0L, the start and end station codes (empty if unset), the
                // selected page index and the region.
                val lastSubwayDataEnt = LastSubwayDataEnt(
                    0L,
                    startStation?.stationCd ?: "",
                    endStation?.stationCd ?: "",
                    dataBinding.viewPager.currentItem,
                    metroRegion
                )
                // Clearing before inserting leaves a single saved record.
                userDao.clear()
                userDao.insert(lastSubwayDataEnt)
                AlarmReceiver.scheduleAlarm(this)
                Toast.makeText(this, getString(R.string.success_set_alarm), Toast.LENGTH_SHORT)
                    .show()
                // If the switch was off, this fires onAlarmToggled, which also stores true in
                // prefs.
                dataBinding.alarmSwitch.isChecked = true
                LastSubwayAlarmWork.schedule(applicationContext)
            }
        }
    }

    /**
     * Replaces a tab's number label with minute text formatted into recommend_num; a position
     * without a tab is ignored.
     */
    fun setTabMinutesTitle(position: Int, totalMinute: String) {
        val tab = dataBinding.tabLayout.getTabAt(position)
        if (tab != null) {
            tab.text = String.format(
                getString(R.string.recommend_num),
                getString(R.string.of_minute, totalMinute)
            )
        }
    }

    /**
     * Does nothing unless both stations are set; no via station is ever passed from here.
     */
    fun findShortestRoute() {
        startStation?.let { startStationEnt ->
            endStation?.let { endStationEnt ->
                viewModel.findShortestRoute(
                    chooseMetroRegion = metroRegion, startStation = startStationEnt,
                    viaStation = null, endStation = endStationEnt
                )
            }
        }
    }

    private fun showRoutes(shortestRoutes: ArrayList<ArrayList<RouteStep>>) {

        // Up to 10 pages on each side of the current one stay alive, so their fragments remain
        // findable by getFragment.
        dataBinding.viewPager.offscreenPageLimit = 10

        // Tabs are hidden when there are zero or one routes.
        if (shortestRoutes.size <= 1) {
            dataBinding.tabLayout.visibility = View.GONE
        } else {
            dataBinding.tabLayout.visibility = View.VISIBLE
        }
        tabMediator?.detach()
        // A new adapter is built for each result, so its fragments map starts empty.
        dataBinding.viewPager.adapter = PagerFragmentStateAdapter(
            this,
            metroRegion,
            startStation, endStation, shortestRoutes
        )
        tabMediator = TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            tab.text = String.format(getString(R.string.recommend_num), "${position + 1}")
        }
        tabMediator?.attach()
    }

    class PagerFragmentStateAdapter(
        fa: FragmentActivity,
        var chooseMetroRegion: String,
        var startStation: StationEnt?,
        var endStation: StationEnt?,
        private var shortestRoute: ArrayList<ArrayList<RouteStep>>
    ) : FragmentStateAdapter(fa) {

        /**
         * Filled only in createFragment, keyed by page position. Pages restored from saved state
         * are looked up by their tag.
         */
        private val fragments: HashMap<Int, ShortestRouteFragment> = HashMap()

        private val fragmentManager = fa.supportFragmentManager

        fun getFragment(position: Int): ShortestRouteFragment? {
            // The default getItemId returns the position, so page 2 falls back to the tag "f2".
            return fragments[position]
                ?: fragmentManager.findFragmentByTag("f${getItemId(position)}") as? ShortestRouteFragment
        }

        override fun getItemCount(): Int = shortestRoute.size

        /**
         * Each page gets its own route list plus shared stations and region; last_alert_mode is
         * always true here.
         */
        override fun createFragment(position: Int): Fragment {
            return ShortestRouteFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putParcelableArrayList("shortest_path", shortestRoute[position])
                    putParcelable("start_station", startStation)
                    putParcelable("end_station", endStation)
                    putBoolean("last_alert_mode", true)
                    putString("metro_region", chooseMetroRegion)
                }
                // Recorded on creation so getFragment can find the page without a fragment manager
                // lookup.
                fragments[position] = this
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
