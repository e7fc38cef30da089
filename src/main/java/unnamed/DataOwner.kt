package unnamed

/**
 * What the start-up steps (RemoteDataFetcher, RemoteDataReload) read and set: the session store the
 * fetched documents go to, the loaded flags, the loading and ready states and the walking-time load.
 */
interface DataOwner {
    val remoteData: RealtimeState
    var eNoticeLoaded: Boolean
    var linkMenusLoaded: Boolean
    var serviceStatusLoaded: Boolean
    val loading: ObservableValue<Boolean>
    val ready: ObservableValue<Boolean>

    suspend fun loadWalkingTime()
}
