/*
 * Routes many unrelated callbacks through one adapter whose behaviour depends on an integer kind
 * and an untyped payload. Each constructor fixes the kind and stores the object that later
 * callbacks cast payload back to. So a method called on an instance built for a different kind
 * fails with a ClassCastException. After construction, kind is read only by onAdLoaded, onAdFailed
 * and onFailure to choose a branch; every other override relies on the payload type alone. The
 * companion object holds the stateless helpers: cache file naming, weather JSON parsing and
 * protobuf schema source setup.
 */
package unnamed

import android.app.Application
import android.app.BroadcastOptions
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import com.kakao.adfit.ads.AdListener
import com.dormeno.subway.data.net.dto.BikeStatusList
import com.dormeno.subway.data.net.dto.WthrSituationData
import com.dormeno.subway.ui.main.MainActivity
import com.dormeno.subway.ui.time.ItxTimetableActivity
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements many single-purpose interfaces at once; which ones are usable on a given instance
 * depends entirely on the payload its constructor stored.
 */
open class SheetAnchor : ContentInfoBuilder,
    AnalyticsEventListener, AdListener, ApiCallback, DatabaseDriver, PairConsumer, MenuCallback, CheckPredicate,
    OnFailureListener, RequestCompletionListener {

    /**
     * Chooses the branch in the constructor and in the few callbacks that support more than one
     * payload type, such as 13 versus any other value for ads, and 27 versus any other value for
     * failures.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped target of every callback; each method casts it to the one type it expects, with no
     * check against kind.
     */
    @JvmField
    val payload: Any?

    //region constructors
    constructor(kind: Int) {
        this.kind = kind
        // Kind 2 builds a node provider chosen by API level (26 and up or legacy) and passes this
        // instance to it. Kind 4 starts with an empty AtomicReference. Any other kind gets a
        // composite schema source from createPayload.
        payload = when (kind) {
            2 -> if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderLegacy(this)
            4 -> AtomicReference<Any?>(null)
            else -> createPayload()
        }
    }

    /**
     * Stores payload exactly as given; all the secondary constructors below funnel through here
     * with a fixed kind.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 7: build, setFlags, setLinkUri and setExtras all cast payload back to the builder
     * created here.
     */
    constructor(data: ClipData, order: Int) : this(ContentInfoOps.newBuilder(data, order), 7) // ContentInfo.Builder
    /**
     * Copies the registry entries into a new HashMap before wrapping it read-only, so later
     * changes to the registry do not show through this payload.
     */
    constructor(arguments: EntryRegistry) : this(Collections.unmodifiableMap(HashMap(arguments.entries)), 12)
    /**
     * The application argument is not stored; only the weather service is kept, under kind 9.
     */
    constructor(app: Application, fb: WeatherService) : this(fb, 9)
    /**
     * Same pattern as the weather constructor, keeping the bike service under kind 21.
     */
    constructor(app: Application, fb: BikeStatusService) : this(fb, 21)
    constructor(db: DatabaseOpenHelper) : this(db, 23)

    /**
     * The RPC context is not stored; the task source kept under kind 28 is the one the non-27
     * branch of onFailure completes.
     */
    constructor(firestoreRpc: AuthContext, source: TaskCompletionSource<*>) : this(source, 28)
    //endregion

    private fun doNothing() {}

    private fun skip() {}

    override fun check(): Boolean {
        // Unconditionally passes the check, whatever state the instance is in.
        return true
    }

    //region menu callbacks

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Returning false leaves the selection unconsumed, so other handlers still get it.
        return false
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val toolbar = payload as Toolbar
        val presenter = toolbar.a.C
        // Menu providers get to prepare the menu only when presenter is null or reports no
        // overflow showing. The listener below is notified in either case.
        if (presenter == null || !presenter.isOverflowShowing()) {
            // The provider list is cast to CopyOnWriteArrayList, so providers added or removed
            // during this loop do not disturb the iteration.
            for (provider in toolbar.P.menuProviders as CopyOnWriteArrayList<MenuItemProvider>) {
                provider.prepareMenu(menu)
            }
        }
        val callback = toolbar.a0
        if (callback != null) {
            callback.onMenuChanged(menu)
        }
    }

    //endregion

    //region service calls

    suspend fun loadBikeStatus(
        gameId: Int,
        node: Int
    ): Any {
        // A non-null response becomes LoadSuccess and a null one becomes LoadError. Any exception
        // is reported and also returned as LoadError rather than thrown, so callers must check the
        // result type.
        return try {
            val result: BikeStatusList? = (payload as BikeStatusService).getBikeStatus(
                "574c585279616c6d38316346656d61",
                gameId.toString(),
                node.toString()
            )
            if (result != null) LoadSuccess(result) else LoadError(RuntimeException(""))
        } catch (t: Exception) {
            AppLog.instance.javaClass
            // reportError takes no arguments, so the exception itself reaches the caller only
            // inside the LoadError.
            LogSink.reportError()

            LoadError(t)
        }
    }

    suspend fun loadWeatherSituation(
        gameId: String
    ): Any {
        return try {
            // Sends fixed key, count, page and format arguments along with the caller's id; only
            // gameId varies between calls.
            val response: String? = (payload as WeatherService).getWeatherSituation(
                "sCpC60/PKFjJfWjsVAdMqIcjKdrhd4hrh9gDR1Ue+2XdXoPFgZo3lxaSsPqoD/nH/BP394PYP1JCjVwkTqa6FQ==",
                "100",
                "1",
                "JSON",
                gameId
            )
            // A null response is turned into an empty string. JSONObject then rejects it,
            // parseWeatherSituation returns null, and the result is a LoadError.
            val result = parseWeatherSituation(response ?: "")
            if (result != null) LoadSuccess(result) else LoadError(RuntimeException(""))
        } catch (t: Exception) {
            AppLog.instance.javaClass
            LogSink.reportError()

            LoadError(t)
        }
    }

    //endregion

    //region ads overrides

    override fun onAdLoaded() {
        // Kind 13 means the payload is the timetable screen; every other kind is treated as the
        // main screen, which also hides its placeholder label.
        when (kind) {
            13 -> {
                val mainActivity = payload as ItxTimetableActivity
                mainActivity.binding().adPlaceholder.visibility = View.GONE
            }

            else -> {
                val mainActivity = payload as MainActivity
                mainActivity.binding().adPlaceholder.visibility = View.GONE
                mainActivity.binding().adPlaceholderLabel.visibility = View.GONE
            }
        }
    }

    /**
     * Fallback only runs when the screen enables it. preferSecondary then picks the secondary
     * network over the house ad, and with fallback disabled the failed slot is left as it is.
     */
    override fun onAdFailed(errorCode: Int) {
        when (kind) {
            13 -> {
                val timeTableActivity = payload as ItxTimetableActivity
                if (timeTableActivity.fallbackEnabled) {
                    if (timeTableActivity.preferSecondary) {
                        timeTableActivity.loadSecondaryAd()
                    } else {
                        timeTableActivity.loadHouseAd()
                    }
                }
            }

            else -> {
                val mainActivity = payload as MainActivity
                if (mainActivity.fallbackEnabled) {
                    if (mainActivity.preferSecondary) {
                        mainActivity.loadSecondaryAd()
                    } else {
                        mainActivity.loadHouseAd()
                    }
                }
            }
        }
    }

    /**
     * Clicks need no handling here.
     */
    override fun onAdClicked() {
    }

    //endregion

    override fun accept(obj: Any, remoteCall: Any) {
        // The task is completed with null once the stub calls return. If one of them throws, the
        // exception propagates and the task is never completed.
        val completion = remoteCall as TaskCompletionSource<Any?>
        val extension = (obj as ServiceClient).service as ServiceStub
        val arg = payload as ServiceRequest
        val params = extension.zaa()
        zac.zab(params, arg)
        extension.zad(1, params)
        completion.setResult(null)
    }

    //region accessibility node provider

    open fun createNodeInfo(version: Int): NodeInfoWrapper? {
        // Default returns no node; the node provider built for kind 2 gets this instance, so
        // subclasses override these three methods to supply real content.
        return null
    }

    open fun findFocusedNode(unused: Int): NodeInfoWrapper? {
        return null
    }

    /**
     * Reports every action as unhandled unless a subclass overrides it.
     */
    open fun performNodeAction(virtualViewId: Int, action: Int, params: Bundle?): Boolean = false

    //endregion

    //region tasks & coroutines

    override fun onCallResponse(call: ApiCall, receiver: ApiResponse) {
        // Hands the raw response straight to the suspended caller.
        val cont = payload as ContinuationHandle
        cont.resumeWith(receiver)
    }

    /**
     * Wraps the error in FailureResult so the resumed continuation can tell a failure from a
     * response.
     */
    override fun onCallFailure(decor: ApiCall, error: Throwable) {
        (payload as ContinuationHandle).resumeWith(FailureResult(error))
    }

    override fun onFailure(ex: Exception) {
        when (kind) {
            27 -> {
                // Only NetworkFailure schedules a retry; any other exception on kind 27 is dropped
                // with no refresh scheduled.
                if (ex is NetworkFailure) {
                    val logger = TokenRefresher.logger
                    logger.debug("Failure to refresh token; scheduling refresh after failure")
                    val refresher = (payload as RefreshHolder).refresher as TokenRefresher
                    val seconds = refresher.delaySeconds.toInt()
                    // Doubles the delay from 30 up to 960 seconds; any other value restarts at 30
                    refresher.delaySeconds =
                        if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                            // For example, 960 stays at 960, while an unexpected value such as 45
                            // resets to 30.
                            if (seconds != 960) 30L else 960L
                        } else {
                            2L * refresher.delaySeconds
                        }
                    val currentTimeMillis = System.currentTimeMillis()
                    // With a 60-second delay this stores now plus 60000 ms, the same moment the
                    // posted task is due.
                    refresher.nextRefreshMillis = refresher.delaySeconds * 1000L + currentTimeMillis
                    logger.debug("Scheduling refresh for ${refresher.nextRefreshMillis}")
                    // The handler runs the refresh task after the same delay in milliseconds that
                    // was just recorded.
                    refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L)
                }
            }

            else -> {
                val source = payload as TaskCompletionSource<Any?>
                Log.e(
                    "rp4",
                    "Failed to get reCAPTCHA token with error [" + ex.message + "]" + "- calling backend without app verification"
                )
                // Only an error code ending in UNAUTHORIZED_DOMAIN fails the task. Any other error
                // completes it with an all-null result, and per the log message the backend call
                // then goes ahead without app verification.
                if (ex is ApiFailure && ex.code.endsWith("UNAUTHORIZED_DOMAIN")) {
                    source.setException(ex)
                } else {
                    source.setResult(VerificationResult(null, null, null))
                }
            }
        }
    }//endregion

    override fun onRequestComplete(responseCode: Int, error: Throwable?, body: ByteArray?) {
        val hub = payload as MeasurementHub
        val logger = hub.logger
        // Only 200, 204 and 304 count as success; any other code is logged and returns before the
        // retrieved flag is set.
        if (responseCode != 200 && responseCode != 204 && responseCode != 304) {
            MeasurementHub.ensureLoggerReady(logger)
            logger.warn.logWithArgs(responseCode, "Network Request for Deferred Deep Link failed. response, exception", error)
            return
        }
        // A success code that still carries an error is treated as a failure too.
        if (error != null) {
            MeasurementHub.ensureLoggerReady(logger)
            logger.warn.logWithArgs(responseCode, "Network Request for Deferred Deep Link failed. response, exception", error)
            return
        }
        val prefs = hub.prefs
        MeasurementHub.ensureComponentReady(prefs)
        // The flag is set before the body is inspected, so an empty or unparsable response still
        // counts as retrieved.
        prefs.deepLinkRetrieved.set(true)
        if (body == null || body.isEmpty()) {
            MeasurementHub.ensureLoggerReady(logger)
            logger.verbose.logMessage("Deferred Deep Link response empty.")
            return
        }
        // Decodes with the platform default charset, which is UTF-8 on Android.
        val response = String(body)
        try {
            val json = JSONObject(response)
            // A missing key yields the empty default, so it is handled the same as an empty link.
            val deepLink = json.optString("deeplink", "")
            if (TextUtils.isEmpty(deepLink)) {
                MeasurementHub.ensureLoggerReady(logger)
                logger.verbose.logMessage("Deferred Deep Link is empty.")
                return
            }
            val gclid = json.optString("gclid", "")
            val gbraid = json.optString("gbraid", "")
            val adSource = json.optString("gad_source", "")
            // A missing timestamp defaults to 0.0.
            val timestamp = json.optDouble("timestamp", 0.0)
            val bundle = Bundle()
            val utils = hub.utils
            MeasurementHub.ensureComponentReady(utils)
            val owner = utils.owner as MeasurementHub
            if (!TextUtils.isEmpty(deepLink)) {
                val context = owner.context
                // The link is accepted only if some installed activity resolves a VIEW intent for
                // it. If none does, control falls through to the validation warning at the end.
                val handlers = context.packageManager
                    .queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0)
                if (handlers != null && !handlers.isEmpty()) {
                    // gbraid and gad_source are added only when non-empty, but gclid below is
                    // always put, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid)
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle.putString("gad_source", adSource)
                    }
                    bundle.putString("gclid", gclid)
                    bundle.putString("_cis", "ddp")
                    // The campaign event is logged before the link is persisted, so it is sent
                    // even if the commit below fails.
                    hub.analytics.logInternalEvent("auto", "_cmp", bundle)
                    if (!TextUtils.isEmpty(deepLink)) {
                        try {
                            val editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit()
                            editor.putString("deeplink", deepLink)
                            // Stores the double's raw bits in a long, so readers must convert back
                            // with Double.fromBits to get the timestamp.
                            editor.putLong("timestamp", timestamp.toRawBits())
                            // A failed commit returns silently: no error is logged and no
                            // broadcast is sent.
                            if (!editor.commit()) {
                                return
                            }
                        } catch (persistError: RuntimeException) {
                            val utilsLogger = (utils.owner as MeasurementHub).logger
                            MeasurementHub.ensureLoggerReady(utilsLogger)
                            utilsLogger.error.logWithArg("Failed to persist Deferred Deep Link. exception", persistError)
                            return
                        }
                        val intent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                        val broadcastContext = owner.context
                        // Below API 34 a plain broadcast is sent; from 34 on it goes out with
                        // BroadcastOptions built by configureOptions.
                        if (Build.VERSION.SDK_INT < 34) {
                            broadcastContext.sendBroadcast(intent)
                            return
                        }
                        BroadcastCompat.sendWithOptions(
                            broadcastContext,
                            intent,
                            BroadcastCompat.configureOptions(BroadcastOptions.makeBasic()).toBundle()
                        )
                        return
                    }
                    return
                }
            }
            MeasurementHub.ensureLoggerReady(logger)
            logger.warn.logWithThreeArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink)
        } catch (parseError: JSONException) {
            MeasurementHub.ensureLoggerReady(logger)
            logger.error.logWithArg("Failed to parse the Deferred Deep Link response. exception", parseError)
        }
    }

    /**
     * Forwards each bundle as an "_ae" event with origin "clx"; the bundle is passed as is.
     */
    override fun onEvent(param: Bundle) {
        (payload as EventConnector).logEvent("clx", "_ae", param)
    }


    /**
     * Finishes the platform builder and wraps the built ContentInfo in this module's payload
     * types.
     */
    override fun build(): ContentPayload = ContentPayload(PlatformContent((payload as ContentInfo.Builder).build()))

    override fun setFlags(sourceType: Int) {
        ContentInfoOps.applyFlags(payload as ContentInfo.Builder, sourceType)
    }

    override fun setLinkUri(linkUri: Uri) {
        ContentInfoOps.applyLinkUri(payload as ContentInfo.Builder, linkUri)
    }

    override fun setExtras(extras: Bundle) {
        ContentInfoOps.applyExtras(payload as ContentInfo.Builder, extras)
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: CacheFileType): File {
        // Writes under the temp variant of the name, which differs from the names findCachedFile
        // looks up.
        val filename = cacheFileName(url, extension, true)
        val file = File(cacheDirectory(), filename)
        try {
            // Copies in 1 KB chunks until read returns -1. The finally block closes the input even
            // when writing fails, but a partly written file is left in place.
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(1024)
                var read: Int
                while (stream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        } finally {
            stream.close()
        }
        return file
    }

    fun cacheDirectory(): File {
        // If a plain file sits where the cache directory should be, it is deleted first so mkdirs
        // can create the directory.
        val context = (payload as CacheContextHolder).context
        val cache = File(context.cacheDir, "lottie_network_cache")
        if (cache.isFile) {
            cache.delete()
        }
        if (!cache.exists()) {
            cache.mkdirs()
        }
        return cache
    }

    fun findCachedFile(cacheKey: String): File? {
        // Lookup order is JSON, then ZIP, then GZIP, using non-temp names; the first existing file
        // wins, and null means none is cached.
        val jsonFile = File(cacheDirectory(), cacheFileName(cacheKey, CacheFileType.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }

        val zipFile = File(cacheDirectory(), cacheFileName(cacheKey, CacheFileType.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }

        val gzipFile = File(cacheDirectory(), cacheFileName(cacheKey, CacheFileType.GZIP, false))
        return if (gzipFile.exists()) {
            gzipFile
        } else null
    }

    override fun open(name: String): DatabaseConnection? {
        val helper = payload as DatabaseOpenHelper
        val dbRealName = helper.databaseName

        // A null database name means the helper is in-memory, so only the ":memory:" name is
        // accepted.
        if (dbRealName == null) {
            if (":memory:" != name) {
                Failures.illegalArgument("This driver is configured to open an in-memory database but a file-based named '$name' was requested.")
                return null
            }
        } else if (dbRealName != name) {
            // Compares names after the part up to the slash found by StringSearch.indexOfChar, so
            // "dir/app.db" and "app.db" both reduce to "app.db" and match.
            val realSlash = StringSearch.indexOfChar(dbRealName, '/', 0, 6)
            val nameWithoutDirectory = if (realSlash != -1)
                dbRealName.substring(realSlash + 1, dbRealName.length)
            else
                dbRealName

            val nameSlash = StringSearch.indexOfChar(name, '/', 0, 6)
            val upcomingDbName = if (nameSlash == -1) name
            else name.substring(nameSlash + 1, name.length)

            require(nameWithoutDirectory == upcomingDbName) { "This driver is configured to open a database named '${helper.databaseName}' but '$name' was requested." }
        }

        // Reached for a matching name or the in-memory case; every open returns the helper's
        // writable database.
        return HelperConnection(helper.writableDatabase())
    }

    //region removing rViewElement
    fun removeChildViewAt(id: Int) {
        val helper = payload as RecyclerView
        // Clears any running animation on the child before removing it. A null child skips only
        // that step, and removeViewAt still runs.
        val animatedView = helper.getChildAt(id)
        if (animatedView != null) {
            RecyclerView.M(animatedView)
            animatedView.clearAnimation()
        }
        helper.removeViewAt(id)
    }
    //endregion

    //region Firestore values
    fun applyOffset(map: Offsettable): Offsettable =
        if (map is FixedOffset) map else ShiftedValue(-(payload as OffsetSource).offset(), map)

    /**
     * Every key must be a String and every value a FirestoreValue, otherwise the casts throw;
     * values are converted recursively.
     */
    fun toObjectMap(m: Map<*, *>): HashMap<String, Any?> =
        m.entries.associateByTo(HashMap(), { it.key as String }) { toJavaValue(it.value as FirestoreValue) }

    fun toJavaValue(value: FirestoreValue): Any? =
        when (ValueTypes.typeOrder(value)) {
            0 -> null
            17 -> toObjectMap(value.mapValue().fieldsMap())
            2 -> value.booleanValue()
            3, 4 -> if (value.hasInteger()) value.integerValue() else value.doubleValue()
            10 -> {
                val firestore = payload as FirebaseFirestore
                val path = ResourcePaths.parse(value.referenceValue())
                // The reference must have more than three segments, with "projects" first and
                // "databases" third; segments 1 and 3 are then taken as project and database ids.
                Assertions.hardAssert(
                    path.segments.size > 3 && path.segment(0) == "projects" && path.segment(2) == "databases",
                    "Tried to parse an invalid resource name: %s",
                    path
                )
                val projectId = path.segment(1)
                val databaseId = path.segment(3)
                val databaseRef = DatabaseRef(projectId, databaseId)
                val key = DocumentKeyRef.fromName(value.referenceValue())
                val current = firestore.c
                // A reference into another database is only logged; the DocRef is still bound to
                // the current firestore instance.
                if (databaseRef != current) {
                    LogUtil.log(
                        2,
                        "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        key.path, projectId, databaseId, current.projectId, current.databaseId
                    )
                }
                DocRef(key, firestore)
            }
            15 -> {
                val array = value.arrayValue()
                val list = ArrayList<Any?>(array.valuesCount())
                for (item in array.values()) {
                    list.add(toJavaValue(item as FirestoreValue))
                }
                list
            }
            // Reads the "value" field of the map as an array and converts each element to a
            // double.
            16 -> VectorData(((value.mapValue().fieldsMap()["value"] as FirestoreValue).arrayValue().values()
                .map { (it as FirestoreValue).doubleValue() }).toDoubleArray())
            13 -> GeoPointValue(value.geoPointValue().latitude(), value.geoPointValue().longitude())

            8 -> {
                val c = value.bytesValue()
                Checks.requireNonNull(c, "Provided ByteString must not be null.")
                BlobValue(c)
            }
            5 -> {
                val lx = value.timestampValue()
                TimePoint(lx.seconds(), lx.nanos())
            }
            6 -> {
                // The branch depends on EnumOrdinals.ordinalOf(1): 1 returns the local write time,
                // 2 converts the previous value recursively or returns null, and anything else
                // returns null.
                when (EnumOrdinals.ordinalOf(1)) {
                    1 -> {
                        val lx = ServerTimestamps.localWriteTime(value)
                        TimePoint(lx.seconds(), lx.nanos())
                    }
                    2 -> {
                        val x = ServerTimestamps.previousValue(value)
                        if (x != null) toJavaValue(x)
                        else null
                    }
                    else -> null
                }
            }
            7 -> value.stringValue()
            else -> {
                // The throw ends the branch in case fail returns normally.
                Assertions.fail("Unknown value type: ${Strings.typeName(value.valueTypeCase())}")
                throw NullPointerException()
            }
        }//endregion

    companion object {
        /**
         * Fallback schema source used when the reflective lookup in createPayload fails.
         */
        @JvmField
        val defaultInstance = BasicSchemaSource(1)

        private fun createPayload(): Any {
            // Looks the factory up by reflection; any failure, such as the class being absent,
            // falls back to defaultInstance.
            val schema = try {
                val factoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                val getInstanceMethod = factoryClass.getDeclaredMethod("getInstance")
                getInstanceMethod.invoke(null) as MessageSchemaSource
            } catch (e: Exception) {
                defaultInstance
            }
            // The composite holds the shared basic source first and the chosen schema second.
            val composite = CompositeSchemaSource().also {
                it.sources = arrayOf<MessageSchemaSource>(BasicSchemaSource.shared, schema)
            }
            val charset: Charset = ProtoInternal.utf8
            return composite
        }

        @JvmStatic
        fun cacheFileName(url: String, type: CacheFileType, temp: Boolean): String {
            var fileName = url // Remove all non-digits or non-letters if we are using the url as the cache key
            fileName = fileName.replace("\\W+".toRegex(), "")
            val extension = if (temp) ".temp${type.extension}" else type.extension
            // Names longer than 242 minus the extension length are replaced by a 32-character hex
            // MD5 digest, or simply truncated if MD5 is unavailable.
            val maxFileNameLength = 242 - extension.length
            if (fileName.length > maxFileNameLength) {
                try {
                    val bytes = MessageDigest.getInstance("MD5").digest(fileName.toByteArray())
                    val sb = StringBuilder()
                    for (b in bytes) {
                        sb.append(String.format("%02x", b))
                    }
                    fileName = sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    fileName = fileName.substring(0, maxFileNameLength)
                }
            }
            return "lottie_cache_$fileName$extension"
        }

        @JvmStatic
        fun parseWeatherSituation(jsonStr: String): WthrSituationData? {
            return try {
                // Follows response, body, items and item; a missing level at any point leaves data
                // null. Only the first array element is read, and optString gives "" for keys that
                // are absent.
                val root = JSONObject(jsonStr)
                val response = root.optJSONObject("response")
                val body = response?.optJSONObject("body")
                val items = body?.optJSONObject("items")
                val itemArray = items?.optJSONArray("item")

                var data: WthrSituationData? = null
                val length = itemArray?.length() ?: 0

                if (length > 0) {
                    val itemData = itemArray?.getJSONObject(0)

                    data = WthrSituationData(
                        itemData?.optString("stnId"),
                        itemData?.optString("tmFc"),
                        itemData?.optString("wfSv1"),
                        itemData?.optString("wr")
                    )
                }

                data
            } catch (t: Exception) {
                // A malformed string is reported and turned into null, so callers see a parse
                // failure the same way as an empty item list.
                AppLog.instance.javaClass
                LogSink.reportError()

                null
            }
        }

    }
}
