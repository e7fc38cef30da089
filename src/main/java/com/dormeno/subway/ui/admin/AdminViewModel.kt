/*
 * Fills the station database behind an admin screen from bundled CSV and JSON assets and from
 * several remote services, then stores stations, maps, runtimes, realtime ids, station details and
 * timetables through stationDao. Each public collect function starts a coroutine in
 * viewModelScope, sets loading to true, does its work on Dispatchers.IO and sets loading back to
 * false, posting any result list to LiveData afterwards. Some jobs are handed to collector classes
 * that call back into this class through its access members; the rest run here. The remote paths
 * fetch a station list, match each entry to a stored StationEnt by name and short line code, fetch
 * that station's details or timetables, and write them back. Requests are spaced with 200 ms
 * delays, and a failed request is logged rather than thrown; for the Kakao path, the failed
 * station codes are also kept in kakaoFailures.
 */
package com.dormeno.subway.ui.admin

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.opencsv.CSVReader
import unnamed.StationDao
import com.dormeno.subway.data.db.entity.RuntimeEnt
import com.dormeno.subway.data.db.entity.StationEnt
import com.dormeno.subway.data.db.entity.StationMapEnt
import com.dormeno.subway.data.db.entity.StationRealtimeEnt
import com.dormeno.subway.data.db.entity.StationTimeEnt
import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.KakaoSubwayInfoDto
import com.dormeno.subway.data.net.dto.NStationInfoDto
import com.dormeno.subway.data.net.dto.NSubwayInfoDto
import com.dormeno.subway.data.net.dto.RealSubwayData
import com.dormeno.subway.data.net.dto.RealSubwayDto
import com.dormeno.subway.data.net.service.BusApiService
import com.dormeno.subway.data.net.service.KakaoMapApiService
import com.dormeno.subway.data.net.service.NaverMapApiService
import com.dormeno.subway.data.net.service.SeoulDataApiService
import com.dormeno.subway.data.net.service.SeoulMetroApiService
import com.dormeno.subway.util.SubwayLineHelper
import java.io.InputStreamReader
import java.io.StringReader
import java.util.HashMap
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.select.Elements
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Holds the DAO, the application and five API services passed in at construction, so a factory or
 * injector must supply all of them. stationDao, seoulDataApiService and seoulMetroApiService are
 * public; the others are reached only from inside this class. The Application is used to open
 * assets and is passed to the map services' request calls.
 */
