package unnamed

import kotlinx.coroutines.delay

/**
 * The last start-up step: loads the walking times, waits up to five times 500 ms for the service
 * status, emergency notice and link menus, then reports ready (whether or not all have arrived).
 */
internal class RemoteDataReload(private val owner: DataOwner) {
    suspend fun run() {
        owner.loadWalkingTime()
        for (i in 1..5) {
            if (owner.serviceStatusLoaded && owner.eNoticeLoaded && owner.linkMenusLoaded) {
                break
            }
            delay(500)
            Logger3.log(*arrayOfNulls<Any>(0))
        }
        owner.ready.update(true)
    }
}
