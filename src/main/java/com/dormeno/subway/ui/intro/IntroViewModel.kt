/*
 * Runs the start-up loading for the intro screen. Three loaders each query one Firestore
 * collection on the IO dispatcher, store the result in sessionData and then raise their own loaded
 * flag. initialize loads walking-time data, polls those flags for at most five rounds, then sets
 * ready to true and loading to false whether or not all three finished. The loaders are launched
 * separately, so calling them before initialize gives them the most time to finish within the
 * polling window.
 */
package com.dormeno.subway.ui.intro

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.dormeno.subway.model.ENotice
import com.dormeno.subway.model.LinkMenu
import com.dormeno.subway.model.ServiceStatus
import unnamed.RealtimeState as SessionData
import com.dormeno.subway.storage.asset.WalkingTimeData
import unnamed.StationDao
import unnamed.DataOwner
import unnamed.LiveValue
import unnamed.ObservableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class IntroViewModel
    (
    private val application: Application,
    private val stationDao: StationDao,
    private val sessionData: SessionData,
    private val walkingTimeData: WalkingTimeData
)
    : ViewModel(), DataOwner
{
    // These flags start false and are only ever set to true, once their loader's coroutine gets
    // past its IO block. If a query throws, the flag stays false and initialize waits out all five
    // rounds.
    var serviceReady = false
    var emergencyNoticeLoaded = false
    var linkMenuLoaded = false

    val loadingLiveData = LiveValue<Boolean>()
    val readyLiveData = LiveValue<Boolean>()

    // What the start screen and its start-up steps (RemoteDataFetcher) use.
    @JvmField val realtimeState: SessionData = sessionData
    @JvmField val liveState: ObservableValue<Boolean> = readyLiveData
    override val remoteData get() = sessionData
    // Delegating to the property references means the DataOwner names and the plain fields share
    // one stored value, so writes through either side are seen by both.
    override var eNoticeLoaded by ::emergencyNoticeLoaded
    override var linkMenusLoaded by ::linkMenuLoaded
    override var serviceStatusLoaded by ::serviceReady
    override val loading: ObservableValue<Boolean> get() = loadingLiveData
    override val ready: ObservableValue<Boolean> get() = readyLiveData
    override suspend fun loadWalkingTime() = walkingTimeData.load(stationDao)

    fun loadEmergencyNotice() {
        viewModelScope.launch {
            Timber.d("Start!")

            withContext(Dispatchers.IO) {
                // 비활성화 되지 않은 최신 긴급 공지 1개 다운로드
                val query = Firebase.firestore.collection("eNotices")
                    .whereEqualTo("active", true)
                    .orderBy("updateTime", Query.Direction.DESCENDING)
                    .limit(1)
                // await suspends until the Firestore task completes. A failed task throws here,
                // which skips the flag assignment below.
                val documents = query.get().await()

                // 데이터가 있을 경우
                if (!documents.documents.isNullOrEmpty()) {
                    var data: ENotice? = null
                    documents?.let {
                        // With limit(1) this loop runs at most once. If toObject returns null,
                        // null is stored as the notice.
                        for (document in it.documents) {
                            data = document.toObject(ENotice::class.java)
                            Timber.d("ENotice: $data")
                        }
                    }

                    sessionData.emergencyNotice = data
                }
                // 데이터가 없을 경우
                else {
                    Timber.d("ENotice Empty!")
                }
            }

            emergencyNoticeLoaded = true
            Timber.d("End!")
        }
    }

    fun loadLinkMenu() {
        viewModelScope.launch {
            Timber.d("Start!")

            withContext(Dispatchers.IO) {
                // 비활성화 되지 않은 링크들 다운로드(최근 업데이트 순)
                val query = Firebase.firestore.collection("linkMenus")
                    .whereEqualTo("active", true)
                    .orderBy("updateTime", Query.Direction.DESCENDING)
                    .limit(100)
                val documents = query.get().await()

                // 데이터가 있을 경우
                if (!documents.documents.isNullOrEmpty()) {
                    val linkMenus = mutableListOf<LinkMenu>()
                    documents?.let {
                        for (document in it.documents) {
                            val data = document.toObject(LinkMenu::class.java)
                            Timber.d("LinkMenu: $data")
                            // Documents that convert to null are skipped, so the list can be
                            // shorter than the result set, up to 100 entries, newest first.
                            data?.let { linkMenus.add(it) }
                        }
                    }

                    // The list is copied into an ArrayList before it is handed to the shared
                    // session data.
                    sessionData.linkMenus = ArrayList(linkMenus)
                }
                // 데이터가 없을 경우
                else {
                    Timber.d("LinkMenu Empty!")
                }
            }

            linkMenuLoaded = true
            Timber.d("End!")
        }
    }

    fun loadServiceStatus() {
        viewModelScope.launch {
            Timber.d("Start!")

            withContext(Dispatchers.IO) {
                // 최신 상태 1개 다운로드
                val query = Firebase.firestore.collection("serviceStatus")
                    .orderBy("updateTime", Query.Direction.DESCENDING)
                    .limit(1)
                val documents = query.get().await()

                // 데이터가 있을 경우
                if (!documents.documents.isNullOrEmpty()) {
                    var data: ServiceStatus? = null
                    documents?.let {
                        for (document in it.documents) {
                            data = document.toObject(ServiceStatus::class.java)
                            Timber.d("ServiceStatus: $data")
                        }
                    }

                    sessionData.serviceStatus = data
                }
                // 데이터가 없을 경우
                else {
                    Timber.d("ServiceStatus Empty!")
                }
            }

            serviceReady = true
            Timber.d("End!")
        }
    }

    fun initialize()
    {
        viewModelScope.launch {
            loadingLiveData.value = true

            withContext(Dispatchers.IO) {
                // 도보 시간 데이터 로딩
                walkingTimeData.load(stationDao)

                // 다른 데이터 로딩 완료를 최대 5회(500ms 간격) 대기
                for (i in 1 .. 5) {
                    if (serviceReady && emergencyNoticeLoaded && linkMenuLoaded)
                        break

                    delay(500)
                    Timber.d("Delay $i")
                }
            }

            // This runs back on viewModelScope's main dispatcher after withContext returns, so the
            // LiveValue updates happen off the IO thread.
            readyLiveData.value = true
            loadingLiveData.value = false
        }
    }
}