class AdminViewModel(
    private val application: Application,
    val stationDao: StationDao,
    private val mBusApiService: BusApiService,
    private val mNaverMapApiService: NaverMapApiService,
    private val mKakaoMapApiService: KakaoMapApiService,
    val seoulDataApiService: SeoulDataApiService,
    val seoulMetroApiService: SeoulMetroApiService
): ViewModel() {

    /**
     * True while a collect job runs on the IO dispatcher. Each public collect function sets it on
     * the main coroutine before and after its withContext block.
     */
    val loading = MutableLiveData<Boolean>()
    val statusText = MutableLiveData<String>()
    /**
     * Receives the resultList of collectTimeTableWithSeoulData once its IO block returns.
     */
    val seoulTimeTables = MutableLiveData<ArrayList<String>>()
    /**
     * Receives the list that TimeTableCollector filled, set after loading goes back to false.
     */
    val timeTables = MutableLiveData<ArrayList<String>>()
    /**
     * Station codes whose Kakao request failed during one collectScheduleByKakao run. That
     * function sets it to a new empty list first, and saveKakaoScheduleData reads it to decide
     * whether a station's times may be replaced. When its value is null, nothing is recorded and
     * no replacement is blocked.
     */
    var kakaoFailures = MutableLiveData<ArrayList<String>>()
    /**
     * Set from the string that CollectCheckDatabaseTable leaves in its holder.
     */
    val checkResult = MutableLiveData<String>()

    // What the collector classes of this package call (they run the steps of the collect functions).
    internal fun accessStationDao() = stationDao
    internal fun accessApplication() = application
    internal fun accessSeoulMetroApiService() = seoulMetroApiService
    internal fun accessLoadStationFile(fileName: String, lineCode: String) = loadStationFile(fileName, lineCode)
    internal fun accessLoadStationMapFile(fileName: String, lineCode: String) = loadStationMapFile(fileName, lineCode)
    internal fun accessLoadRuntimeFile(fileName: String, lineCode: String) = loadRuntimeFile(fileName, lineCode)
    internal suspend fun accessGetRealtimeStations() = getRealtimeStations()
    internal fun accessSaveRealtimeData(realtimeDatas: ArrayList<RealSubwayData>, cityCode: String) = saveRealtimeData(realtimeDatas, cityCode)
    internal fun accessParseTimeTableHtml(context: Context, stationId: String, html: String) = parseTimeTableHtml(context, stationId, html)
    internal suspend fun accessCollectBusanScheduleByNaver() = collectBusanScheduleByNaver()
    internal suspend fun accessCollectDaeguScheduleByNaver() = collectDaeguScheduleByNaver()
    internal suspend fun accessCollectDaejeonScheduleByNaver() = collectDaejeonScheduleByNaver()
    internal suspend fun accessCollectGwangjuScheduleByNaver() = collectGwangjuScheduleByNaver()
    internal suspend fun accessCollectSeoulSubwayInfoByNaver() = collectSeoulSubwayInfoByNaver()
    internal suspend fun accessCollectBusanSubwayInfoByNaver() = collectBusanSubwayInfoByNaver()
    internal suspend fun accessCollectDaeguSubwayInfoByNaver() = collectDaeguSubwayInfoByNaver()
    internal suspend fun accessCollectDaejeonSubwayInfoByNaver() = collectDaejeonSubwayInfoByNaver()
    internal suspend fun accessCollectGwangjuSubwayInfoByNaver() = collectGwangjuSubwayInfoByNaver()

    /**
     * Reads one asset CSV with CSVReader and inserts one StationEnt per row in a single
     * insertStations call. Columns 0 to 8 map in order to code, name, line code, line name,
     * English, Chinese and Japanese names, external code and fr code; further columns are ignored,
     * and a shorter row leaves the remaining fields at the StationEnt defaults. Every row is
     * inserted, including any header row the file has.
     */
    private fun loadStationFile(fileName: String, lineCode: String) {
        val stations = ArrayList<StationEnt>()
        val assetManager = application.assets
        val reader = CSVReader(InputStreamReader(assetManager.open(fileName)))
        var nextLine: Array<String>?
        while (reader.readNext().also { nextLine = it } != null) {
            // The lineCode argument is stored as the entity's cityCode; the row's own column 2
            // supplies its lineCode.
            val station = StationEnt(cityCode = lineCode)
            for (index in nextLine!!.indices) {
                when (index) {
                    0 -> station.stationCode = nextLine!![index]
                    1 -> station.stationName = nextLine!![index]
                    2 -> station.lineCode = nextLine!![index]
                    3 -> station.lineName = nextLine!![index]
                    4 -> station.stationNameEng = nextLine!![index]
                    5 -> station.stationNameChn = nextLine!![index]
                    6 -> station.stationNameJpn = nextLine!![index]
                    7 -> station.externalCode = nextLine!![index]
                    8 -> station.frCode = nextLine!![index]
                }
            }
            stations.add(station)
        }
        // The whole file is inserted in one call, after all rows are read.
        stationDao.insertStations(stations)
    }

    // 역 정보 CSV 파일 파싱 후 DB 저장
    private fun loadStationMapFile(fileName: String, lineCode: String) {
        // Reads an asset CSV of station positions and inserts all rows in one insertStationMaps
        // call; the lineCode argument fills the last constructor field of every row.
        val stationsInMap = ArrayList<StationMapEnt>()
        val assetManager = application.assets
        val reader = CSVReader(InputStreamReader(assetManager.open(fileName)))
        var nextLine: Array<String>?
        while (reader.readNext().also { nextLine = it } != null) {
            // Column 3 is the station code. An unparseable latitude or longitude becomes 0.0, and
            // an unparseable sequence becomes 0.
            val stationMap = StationMapEnt("", 0.0, 0.0, 0, lineCode)
            for (index in nextLine!!.indices) {
                when (index) {
                    0 -> stationMap.stationName = nextLine!![index]
                    1 -> stationMap.latitude = nextLine!![index].toDoubleOrNull() ?: 0.0
                    2 -> stationMap.longitude = nextLine!![index].toDoubleOrNull() ?: 0.0
                    3 -> stationMap.stationCode = nextLine!![index]
                    4 -> stationMap.sequence = nextLine!![index].toIntOrNull() ?: 0
                }
            }
            stationsInMap.add(stationMap)
        }
        stationDao.insertStationMaps(stationsInMap)
    }

    // 노선 정보 CSV 파일 불러오기
    private fun loadRuntimeFile(fileName: String, lineCode: String) {
        // Reads an asset CSV of runs between stations; columns 1 and 3 are skipped, so only start
        // station, end station, runtime and distance are kept. A row with fewer than six columns
        // leaves the missing fields null.
        val runtimes = ArrayList<RuntimeEnt>()
        val assetManager = application.assets
        val reader = CSVReader(InputStreamReader(assetManager.open(fileName)))
        var nextLine: Array<String>?
        while (reader.readNext().also { nextLine = it } != null) {
            // Each row starts with id 0, null strings and false for the last field, with the
            // lineCode argument as the sixth value.
            val runTime = RuntimeEnt(0L, null, null, null, null, lineCode, false)
            for (index in nextLine!!.indices) {
                when (index) {
                    0 -> runTime.startStation = nextLine!![index]
                    2 -> runTime.endStation = nextLine!![index]
                    4 -> runTime.runtime = nextLine!![index]
                    5 -> runTime.distance = nextLine!![index]
                }
            }
            runtimes.add(runTime)
        }
        // All rows are inserted together once the file is read.
        stationDao.insertRuntimes(runtimes)
    }

    // 카카오 역 정보 JSON 파일 불러오기 및 파싱
    internal suspend fun loadKakaoSeoulStations() {
        // Reads the whole asset as text and closes the reader through use before parsing. Each of
        // the five Kakao loaders differs only in asset path and city code, and each must run after
        // kakaoFailures holds a list if failures are to block replacement.
        val text = application.assets.open("kakao/kakao_seoul_stations.json").bufferedReader().use { it.readText() }
        // "Se" here, like "Bs", "Dg", "Dj" and "Gj" in the other loaders, is the cityCode used
        // both for the station lookup and for the saved times.
        saveKakaoScheduleData(KakaoSubwayInfoDto.parseStationList(text), "Se")
    }

    // 카카오 역 정보 JSON 파일 불러오기 및 파싱
    internal suspend fun loadKakaoBusanStations() {
        val text = application.assets.open("kakao/kakao_busan_stations.json").bufferedReader().use { it.readText() }
        saveKakaoScheduleData(KakaoSubwayInfoDto.parseStationList(text), "Bs")
    }

    // 카카오 역 정보 JSON 파일 불러오기 및 파싱
    internal suspend fun loadKakaoDaeguStations() {
        val text = application.assets.open("kakao/kakao_daegu_stations.json").bufferedReader().use { it.readText() }
        saveKakaoScheduleData(KakaoSubwayInfoDto.parseStationList(text), "Dg")
    }

    // 카카오 역 정보 JSON 파일 불러오기 및 파싱
    internal suspend fun loadKakaoDaejeonStations() {
        val text = application.assets.open("kakao/kakao_daejeon_stations.json").bufferedReader().use { it.readText() }
        saveKakaoScheduleData(KakaoSubwayInfoDto.parseStationList(text), "Dj")
    }

    // 카카오 역 정보 JSON 파일 불러오기 및 파싱
    internal suspend fun loadKakaoGwangjuStations() {
        val text = application.assets.open("kakao/kakao_gwangju_stations.json").bufferedReader().use { it.readText() }
        saveKakaoScheduleData(KakaoSubwayInfoDto.parseStationList(text), "Gj")
    }

    fun addMakoNaroStationExpressSchedule() {
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
            }
            loading.value = false
        }
    }

    /**
     * Runs the database check on the IO dispatcher and posts the text it produces to checkResult,
     * then clears loading.
     */
    fun collectCheckDatabaseTable() {
        viewModelScope.launch {
            var result = ""
            loading.value = true
            withContext(Dispatchers.IO) {
                // The empty result string is put in a Ref.ObjectRef holder that is handed to
                // CollectCheckDatabaseTable; after run returns, whatever string the collector left
                // in element is copied back into result.
                result = Ref.ObjectRef<String>().also { it.element = result; CollectCheckDatabaseTable(it, this@AdminViewModel).run() }.element
            }
            checkResult.value = result
            loading.value = false
        }
    }

    /**
     * Delegates the whole collection to CollectFacilitiesData, which receives this view model and
     * reaches its members through the access functions.
     */
    fun collectFacilitiesData() {
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
                CollectFacilitiesData(this@AdminViewModel).run()
            }
            loading.value = false
        }
    }

    /**
     * Delegates to CollectQuickTransferGateData in the same way, on the IO dispatcher, with
     * loading set around the call.
     */
    fun collectQuickTransferGateData() {
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
                CollectQuickTransferGateData(this@AdminViewModel).run()
            }
            loading.value = false
        }
    }

    /**
     * StationsCollector is invoked as a function object with this view model; loading is cleared
     * only after it returns.
     */
    fun collectStations() {
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
                StationsCollector(this@AdminViewModel)()
            }
            loading.value = false
        }
    }

    /**
     * Runs StationsFileCollector, which can reach the CSV loaders through accessLoadStationFile
     * and its siblings.
     */
    fun collectStationsByFile() {
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
                StationsFileCollector(this@AdminViewModel)()
            }
            loading.value = false
        }
    }

    /**
     * Runs StationPointFileCollector on the IO dispatcher with loading set around it.
     */
    fun collectStationsPointByFile() {
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
                StationPointFileCollector(this@AdminViewModel)()
            }
            loading.value = false
        }
    }

    /**
     * resultList is created before the coroutine and filled by TimeTableCollector on the IO
     * dispatcher; it is posted only after that call returns, so observers see the complete list.
     */
    fun collectTimeTable(params: ArrayList<String>) {
        val resultList = ArrayList<String>()
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
                TimeTableCollector(params, this@AdminViewModel, resultList)()
            }
            loading.value = false
            // Posted after loading is false, so an observer of both sees loading end before the
            // list arrives.
            timeTables.value = resultList
        }
    }

    fun collectTimeTableWithSeoulData(params: ArrayList<String>) {
        val resultList = ArrayList<String>()
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
            }
            loading.value = false
            seoulTimeTables.value = resultList
        }
    }

    // 실시간 역 정보 수집
    fun collectStationsForRealtime() {
        // Fetches realtime station ids for every line listed in getRealtimeStations, logs each
        // one, and stores them under city code "Se".
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
                val realtimeStations = getRealtimeStations()

                realtimeStations.forEach {
                    Timber.d("Info ${it.subwayId}, ${it.stationId} ${it.stationName}")
                }

                // Runs after the whole fetch, so the saved list also holds stations from lines
                // fetched before any failing line.
                saveRealtimeData(realtimeStations, "Se")
            }
            loading.value = false
        }
    }

    /**
     * Fetches and stores schedules for four cities one after another on the same IO block; a city
     * whose list request fails is logged and the next city still runs.
     */
    fun collectScheduleByNaver() {
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
                collectBusanScheduleByNaver()
                collectDaeguScheduleByNaver()
                collectDaejeonScheduleByNaver()
                collectGwangjuScheduleByNaver()
            }
            loading.value = false
        }
    }

    /**
     * Updates station details for five cities in sequence; each city's list request is separate,
     * so one failure does not stop the others.
     */
    fun collectSubwayInfoByNaver() {
        viewModelScope.launch {
            loading.value = true
            withContext(Dispatchers.IO) {
                collectSeoulSubwayInfoByNaver()
                collectBusanSubwayInfoByNaver()
                collectDaeguSubwayInfoByNaver()
                collectDaejeonSubwayInfoByNaver()
                collectGwangjuSubwayInfoByNaver()
            }
            loading.value = false
        }
    }

    /**
     * Resets kakaoFailures to an empty list before the five loaders run, which is what lets
     * saveKakaoScheduleData block replacement for failed stations. After all cities finish, each
     * recorded station code is logged, or a single line is logged when none failed.
     */
    fun collectScheduleByKakao() {
        viewModelScope.launch {
            loading.value = true
            // Must be set on the main coroutine before the IO block; the loaders add to this same
            // list instance from the IO dispatcher.
            kakaoFailures.value = ArrayList()
            withContext(Dispatchers.IO) {
                loadKakaoSeoulStations()
                loadKakaoBusanStations()
                loadKakaoDaeguStations()
                loadKakaoDaejeonStations()
                loadKakaoGwangjuStations()
            }

            // Reads the list the loaders filled; value is non-null here because it was set above.
            kakaoFailures.value?.let { failures ->
                if(failures.isEmpty()) {
                    Timber.d("Kakao Fail Empty!")
                }
                failures.forEach {
                    Timber.d("Kakao Fail: $it")
                }
            }
            loading.value = false
        }
    }

    // 노선별 네이버 시간표 수집
    private suspend fun collectBusanScheduleByNaver() {
        // Starts from an empty list so an Error result still reaches saveNaverScheduleData, which
        // then loops zero times and changes no station. The Daegu, Daejeon and Gwangju schedule
        // collectors follow the same pattern with their own list request and city code.
        var nStationList = ArrayList<NSubwayInfoDto>()
        // Success replaces the empty list with the service's station list; Error only logs its
        // exception.
        when (val result = mNaverMapApiService.getBusanSubwayList()) {
            is ApiResult.Success -> nStationList = result.data
            is ApiResult.Error -> Timber.e(result.exception)
        }
        saveNaverScheduleData(nStationList, "Bs")
    }

    private suspend fun collectDaeguScheduleByNaver() {
        var nStationList = ArrayList<NSubwayInfoDto>()
        when (val result = mNaverMapApiService.getDaeguSubwayList()) {
            is ApiResult.Success -> nStationList = result.data
            is ApiResult.Error -> Timber.e(result.exception)
        }
        saveNaverScheduleData(nStationList, "Dg")
    }

    private suspend fun collectDaejeonScheduleByNaver() {
        var nStationList = ArrayList<NSubwayInfoDto>()
        when (val result = mNaverMapApiService.getDaejeonSubwayList()) {
            is ApiResult.Success -> nStationList = result.data
            is ApiResult.Error -> Timber.e(result.exception)
        }
        saveNaverScheduleData(nStationList, "Dj")
    }

    private suspend fun collectGwangjuScheduleByNaver() {
        var nStationList = ArrayList<NSubwayInfoDto>()
        when (val result = mNaverMapApiService.getGwangjuSubwayList()) {
            is ApiResult.Success -> nStationList = result.data
            is ApiResult.Error -> Timber.e(result.exception)
        }
        saveNaverScheduleData(nStationList, "Gj")
    }

    // 노선별 네이버 역 상세 정보 수집
    private suspend fun collectSeoulSubwayInfoByNaver() {
        // Same shape as the schedule collectors, but the list goes to saveSubwayInfo, which
        // updates station details instead of times. The Busan, Daegu, Daejeon and Gwangju variants
        // below differ only in list request and city code.
        var nStationList = ArrayList<NSubwayInfoDto>()
        when (val result = mNaverMapApiService.getSeoulSubwayList()) {
            is ApiResult.Success -> nStationList = result.data
            is ApiResult.Error -> Timber.e(result.exception)
        }
        saveSubwayInfo(nStationList, "Se")
    }

    private suspend fun collectBusanSubwayInfoByNaver() {
        var nStationList = ArrayList<NSubwayInfoDto>()
        when (val result = mNaverMapApiService.getBusanSubwayList()) {
            is ApiResult.Success -> nStationList = result.data
            is ApiResult.Error -> Timber.e(result.exception)
        }
        saveSubwayInfo(nStationList, "Bs")
    }

    private suspend fun collectDaeguSubwayInfoByNaver() {
        var nStationList = ArrayList<NSubwayInfoDto>()
        when (val result = mNaverMapApiService.getDaeguSubwayList()) {
            is ApiResult.Success -> nStationList = result.data
            is ApiResult.Error -> Timber.e(result.exception)
        }
        saveSubwayInfo(nStationList, "Dg")
    }

    private suspend fun collectDaejeonSubwayInfoByNaver() {
        var nStationList = ArrayList<NSubwayInfoDto>()
        when (val result = mNaverMapApiService.getDaejeonSubwayList()) {
            is ApiResult.Success -> nStationList = result.data
            is ApiResult.Error -> Timber.e(result.exception)
        }
        saveSubwayInfo(nStationList, "Dj")
    }

    private suspend fun collectGwangjuSubwayInfoByNaver() {
        var nStationList = ArrayList<NSubwayInfoDto>()
        when (val result = mNaverMapApiService.getGwangjuSubwayList()) {
            is ApiResult.Success -> nStationList = result.data
            is ApiResult.Error -> Timber.e(result.exception)
        }
        saveSubwayInfo(nStationList, "Gj")
    }

    companion object {
        /**
         * 외부 API 의 노선 코드를 DB 단축 코드로 변환
         */
        fun normalizeLineCode(lineCode: String): String {
            // Maps the prefixed line codes seen in Kakao station data to the short line codes
            // stored in the database, and is used by findStationForKakao. For example "PSS1" gives
            // "BU71" and "SES22" gives "in". Any code not listed gives "", which is then passed to
            // findStation as the line code.
            return when (lineCode) {
                // 서울
                "SES1" -> "1"; "SES2" -> "2"; "SES3" -> "3"; "SES4" -> "4"
                "SES5" -> "5"; "SES6" -> "6"; "SES7" -> "7"; "SES8" -> "8"; "SES9" -> "9"
                "SES22" -> "in"; "SES26" -> "kyun"; "SES27" -> "kong"; "SES33" -> "chun"
                "SES34" -> "sinb"; "SES36" -> "ujb"; "SES37" -> "yong";
                "SES40" -> "kyeo";
                "SES39" -> "in2"; "SES41" -> "uise"; "SES42" -> "seoh"; "SES43" -> "gold"
                "SES44" -> "subu"
                "SES38" -> "jabu"
                // 부산
                "PSS1" -> "BU71"; "PSS2" -> "BU72"; "PSS3" -> "BU73"; "PSS4" -> "BU74"
                "PSS11" -> "BU78"; "PSS10" -> "BU79"
                // 대구
                "DGS1" -> "DG41"; "DGS2" -> "DG42"; "DGS3" -> "DG43"
                // 광주
                "KJS1" -> "GJ51"
                // 대전
                "DJS1" -> "DJ31"
                else -> ""
            }
        }

        /**
         * 외부 API 의 숫자 노선 코드를 DB 단축 코드로 변환
         */
        fun shortenLineCode(lineCode: String): String {
            // Maps the numeric line codes seen in Naver data to the same short codes, for
            // findStationForNaver. Seoul lines "1" to "9" map to themselves, "71" gives "BU71" and
            // "21" gives "in"; unlisted codes give "". Both tables yield the same set of short
            // codes, so stations found by either path share line keys.
            return when (lineCode) {
                // 서울
                "1" -> "1"; "2" -> "2"; "3" -> "3"; "4" -> "4"
                "5" -> "5"; "6" -> "6"; "7" -> "7"; "8" -> "8"; "9" -> "9"
                "21" -> "in"; "104" -> "kyun"; "101" -> "kong"; "108" -> "chun"
                "109" -> "sinb"; "110" -> "ujb"; "107" -> "yong";
                "112" -> "kyeo";
                "22" -> "in2"; "113" -> "uise"; "114" -> "seoh"; "115" -> "gold"
                "116" -> "subu"
                "102" -> "jabu"
                // 부산
                "71" -> "BU71"; "72" -> "BU72"; "73" -> "BU73"; "74" -> "BU74"
                "78" -> "BU78"; "79" -> "BU79"
                // 대구
                "41" -> "DG41"; "42" -> "DG42"; "43" -> "DG43"
                // 광주
                "51" -> "GJ51"
                // 대전
                "31" -> "DJ31"
                else -> ""
            }
        }
    }

    /**
     * Turns the realtime station list into StationRealtimeEnt rows for cityCode and inserts them,
     * adding two fixed rows at the end. A row gets matchedStationName only when the cleaned name
     * finds a stored station in that city; unmatched rows are still inserted with it left null.
     */
    private fun saveRealtimeData(realtimeDatas: ArrayList<RealSubwayData>, cityCode: String) {
        val list = ArrayList<StationRealtimeEnt>()
        realtimeDatas.forEach {

            val realEnt = StationRealtimeEnt(0L, null, null, null, null, cityCode)
            realEnt.subwayId = it.subwayId
            realEnt.stationId = it.stationId
            realEnt.stationName = it.stationName

            // 괄호 앞까지만 역 이름으로 사용
            val nameIndex = realEnt.stationName?.indexOf("(") ?: -1
            // A null station name becomes "" with index -1, so it is neither cut nor matched by
            // any alias.
            var tmpStr = realEnt.stationName ?: ""
            // The cut needs an index above 0: for "AB(C)" the index is 2 and the name becomes
            // "AB", while a name that starts with "(" is kept whole.
            if(0 < nameIndex) {
                tmpStr = tmpStr.substring(0, nameIndex)
            }
            // Renames the realtime names that differ from the stored names, such as "신천" to "잠실새내"
            // and both "성수종착" and "성수지선" to "성수"; any other name passes through unchanged.
            val targetName = if("4.19 민주묘지" == tmpStr)
                "4·19민주묘지"
            else if("서울" == tmpStr)
                "서울역"
            else if("신천" == tmpStr)
                "잠실새내"
            else if("대모산" == tmpStr)
                "대모산입구"
            else if("춘의역" == tmpStr)
                "춘의"
            else if("신도림지선" == tmpStr)
                "신도림"
            else if("성수종착" == tmpStr || "성수지선" == tmpStr)
                "성수"
            else if("응암순환" == tmpStr)
                "응암"
            else tmpStr

            // Only a non-null result matters here; the found station itself is not stored.
            val countBS = stationDao.findStationByName(cityCode, targetName)

            if(null != countBS) {
                realEnt.matchedStationName = targetName
            }
            else {
                Timber.d("Realtime Fail! ${realEnt.stationName ?: ""}, $nameIndex, $targetName")
            }

            list.add(realEnt)
        }
        // These two rows are added on every call, whatever the input list held, with fixed subway
        // and station ids and names that count as already matched. They carry the cityCode
        // argument like the fetched rows.
        val addAir1 = StationRealtimeEnt(0L, null, null, null, null, cityCode)
        addAir1.subwayId = "1005"
        addAir1.stationId = "1005000555"; addAir1.stationName = "미사"; addAir1.matchedStationName = "미사"
        list.add(addAir1)
        val addAir2 = StationRealtimeEnt(0L, null, null, null, null, cityCode)
        addAir2.subwayId = "1005"
        addAir2.stationId = "1005000556"; addAir2.stationName = "하남풍산"; addAir2.matchedStationName = "하남풍산"
        list.add(addAir2)

        // The whole list, fetched and fixed rows together, goes to the DAO in one insert.
        stationDao.insertRealtimeStations(list)
    }

    // 실시간 지하철 역 정보 수집
    private suspend fun getRealtimeStations(): ArrayList<RealSubwayData> {
        // Builds 23 line keys from SubwayLineHelper, two of them for "subu" with the flag false
        // and true. Lines are requested one after another; a key that comes back empty is skipped,
        // and a failed request is logged and skipped, so the result holds stations only from lines
        // that answered.
        val lineItems = ArrayList<String>()
        lineItems.add(SubwayLineHelper.getLineCode("1", false))
        lineItems.add(SubwayLineHelper.getLineCode("2", false))
        lineItems.add(SubwayLineHelper.getLineCode("3", false))
        lineItems.add(SubwayLineHelper.getLineCode("4", false))
        lineItems.add(SubwayLineHelper.getLineCode("5", false))
        lineItems.add(SubwayLineHelper.getLineCode("6", false))
        lineItems.add(SubwayLineHelper.getLineCode("7", false))
        lineItems.add(SubwayLineHelper.getLineCode("8", false))
        lineItems.add(SubwayLineHelper.getLineCode("9", false))
        lineItems.add(SubwayLineHelper.getLineCode("chun", false))
        lineItems.add(SubwayLineHelper.getLineCode("gold", false))
        lineItems.add(SubwayLineHelper.getLineCode("in", false))
        lineItems.add(SubwayLineHelper.getLineCode("in2", false))
        lineItems.add(SubwayLineHelper.getLineCode("kong", false))
        lineItems.add(SubwayLineHelper.getLineCode("kyeo", false))
        lineItems.add(SubwayLineHelper.getLineCode("kyun", false))
        lineItems.add(SubwayLineHelper.getLineCode("sinb", false))
        lineItems.add(SubwayLineHelper.getLineCode("ujb", false))
        lineItems.add(SubwayLineHelper.getLineCode("yong", false))
        lineItems.add(SubwayLineHelper.getLineCode("seoh", false))
        lineItems.add(SubwayLineHelper.getLineCode("uise", false))
        lineItems.add(SubwayLineHelper.getLineCode("subu", false))
        // The same short code with the flag set to true is requested as a separate line.
        lineItems.add(SubwayLineHelper.getLineCode("subu", true))

        val realDatas = ArrayList<RealSubwayData>()
        lineItems.forEach { lineItem ->
            if(lineItem.isNotEmpty()) {
                // A Success carrying a null DTO or a null stationList adds nothing, just like an
                // Error.
                val realSubwayDto: RealSubwayDto? = when (val result = mBusApiService.getRealtimeStationList(lineItem)) {
                    is ApiResult.Success -> result.data
                    is ApiResult.Error -> {
                        Timber.e(result.exception)
                        null
                    }
                }
                realSubwayDto?.stationList?.let {
                    realDatas.addAll(it)
                }
            }
        }

        // Stations keep the order of lineItems, then the service's order within each line; nothing
        // is de-duplicated.
        return realDatas
    }

    // 카카오 역명으로 DB 역 검색 (실패 시 보정된 역명으로 재검색)
    private fun findStationForKakao(cityCode: String, stationName: String, lineCode: String): StationEnt? {
        // First lookup uses the Kakao name as it is, with the line code turned into its short form
        // by normalizeLineCode.
        var station = stationDao.findStation(cityCode, stationName, normalizeLineCode(lineCode))
        if (station == null) {
            // Only these names are rewritten, for example removing a space or a dot, or "이수" to
            // "총신대입구"; other names are looked up a second time unchanged, which can only fail
            // again.
            val name = when (stationName) {
                "괘법 르네시떼" -> "괘법르네시떼"
                "이수" -> "총신대입구"
                "국제금융센터.부산은행" -> "국제금융센터부산은행"
                "학동.증심사입구" -> "학동증심사입구"
                "경성대.부경대" -> "경성대부경대"
                "4.19민주묘지" -> "4·19민주묘지"
                "부산대 양산캠퍼스" -> "부산대양산캠퍼스"
                else -> stationName
            }
            // The second miss is logged with the tried name and the original line code, and null
            // is returned so the caller skips the station.
            station = stationDao.findStation(cityCode, name, normalizeLineCode(lineCode))
            if (station == null) {
                Timber.e("Not Exist Similar Station! $name, $lineCode")
            }
        }
        return station
    }

    // 네이버 역명으로 DB 역 검색 (실패 시 보정된 역명으로 재검색)
    private fun findStationForNaver(cityCode: String, stationName: String, lineCode: String, lineName: String): StationEnt? {
        // Tries up to two lookups with shortenLineCode: first the name without a trailing "역",
        // then, if that fails, the name cut before a bracket or rewritten through a small alias
        // table. "서울역", "부산역", "대구역", "대전역" and "동대구역" keep their "역" in both steps.
        var name = stationName
        if (name.endsWith("역") && name != "서울역" && name != "부산역" && name != "대구역"
            && name != "대전역" && name != "동대구역") {
            // Drops the one trailing character, so a name "X역" is looked up as "X".
            name = name.substring(0, name.length - 1)
        }
        // A hit here returns at once, skipping the bracket and alias steps.
        var station = stationDao.findStation(cityCode, name, shortenLineCode(lineCode))
        if (station == null) {
            // The bracket cut needs an index above 0, like saveRealtimeData: "X(Y)" becomes "X"
            // and then loses a trailing "역" if it has one.
            val bracketIndex = name.indexOf("(")
            if (bracketIndex > 0) {
                name = name.substring(0, bracketIndex)
                if (name.endsWith("역") && name != "서울역" && name != "부산역" && name != "대구역"
                    && name != "대전역" && name != "동대구역") {
                    name = name.substring(0, name.length - 1)
                }
            } else {
                // Names without a bracket go through the alias table instead; bracket cutting and
                // aliases are never both applied.
                name = when (name) {
                    "전대에버랜드" -> "전대.에버랜드"
                    "이수" -> "총신대입구"
                    "시청용인대" -> "시청.용인대"
                    "운동장송담대" -> "운동장.송담대"
                    "419민주묘지" -> "4·19민주묘지"
                    else -> name
                }
            }
            // The second lookup uses the adjusted name; a miss is logged with the line name and
            // null is returned.
            station = stationDao.findStation(cityCode, name, shortenLineCode(lineCode))
            if (station == null) {
                Timber.e("Not Exist Similar Station! $name, $lineName")
            }
        }
        return station
    }

    // 시간표 HTML 에서 역 시간표 추출
    private fun parseTimeTableHtml(context: Context, stationCode: String, html: String) {
        // getElementsByAttributeValue matches the whole class value, so an element whose class
        // holds other names as well is not selected. Each matching block is read header first,
        // then body.
        val timeClassLink = Jsoup.parse(html).getElementsByAttributeValue("class", "stationInfoAllTimeTable")
        for (timeIndex in 0 until timeClassLink.size) {
            val link = timeClassLink[timeIndex]
            val theadLink = link.getElementsByTag("thead")
            // The header titles at positions 0 and 2 are read only for logging; nothing about
            // direction is taken from them.
            if (theadLink.size > 0) {
                val titleLink = theadLink[0].getElementsByAttributeValue("class", "title")
                val upLineName = if (titleLink != null && titleLink.size > 0) titleLink[0].text() else ""
                val downLineName = if (titleLink != null && titleLink.size > 2) titleLink[2].text() else ""
                Timber.d("upLineName: $upLineName downLineName: $downLineName")
            }
            val tbodyLink = link.getElementsByTag("tbody")
            // Each body row is read by its first two cells, and the list items of each cell are
            // passed to parseTimeTableItems, which inserts the times itself.
            if (tbodyLink != null && tbodyLink.size > 0) {
                val trLink = tbodyLink[0].getElementsByTag("tr")
                for (trIndex in 0 until trLink.size) {
                    val tbodyTdLink = trLink[trIndex].getElementsByTag("td")
                    if (tbodyTdLink.size > 0) {
                        // The first cell's items and then the second cell's items are parsed; a
                        // row with one cell only parses that cell.
                        parseTimeTableItems(context, stationCode, tbodyTdLink[0].getElementsByTag("li"))
                    }
                    if (tbodyTdLink.size > 1) {
                        parseTimeTableItems(context, stationCode, tbodyTdLink[1].getElementsByTag("li"))
                    }
                }
            }
        }
    }

    /**
     * Parses the XML text with the JDK DOM parser and, for each stationId element in document
     * order, looks up a stored station by the element's text. Ids with no stored station are
     * skipped, so the result can be shorter than the number of elements.
     */
    internal fun parseStationXml(stationXml: String): ArrayList<StationEnt> {
        val stations = ArrayList<StationEnt>()
        // A new factory per call; the two feature switches below apply only to this parse.
        val dbf: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
        try {
            // Turns off external general and parameter entities; a parser that rejects either
            // feature throws ParserConfigurationException, which is caught, and parsing goes on
            // with its default settings.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false)
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        } catch (e: ParserConfigurationException) {
            // 해당 기능을 지원하지 않는 파서는 기본 설정으로 파싱
        }
        val builder: DocumentBuilder = dbf.newDocumentBuilder()
        val document: Document = builder.parse(InputSource(StringReader(stationXml)))

        // Merges adjacent text nodes so textContent of each stationId element comes back as one
        // string.
        document.documentElement.normalize()

        val itemNodeList: NodeList = document.getElementsByTagName("stationId")

        for (i in 0 until itemNodeList.length) {
            val node: Node = itemNodeList.item(i)
            val element = node as Element
            Timber.d("Note Text: ${element.textContent}")
            // The DAO lookup runs on whatever thread calls this function.
            val station = stationDao.findStationById(element.textContent)
            if (null != station)
                stations.add(station)
        }

        return stations
    }

    // 카카오 시간표 JSON 배열 파싱
    private fun parseKakaoTimeTable(array: JSONArray?, upDown: String, lineId: String, stationId: String, cityCode: String,
                                    map: HashMap<String, Int>): ArrayList<StationTimeEnt> {
        // Turns one Kakao up or down array into StationTimeEnt rows, leaving station code, week
        // and direction to the caller. A null array gives an empty list. The shared map counts how
        // often each train key has been seen, and that count becomes the suffix of the stored
        // train id.
        val list = ArrayList<StationTimeEnt>()
        if (array != null) {
            for (index in 0 until array.length()) {
                val jsonObject = array.getJSONObject(index)
                val depTime: String = jsonObject.optString("time")
                val directionInfo: String = jsonObject.optString("directionInfo")
                val fastType = jsonObject.optString("fastType")
                // A time needs at least two parts: "01:30" gives hour 25 and minute 30, "14:05"
                // gives 14 and 5, and a time without ":" leaves both at 0.
                val times = depTime.split(":")
                var hour = 0
                var minute = 0
                if (times.size >= 2) {
                    hour = times[0].toIntOrNull() ?: 0
                    // 새벽 3시 이하는 24시 이후 시각으로 변환
                    if (hour <= 3) {
                        hour += 24
                    }
                    // A part that is not a number becomes 0 rather than failing.
                    minute = times[1].toIntOrNull() ?: 0
                }
                // The direction text is split on ">", with the first two parts trimmed into start
                // and destination; text without ">" leaves both empty.
                val directions = directionInfo.split(">")
                var startStationName = ""
                var desStationName = ""
                if (directions.size >= 2) {
                    startStationName = directions[0].trim()
                    desStationName = directions[1].trim()
                }
                // Any non-empty fastType counts as an express train.
                val expressTrain = !fastType.isNullOrEmpty()
                // The key joins direction tag, line id, start, destination and fast type, then
                // turns the String hash into an unsigned hex string; a hash of -1, for example,
                // gives "ffffffff".
                var key = "${upDown}_${lineId}_${startStationName}_${desStationName}_${fastType ?: ""}"
                    .hashCode().toUInt().toString(16)
                // The count is read and incremented under the key built from upDown, before any
                // rewrite of the key below.
                val count = map[key] ?: 0
                map[key] = count + 1
                // For this one station id the stored key uses "D" in place of the upDown tag,
                // while the count still comes from the key built with upDown.
                if (stationId == "SES2611") {
                    key = "D_${lineId}_${startStationName}_${desStationName}_${fastType ?: ""}"
                        .hashCode().toUInt().toString(16)
                }
                // The train id is key plus the count seen before this train: the first train with
                // a key gets "_0", the second "_1". The map lives for one day request, so
                // numbering carries across timetableList items and across the up and down arrays
                // of that day.
                list.add(StationTimeEnt(0L, null, 0, hour, minute, startStationName,
                    desStationName, null, expressTrain, "${key}_$count",
                    cityCode, fastType ?: ""))
            }
        }
        return list
    }

    // 네이버 시간표 JSON 배열 파싱
    private fun parseNaverTimeTable(array: JSONArray, stationId: String?, appendStationId: Boolean, cityCode: String): ArrayList<StationTimeEnt> {
        val list = ArrayList<StationTimeEnt>()
        // Turns one Naver up or down array into StationTimeEnt rows, with station code, week and
        // direction left to the caller. A missing "operation" object makes optType fail with an
        // exception that reaches the caller's catch.
        for (index in 0 until array.length()) {
            val jsonObject = array.getJSONObject(index)
            val depTime: String = jsonObject.optString("departureTime")
            val operationOrder = jsonObject.optString("operationOrder")
            val laneId = jsonObject.optString("laneId")
            val headsign = jsonObject.optString("headsign")
            // Only the exact type "EXPRESS" counts as express.
            val expressTrain = jsonObject.optJSONObject("operation").optString("type") == "EXPRESS"
            val times = depTime.split(":")
            var hour = 0
            var minute = 0
            // Needs more than two parts, unlike the Kakao parser: "05:30:00" gives hour 5 and
            // minute 30, "01:10:00" gives hour 25, and "05:30" leaves both at 0.
            if (times.size > 2) {
                hour = times[0].toIntOrNull() ?: 0
                // 새벽 3시 이하는 24시 이후 시각으로 변환
                if (hour <= 3) {
                    hour += 24
                }
                minute = times[1].toIntOrNull() ?: 0
            }
            // With laneId "L" and operationOrder "3" the train id is "L_3"; appendStationId adds
            // "_" and the station id, but every caller here passes false.
            var trainNo = "${laneId}_$operationOrder"
            if (appendStationId) {
                trainNo = "${trainNo}_$stationId"
            }
            // The headsign fills the destination field; the start station stays null.
            list.add(StationTimeEnt(0L, null, 0, hour, minute, null, headsign,
                null, expressTrain, trainNo, cityCode, ""))
        }
        return list
    }

    // 시간표 HTML 의 항목을 시간표 데이터로 변환하여 저장
    private fun parseTimeTableItems(context: Context, stationCode: String, liLink: Elements) {
        for (index in 0 until liLink.size) {
            var link = liLink[index]!!
            // An item counts as express when it holds any element whose class is exactly "D".
            val expressLink = link.getElementsByAttributeValue("class", "D")
            val expressTrain = expressLink != null && expressLink.size > 0
            val aLink = link.getElementsByTag("a")
            // The attributes and text are read from the first link inside the item when there is
            // one, otherwise from the item itself.
            if (aLink.size > 0) {
                link = aLink[0]
            }
            if (link.attr("week") != null) {
                val weekSValue: String = link.attr("week")
                val hour: String = link.attr("time")
                val inouttag = link.attr("inouttag")
                val trainNo = link.attr("train-no")
                link.attr("line")
                // inouttag "1" gives "U"; any other value, including a missing one, gives "D".
                val upDown = if (inouttag == "1") "U" else "D"
                val description: String = link.text()
                // The text is split on single spaces and needs at least four parts; shorter items
                // are skipped without an error.
                val descItems = description.split(" ").toTypedArray()
                if (descItems.size > 3) {
                    // All non-digit characters are removed from part 0 to get the minute, and
                    // brackets are removed from parts 1 and 3 to get start and destination; for a
                    // text like "12분 (A) x (B)" that gives 12, "A" and "B".
                    val minute = Regex("[^\\d]").replace(descItems[0], "")
                    val startStationName = descItems[1].replace("(", "").replace(")", "")
                    val desStationName = descItems[3].replace("(", "").replace(")", "")
                    Timber.d("Week: $weekSValue hour:$hour minute:$minute desStationName:$desStationName" +
                            " inouttag:$upDown expressTrain:$expressTrain")
                    // week, time and the cleaned minute are turned into numbers with toInt, so a
                    // blank or non-numeric value throws NumberFormatException out of the whole
                    // HTML parse. Every row is saved with city code "Se".
                    val stationTime = StationTimeEnt(0L, stationCode, weekSValue.toInt(), hour.toInt(), minute.toInt(),
                        startStationName, desStationName, upDown, expressTrain, trainNo, "Se", "")
                    // Each time is inserted as soon as it is parsed, so rows saved before a
                    // failure remain in the database.
                    stationDao.insertStationTime(stationTime)
                }
            }
        }
    }

    // 카카오 요일별(평일, 토요일, 일요일) 시간표 요청
    private suspend fun reqKakaoScheduleData(subwayInfo: KakaoSubwayInfoDto, station: StationEnt, cid: String?,
                                             cityCode: String): ArrayList<StationTimeEnt> {
        val resultList = ArrayList<StationTimeEnt>()

        // Asks for the timetable three times with day values "1", "2" and "3", stored as week 1, 2
        // and 3, with 200 ms between requests. A failed day is logged and its station code added
        // to kakaoFailures, but the other days still run and their rows are still returned.
        when (val result = mKakaoMapApiService.getTimeTable(application, cid ?: "", "1")) {
            is ApiResult.Success -> {
                val map = HashMap<String, Int>()
                // A response without timetable or timetableList adds no rows; one that is not
                // valid JSON makes the JSONObject constructor throw out of this function.
                JSONObject(result.data).optJSONObject("timetable")?.optJSONArray("timetableList")?.let { jsonArray0 ->
                    for (index in 0 until jsonArray0.length()) {
                        val jsonItem1 = jsonArray0.getJSONObject(index)
                        // 일부 노선은 상하행 방향이 반대
                        val upTag = if (station.lineCode != "gold" && station.lineCode != "kyun" && station.lineCode != "9"
                            && station.lineCode != "2") "U" else "D"
                        // The up array is tagged "U" except on lines "gold", "kyun", "9" and "2",
                        // where it is tagged "D"; the down array gets the other tag.
                        val upItems = parseKakaoTimeTable(jsonItem1.optJSONArray("up"), upTag, subwayInfo.lineId ?: "",
                            subwayInfo.stationId ?: "", cityCode, map)
                        // The parser leaves the station code, week and direction to be set here,
                        // on each row of the list.
                        upItems.forEach {
                            it.stationCode = station.stationCode
                            it.week = 1
                            it.inOutTag = upTag
                        }
                        resultList.addAll(upItems)
                        // Always the opposite of upTag for the same line, so up and down rows
                        // never share a tag.
                        val downTag = if (station.lineCode != "gold" && station.lineCode != "kyun" && station.lineCode != "9"
                            && station.lineCode != "2") "D" else "U"
                        val downItems = parseKakaoTimeTable(jsonItem1.optJSONArray("down"), downTag, subwayInfo.lineId ?: "",
                            subwayInfo.stationId ?: "", cityCode, map)
                        downItems.forEach {
                            it.stationCode = station.stationCode
                            it.week = 1
                            it.inOutTag = downTag
                        }
                        resultList.addAll(downItems)
                    }
                }
            }
            is ApiResult.Error -> {
                Timber.e(result.exception)
                // Reads the LiveData value from the IO dispatcher and adds to the same list
                // object; when the value is null this does nothing.
                kakaoFailures.value?.add(station.stationCode)
            }
        }

        // Each day request is spaced 200 ms after the previous one.
        delay(200)
        // Same steps as the day "1" block with a fresh count map, so train numbering restarts at 0
        // for this day.
        when (val result = mKakaoMapApiService.getTimeTable(application, cid ?: "", "2")) {
            is ApiResult.Success -> {
                val map = HashMap<String, Int>()
                JSONObject(result.data).optJSONObject("timetable")?.optJSONArray("timetableList")?.let { jsonArray0 ->
                    for (index in 0 until jsonArray0.length()) {
                        val jsonItem1 = jsonArray0.getJSONObject(index)
                        val upTag = if (station.lineCode != "gold" && station.lineCode != "kyun" && station.lineCode != "9"
                            && station.lineCode != "2") "U" else "D"
                        val upItems = parseKakaoTimeTable(jsonItem1.optJSONArray("up"), upTag, subwayInfo.lineId ?: "",
                            subwayInfo.stationId ?: "", cityCode, map)
                        upItems.forEach {
                            it.stationCode = station.stationCode
                            it.week = 2
                            it.inOutTag = upTag
                        }
                        resultList.addAll(upItems)
                        val downTag = if (station.lineCode != "gold" && station.lineCode != "kyun" && station.lineCode != "9"
                            && station.lineCode != "2") "D" else "U"
                        val downItems = parseKakaoTimeTable(jsonItem1.optJSONArray("down"), downTag, subwayInfo.lineId ?: "",
                            subwayInfo.stationId ?: "", cityCode, map)
                        downItems.forEach {
                            it.stationCode = station.stationCode
                            it.week = 2
                            it.inOutTag = downTag
                        }
                        resultList.addAll(downItems)
                    }
                }
            }
            is ApiResult.Error -> {
                Timber.e(result.exception)
                kakaoFailures.value?.add(station.stationCode)
            }
        }

        delay(200)
        // Same steps again for day "3", also with a fresh count map.
        when (val result = mKakaoMapApiService.getTimeTable(application, cid ?: "", "3")) {
            is ApiResult.Success -> {
                val map = HashMap<String, Int>()
                JSONObject(result.data).optJSONObject("timetable")?.optJSONArray("timetableList")?.let { jsonArray0 ->
                    for (index in 0 until jsonArray0.length()) {
                        val jsonItem1 = jsonArray0.getJSONObject(index)
                        val upTag = if (station.lineCode != "gold" && station.lineCode != "kyun" && station.lineCode != "9"
                            && station.lineCode != "2") "U" else "D"
                        val upItems = parseKakaoTimeTable(jsonItem1.optJSONArray("up"), upTag, subwayInfo.lineId ?: "",
                            subwayInfo.stationId ?: "", cityCode, map)
                        upItems.forEach {
                            it.stationCode = station.stationCode
                            it.week = 3
                            it.inOutTag = upTag
                        }
                        resultList.addAll(upItems)
                        val downTag = if (station.lineCode != "gold" && station.lineCode != "kyun" && station.lineCode != "9"
                            && station.lineCode != "2") "D" else "U"
                        val downItems = parseKakaoTimeTable(jsonItem1.optJSONArray("down"), downTag, subwayInfo.lineId ?: "",
                            subwayInfo.stationId ?: "", cityCode, map)
                        downItems.forEach {
                            it.stationCode = station.stationCode
                            it.week = 3
                            it.inOutTag = downTag
                        }
                        resultList.addAll(downItems)
                    }
                }
            }
            is ApiResult.Error -> {
                Timber.e(result.exception)
                kakaoFailures.value?.add(station.stationCode)
            }
        }

        return resultList
    }

    // 카카오 역 목록의 시간표를 조회하여 DB 저장
    private suspend fun saveKakaoScheduleData(nStationList: ArrayList<KakaoSubwayInfoDto>, cityCode: String) {
        // Walks the Kakao station list in order, skipping entries without a station id and entries
        // that do not match a stored station. For each match it fetches station info, takes the
        // cid, fetches three days of times and replaces the station's stored times; a 200 ms delay
        // follows every entry, skipped or not.
        for (infoIndex in 0 until nStationList.size) {
            val subwayInfo = nStationList[infoIndex]
            // An empty or null id is skipped before any lookup or request; this check also lets
            // stationId pass as non-null below.
            if (subwayInfo.stationId.isNullOrEmpty()) {
                continue
            }
            // Missing name or line id become "", which findStationForKakao cannot match unless the
            // alias table or DAO accepts it.
            val station = findStationForKakao(cityCode, subwayInfo.stationName ?: "", subwayInfo.lineId ?: "")
            if (station != null) {
                // Existing times are replaced only when the info request and every day request
                // succeeded. A failure keeps them and records the station's code.
                when (val result = mKakaoMapApiService.getStationInfo(application, subwayInfo.stationId)) {
                    is ApiResult.Success -> {
                        // A missing basicInfo gives a null cid, which reqKakaoScheduleData sends
                        // as an empty string.
                        val cid = JSONObject(result.data).optJSONObject("basicInfo")?.optString("cid")
                        Timber.d("Cid: $cid")
                        delay(200)
                        // Requests run only for stations found in the database, so a failed lookup
                        // costs no network call.
                        val scheduleList = reqKakaoScheduleData(subwayInfo, station, cid ?: "", cityCode)
                        // Checks the accumulated list, not just this call's failures, so a station
                        // code that failed once in this run also blocks later replacements for any
                        // entry with the same code.
                        if (kakaoFailures.value?.contains(station.stationCode) != true) {
                            stationDao.deleteStationTimes(station.stationCode)
                            stationDao.insertStationTimes(scheduleList)
                        }
                        // This delay adds to the one at the end of the loop, so a successful
                        // station waits 400 ms before the next entry.
                        delay(200)
                    }
                    is ApiResult.Error -> {
                        Timber.e(result.exception)
                        kakaoFailures.value?.add(station.stationCode)
                    }
                }
            }
            // Runs for every entry that reached this point, matched or not.
            delay(200)
        }
    }

    // 네이버 역 목록의 요일별 시간표를 조회하여 DB 저장
    private suspend fun saveNaverScheduleData(nStationList: ArrayList<NSubwayInfoDto>, cityCode: String) {
        for (infoIndex in 0 until nStationList.size) {
            val subwayInfo = nStationList[infoIndex]
            // Entries without a station id are skipped with no delay, unlike the Kakao loop.
            if (subwayInfo.stationId.isNullOrEmpty()) {
                continue
            }
            // The station id is passed as both arguments of getSubwaySchedule.
            when (val result = mNaverMapApiService.getSubwaySchedule(subwayInfo.stationId, subwayInfo.stationId)) {
                is ApiResult.Success -> {
                    val scheduleList = ArrayList<StationTimeEnt>()
                    // The schedule is requested before the station is matched, so unmatched names
                    // still cost a request.
                    val station = findStationForNaver(cityCode, subwayInfo.stationName ?: "", subwayInfo.lineCode ?: "",
                        subwayInfo.lineName ?: "")
                    if (station != null) {
                        // Old times are deleted only after the whole response is parsed. If the
                        // parse throws, for example because a schedule object is absent, the
                        // station keeps its times and the error is only logged.
                        try {
                            // A body that is not valid JSON throws here and is logged by the catch
                            // below, leaving the station's times as they were.
                            val scheduleJson = JSONObject(result.data)

                            // Each day object gives up and down arrays, which are tagged "U" and
                            // "D" and given week 1 for weekday, 2 for Saturday and 3 for Sunday.
                            val weekdaySchedule = scheduleJson.optJSONObject("weekdaySchedule")
                            val weekdayUpSchArr: JSONArray = weekdaySchedule.optJSONArray("up")
                            val weekdayUpList = parseNaverTimeTable(weekdayUpSchArr, subwayInfo.stationId, false, cityCode)
                            weekdayUpList.forEach {
                                it.stationCode = station.stationCode
                                it.week = 1
                                it.inOutTag = "U"
                            }
                            scheduleList.addAll(weekdayUpList)
                            val weekdayDownSchArr: JSONArray = weekdaySchedule.optJSONArray("down")
                            val weekdayDownList = parseNaverTimeTable(weekdayDownSchArr, subwayInfo.stationId, false, cityCode)
                            weekdayDownList.forEach {
                                it.stationCode = station.stationCode
                                it.week = 1
                                it.inOutTag = "D"
                            }
                            scheduleList.addAll(weekdayDownList)

                            val saturdaySchedule = scheduleJson.optJSONObject("saturdaySchedule")
                            val saturdayUpSchArr: JSONArray = saturdaySchedule.optJSONArray("up")
                            val saturdayUpList = parseNaverTimeTable(saturdayUpSchArr, subwayInfo.stationId, false, cityCode)
                            saturdayUpList.forEach {
                                it.stationCode = station.stationCode
                                it.week = 2
                                it.inOutTag = "U"
                            }
                            scheduleList.addAll(saturdayUpList)
                            val saturdayDownSchArr: JSONArray = saturdaySchedule.optJSONArray("down")
                            val saturdayDownList = parseNaverTimeTable(saturdayDownSchArr, subwayInfo.stationId, false, cityCode)
                            saturdayDownList.forEach {
                                it.stationCode = station.stationCode
                                it.week = 2
                                it.inOutTag = "D"
                            }
                            scheduleList.addAll(saturdayDownList)

                            val sundaySchedule = scheduleJson.optJSONObject("sundaySchedule")
                            val sundayUpSchArr: JSONArray = sundaySchedule.optJSONArray("up")
                            val sundayUpList = parseNaverTimeTable(sundayUpSchArr, subwayInfo.stationId, false, cityCode)
                            sundayUpList.forEach {
                                it.stationCode = station.stationCode
                                it.week = 3
                                it.inOutTag = "U"
                            }
                            scheduleList.addAll(sundayUpList)
                            val sundayDownSchArr: JSONArray = sundaySchedule.optJSONArray("down")
                            val sundayDownList = parseNaverTimeTable(sundayDownSchArr, subwayInfo.stationId, false, cityCode)
                            sundayDownList.forEach {
                                it.stationCode = station.stationCode
                                it.week = 3
                                it.inOutTag = "D"
                            }
                            scheduleList.addAll(sundayDownList)

                            // Delete and insert are separate DAO calls, so an insert failure after
                            // the delete leaves the station without times; the catch only logs it.
                            stationDao.deleteStationTimes(station.stationCode)
                            stationDao.insertStationTimes(scheduleList)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }
                is ApiResult.Error -> Timber.e(result.exception)
            }
            // The 200 ms pause follows every entry that got past the id check, whether the request
            // worked or not.
            delay(200)
        }
    }

    // 네이버 역 상세 정보로 DB 역 정보 갱신
    private suspend fun saveSubwayInfo(nStationList: ArrayList<NSubwayInfoDto>, cityCode: String) {
        // Walks the Naver station list, fetches each station's details, and copies them onto the
        // matched stored station before saving it with updateStation. Entries without an id or
        // without a match are left alone; a failed request is logged.
        for (infoIndex in 0 until nStationList.size) {
            val subwayInfo = nStationList[infoIndex]
            if (subwayInfo.stationId.isNullOrEmpty()) {
                continue
            }
            // The detail request comes before the name match, as in the schedule loop.
            when (val result = mNaverMapApiService.getStationInfo(application, subwayInfo.stationId)) {
                is ApiResult.Success -> {
                    val stationInfo: NStationInfoDto = result.data
                    val station = findStationForNaver(cityCode, subwayInfo.stationName ?: "", subwayInfo.lineCode ?: "",
                        subwayInfo.lineName ?: "")
                    if (station != null) {
                        // These thirteen fields are overwritten with whatever the service
                        // returned, including null values.
                        station.phoneNumber = stationInfo.phoneNumber
                        station.address = stationInfo.address
                        station.roadAddress = stationInfo.roadAddress
                        station.toiletInfo = stationInfo.toiletInfo
                        station.elevatorInfo = stationInfo.elevatorInfo
                        station.escalatorInfo = stationInfo.escalatorInfo
                        station.lockerInfo = stationInfo.lockerInfo
                        station.parkingInfo = stationInfo.parkingInfo
                        station.bicycleInfo = stationInfo.bicycleInfo
                        station.exitInfo = stationInfo.exitInfo
                        station.platformInfo = stationInfo.platformInfo
                        station.transferInfo = stationInfo.transferInfo
                        station.imageUrl = stationInfo.imageUrl
                        // 좌표가 없는 경우에만 네이버 좌표로 채움
                        if (station.latitude == 0.0 || station.longitude == 0.0) {
                            // Fills both coordinates when either one is 0.0, so a station with a
                            // valid latitude but 0.0 longitude gets both from the list; a value
                            // that cannot be parsed becomes 0.0 again.
                            station.latitude = subwayInfo.latitude?.toDoubleOrNull() ?: 0.0
                            station.longitude = subwayInfo.longitude?.toDoubleOrNull() ?: 0.0
                        }
                        // The station is written back only when it was found, and only after all
                        // fields are set.
                        stationDao.updateStation(station)
                    }
                }
                is ApiResult.Error -> Timber.e(result.exception)
            }
            // A 200 ms pause after each processed entry paces the detail requests.
            delay(200)
        }
    }
}
