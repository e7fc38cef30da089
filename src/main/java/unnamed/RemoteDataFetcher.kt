/*
 * Fetches records from Firestore collections and stores them on the owner's remoteData, with one
 * step per instance chosen by Kind. Each plain step builds a query, awaits the task and writes the
 * newest mapped document, or up to 100 for link menus. The matching READY or DONE step runs that
 * plain step on the IO dispatcher and then, except for link notices, sets a loaded flag on the
 * owner. ENABLED instead wraps a full RemoteDataReload in the owner's loading toggle.
 */
package unnamed

import com.dormeno.subway.model.ENotice
import com.dormeno.subway.model.LinkMenu
import com.dormeno.subway.model.LinkNotice
import com.dormeno.subway.model.ServiceStatus
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The Int constructor looks the number up in Kind.entries, so a number outside 0..8 throws
 * IndexOutOfBoundsException; its continuation argument is not stored.
 */
internal class RemoteDataFetcher(
    private val kind: Kind,
    private val owner: DataOwner
) : suspend (CoroutineScope) -> Unit {
    // The start screen launches each step as a coroutine block, with the Kind ordinal as number.
    constructor(owner: DataOwner, continuation: Continuation<*>?, kind: Int) : this(Kind.entries[kind], owner)

    /**
     * Because the class is a suspend function type, an instance can be launched directly as a
     * coroutine block, and invoke simply runs the selected step.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The when is exhaustive over Kind, so adding an entry needs a branch here or the file
        // stops compiling.
        when (kind) {
            Kind.ENOTICE -> fetchENotice()
            Kind.ENOTICE_READY -> fetchENoticeReady()
            Kind.LINKMENUS -> fetchLinkMenus()
            Kind.LINKMENUS_READY -> fetchLinkMenusReady()
            Kind.LINKNOTICE -> fetchLinkNotice()
            Kind.LINKNOTICE_DONE -> fetchLinkNoticeDone()
            Kind.SERVICE_STATUS -> fetchServiceStatus()
            Kind.SERVICE_STATUS_READY -> fetchServiceStatusReady()
            Kind.ENABLED -> fetchEnabled()
        }
    }

    private suspend fun fetchENotice() {
        val eNoticeQuery = FirebaseFirestore.getInstance()
            .collection("eNotices")
            .whereEqualTo("active", true)
            .orderBy("updateTime", Query.Direction.DESCENDING)
            .limit(1)
            .get()

        val task = eNoticeQuery
        val action = task.await()
        // An empty result returns before the assignment below, so any emergencyNotice already held
        // stays in place.
        if (action.documents.isEmpty()) {
            Logger3.log(*arrayOfNulls<Any>(0))
            return
        }

        // Only the first document is used.
        var eNotice: ENotice? = null
        for (item in action.documents) {
            // toObject can return null, in which case emergencyNotice is overwritten with null.
            eNotice = item.toObject(ENotice::class.java)
            Logger3.log(*arrayOfNulls<Any>(0))
            break
        }

        owner.remoteData.emergencyNotice = eNotice
    }

    private suspend fun fetchENoticeReady() {
        Logger3.log(*arrayOfNulls<Any>(0))

        // The loaded flag is set only after the fetch finishes; if await throws, the exception
        // propagates and the flag stays false.
        withContext(Dispatchers.IO) {
            fetchENotice()
        }

        owner.eNoticeLoaded = true
        Logger3.log(*arrayOfNulls<Any>(0))
    }

    private suspend fun fetchLinkMenus() {
        val linkMenusQuery = FirebaseFirestore.getInstance()
            .collection("linkMenus")
            .whereEqualTo("active", true)
            .orderBy("updateTime", Query.Direction.DESCENDING)
            .limit(100)
            .get()

        val task = linkMenusQuery
        val action = task.await()
        if (action.documents.isEmpty()) {
            Logger3.log(*arrayOfNulls<Any>(0))
            return
        }

        val result = ArrayList<LinkMenu>()
        // Documents arrive newest first by updateTime, and any that map to null are dropped, so
        // the list can be shorter than the query result.
        for (item in action.documents) {
            val linkMenu = item.toObject(LinkMenu::class.java)
            Logger3.log(*arrayOfNulls<Any>(0))
            if (linkMenu != null) {
                result.add(linkMenu)
            }
        }

        // The list replaces the previous value as a whole rather than being merged with it.
        owner.remoteData.linkMenus = result
    }

    private suspend fun fetchLinkMenusReady() {
        Logger3.log(*arrayOfNulls<Any>(0))

        withContext(Dispatchers.IO) {
            fetchLinkMenus()
        }

        owner.linkMenusLoaded = true
        Logger3.log(*arrayOfNulls<Any>(0))
    }

    private suspend fun fetchLinkNotice() {
        val linkNoticeQuery = FirebaseFirestore.getInstance()
            .collection("linkNotices")
            .whereEqualTo("active", true)
            .orderBy("fireTime", Query.Direction.DESCENDING)
            .limit(1)
            .get()

        val task = linkNoticeQuery
        val action = task.await()
        if (action.documents.isEmpty()) {
            Logger3.log(*arrayOfNulls<Any>(0))
            return
        }

        var key: String? = null
        var linkNotice: LinkNotice? = null
        for (item in action.documents) {
            // The document id is kept next to the mapped notice, so the stored id and notice
            // always come from the same document.
            key = item.id
            linkNotice = item.toObject(LinkNotice::class.java)
            Logger3.log(*arrayOfNulls<Any>(0))
            break
        }

        val data = owner.remoteData
        data.linkNoticeId = key
        data.linkNotice = linkNotice
    }

    /**
     * Unlike the other wrapper steps, this one sets no loaded flag on the owner.
     */
    private suspend fun fetchLinkNoticeDone() {
        Logger3.log(*arrayOfNulls<Any>(0))

        withContext(Dispatchers.IO) {
            fetchLinkNotice()
        }

        Logger3.log(*arrayOfNulls<Any>(0))
    }

    private suspend fun fetchServiceStatus() {
        // This query has no active filter, unlike the other collections.
        val statusQuery = FirebaseFirestore.getInstance()
            .collection("serviceStatus")
            .orderBy("updateTime", Query.Direction.DESCENDING)
            .limit(1)
            .get()

        val task = statusQuery
        val action = task.await()
        if (action.documents.isEmpty()) {
            Logger3.log(*arrayOfNulls<Any>(0))
            return
        }

        // Only the first document is used.
        var status: ServiceStatus? = null
        for (item in action.documents) {
            status = item.toObject(ServiceStatus::class.java)
            Logger3.log(*arrayOfNulls<Any>(0))
            break
        }

        owner.remoteData.serviceStatus = status
    }

    private suspend fun fetchServiceStatusReady() {
        Logger3.log(*arrayOfNulls<Any>(0))

        withContext(Dispatchers.IO) {
            fetchServiceStatus()
        }

        owner.serviceStatusLoaded = true
        Logger3.log(*arrayOfNulls<Any>(0))
    }

    private suspend fun fetchEnabled() {
        // The toggle is read once, so both updates go to the same object.
        val toggle = owner.loading

        // Loading state is on while the reload runs on the IO dispatcher.
        toggle.update(true)

        withContext(Dispatchers.IO) {
            RemoteDataReload(owner).run()
        }

        // This call is not in a finally block; if the reload throws, it is skipped and loading
        // stays true.
        toggle.update(false)
    }

    // Which of the fetch steps this instance runs.
    internal enum class Kind {
        /**
         * Entry order defines the ordinals that the Int constructor accepts, so reordering entries
         * changes which step a number runs; for example, 3 selects LINKMENUS_READY.
         */
        ENOTICE,
        ENOTICE_READY,
        LINKMENUS,
        LINKMENUS_READY,
        LINKNOTICE,
        LINKNOTICE_DONE,
        SERVICE_STATUS,
        SERVICE_STATUS_READY,
        ENABLED
    }
}
