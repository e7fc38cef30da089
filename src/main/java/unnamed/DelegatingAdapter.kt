/*
 * Routes many unrelated callback and helper interfaces through one object, where the delegate
 * passed at construction supplies the state and kind tells instances apart. Each method casts
 * delegate to the one type it needs and forwards to it, so a method only works on an instance
 * built with a matching delegate, and any other delegate makes that cast fail at runtime. The
 * secondary constructors pair each kind of delegate with its kind value. Only the ad callbacks
 * branch on kind, to choose between the two activity types. delegate is mutable: getScratchAuth
 * replaces a null delegate with a cached FirebaseAuth, and the companion keeps one shared instance
 * of kind 0.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.internal.ads.zzgyv
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.auth.FirebaseAuth
import com.kakao.adfit.ads.AdListener
import com.dormeno.subway.ui.bike.BikeMapActivity
import com.dormeno.subway.ui.time.TimetableActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONObject

/**
 * Multi-purpose adapter: [kind] selects the behaviour and [delegate] holds the wrapped object.
 */
class DelegatingAdapter(@JvmField var delegate: Any?, @JvmField val kind: Int) :
    ListChangeCallback, PanelMenuCallback, AdListener, MediaViewListener, DataEncoder, ApiCallback,
    zzr, EventLogListener, SuccessContinuation<Any?, Void?>, ByteReader, zzgyv, ItemProcessCallback,
    WebViewFactoryBridge, ConnectionFailedListener, InsetsListener {

    /**
     * The Byte argument only tells this overload apart from the Char one. The kind value picks the
     * starting delegate: 7 gets an empty ArrayList, 11 gets null, 13 gets an empty HashSet, and
     * every other kind gets an AtomicInteger starting at 0.
     */
    constructor(i: Int, b: Byte) : this(
        when (i) {
            7 -> ArrayList<Any?>()
            11 -> null
            13 -> HashSet<Any?>()
            else -> AtomicInteger(0)
        },
        i
    )

    /**
     * Leaves delegate null whatever kind is given. getInstance uses it with kind 0.
     */
    constructor(i: Int, c: Char) : this(null, i)

    /**
     * The handler becomes the delegate under kind 27. The MeasurementListenerBridge around this
     * adapter is built only after the primary constructor has run, so the object it receives is
     * fully initialised.
     */
    constructor(sdk: AppMeasurementSdk, handler: MeasurementEventHandler) : this(handler, 27) {
        sdk.a.zzf(MeasurementListenerBridge(this, 1))
    }

    /**
     * Stores this adapter as the output's writer. writeField later hands output.writer to the
     * schema, so nested messages are written back through this adapter.
     */
    constructor(output: CodedOutput?) : this(output, 6) {
        NullChecks.checkNotNull(output, "output")
        output!!.writer = this
    }

    /**
     * Kind 5 keeps the settings JSON file under the store's root directory, which
     * readCachedSettings reads back.
     */
    constructor(store: FileStore) : this(File(store.rootDir as File, "com.crashlytics.settings.json"), 5)

    /**
     * The string argument is ignored. Only the task is kept, under kind 8, for then().
     */
    constructor(task: CrashSendTask, s: String?) : this(task, 8)

    /**
     * Kind 16 wraps a zero-filled IntArray of the given length. dispatchCall collects this flow.
     */
    constructor(size: Int) : this(IntArrayFlow(IntArray(size)), 16)

    private fun releaseState() {}

    private fun clearCallbacks() {}

    override fun onAdLoaded() {
        // Kind 4 is treated as the bike map screen. Any other kind casts delegate to
        // TimetableActivity, so only those two delegate types are supported here.
        when (kind) {
            4 -> {
                val activity = delegate as BikeMapActivity
                val code = BikeMapActivity.REQUEST_CODE
                activity.requireBinding().adLoadingView.visibility = View.GONE
                return
            }
            else -> {
                val activity = delegate as TimetableActivity
                val code = TimetableActivity.REQUEST_CODE
                activity.requireBinding().adLoadingView.visibility = View.GONE
                return
            }
        }
    }

    override fun onAdClicked() {
        val a = kind
    }

    override fun onAdFailed(i: Int) {
        // The fallback ad is shown only when the activity's showFallbackOnFailure is set.
        // useAltFallback then picks the alternate ad over the default one. The error code i is not
        // used.
        when (kind) {
            4 -> {
                val activity = delegate as BikeMapActivity
                if (activity.showFallbackOnFailure) {
                    if (activity.useAltFallback) activity.showAlternateAd() else activity.showDefaultAd()
                }
                return
            }
            else -> {
                val activity = delegate as TimetableActivity
                if (activity.showFallbackOnFailure) {
                    if (activity.useAltFallback) activity.showAlternateAd() else activity.showDefaultAd()
                }
                return
            }
        }
    }

    override fun logEvent(appId: String?, name: String?, bundle: Bundle?) {
        // TextUtils.isEmpty treats a null appId as empty too. Without an app id the event is
        // dropped: an error is logged when a service exists, otherwise the event disappears
        // silently.
        if (TextUtils.isEmpty(appId)) {
            val service = (delegate as MeasurementHost).service
            if (service != null) {
                val logger = service.logger
                MeasurementService.checkInitialized(logger)
                logger.error.logArg("AppId not known when logging event", name)
                return
            }
            return
        }
        (delegate as MeasurementHost).scheduler().post(TaskRunnable(this, appId, name, bundle, 20))
    }

    override fun onVolumeChange(view: MediaView?, f: Float) {}

    override fun onComplete(view: MediaView?) {
        // A null adCallback turns video completion into a no-op.
        val callback = (delegate as NativeAdLoaderAdapter).adCallback
        callback?.onVideoComplete()
    }

    override fun onFullscreenForeground(view: MediaView?) {}
    override fun onFullscreenBackground(view: MediaView?) {}
    override fun onPlay(view: MediaView?) {}
    override fun onPause(view: MediaView?) {}
    override fun onEnterFullscreen(view: MediaView?) {}
    override fun onExitFullscreen(view: MediaView?) {}

    /**
     * Creates the scratch FirebaseAuth lazily and caches it in delegate, so only the first call
     * does any work and later calls return the same instance.
     */
    fun getScratchAuth(params: FlowParams): FirebaseAuth {
        if (delegate as FirebaseAuth? == null) {
            val appName = params.appName
            val providers = AuthUi.SUPPORTED_PROVIDERS
            var app = AuthUi.getInstance(AppInstance.getInstance(appName)).app
            // An existing app named FUIScratchApp is reused. When the lookup throws
            // IllegalStateException, a new app is initialised with the options and context of the
            // app found for params.appName.
            try {
                app = AppInstance.getInstance("FUIScratchApp")
            } catch (e: IllegalStateException) {
                app.checkNotDeleted()
                val context = app.context
                app.checkNotDeleted()
                app = AppInstance.initialize(app.options, context, "FUIScratchApp")
            }
            delegate = FirebaseAuth.getInstance(app)
        }
        return delegate as FirebaseAuth
    }

    override fun onFailure(call: ApiCall?, e: Throwable?) {
        (delegate as PendingContinuation).resumeWith(FailureResult(e))
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val b = delegate as PanelDelegate
        // Only the root menu is reported, and only when the panel has an action bar and is not
        // destroyed. It is passed to the window callback with feature id 108. The method returns
        // true in every case.
        if (menu === menu.getRootMenu() && b.hasActionBar) {
            val callback = b.window.callback
            if (callback != null && !b.isDestroyed) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    override fun onItemChecked(menu: MenuModel, z: Boolean) {
        var current = menu
        val b = delegate as PanelDelegate
        // Panels are matched against the root menu, because a submenu has no panel of its own.
        val root = current.getRootMenu()
        val isSubMenu = root !== current
        if (isSubMenu) current = root
        val panels = b.panels
        val size = panels?.size ?: 0
        var panel: PanelState? = null
        // Linear search over panels; the first panel holding the root menu wins. A null panels
        // list gives size 0, and then nothing is closed.
        for (i in 0 until size) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === current) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // When a submenu was checked, onPanelClosed is sent first and the panel is always
            // closed with true. For the root menu the caller's z is passed through.
            if (isSubMenu) {
                b.callOnPanelClosed(panel.featureId, panel, root)
                b.closePanel(panel, true)
            } else {
                b.closePanel(panel, z)
            }
        }
    }

    override fun onApplyInsets(view: View?, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val b = delegate as NavigationView
        // The Rect is allocated on first use and then overwritten in place each time insets
        // arrive.
        if (b.b == null) {
            b.b = Rect()
        }
        b.b.set(insets.left(), insets.top(), insets.right(), insets.bottom())
        val presenter = b.i
        val top = insets.top()
        // Header padding is recomputed only when the top inset changes. Example: top 48 with an
        // empty header and insetTopWhenEmpty set gives the menu padding-top 48; if the header has
        // children, padding-top is 0.
        if (presenter.headerPaddingTop != top) {
            presenter.headerPaddingTop = top
            val skipPadding = presenter.headerLayout.childCount > 0 || !presenter.insetTopWhenEmpty
            val paddingTop = if (skipPadding) 0 else presenter.headerPaddingTop
            val menuView = presenter.menuView
            menuView.setPadding(0, paddingTop, 0, menuView.paddingBottom)
        }
        val menuView = presenter.menuView
        // The bottom inset is applied to the menu on every call, whether or not the top inset
        // changed.
        menuView.setPadding(0, menuView.paddingTop, 0, insets.bottom())
        ViewInsetsCompat.dispatchApplyWindowInsets(presenter.headerLayout, insets)
        // Drawing stays disabled whenever the system insets equal InsetValues.NONE.
        b.setWillNotDraw(!(insets.impl.systemInsets() != InsetValues.NONE && b.a != null))
        b.postInvalidateOnAnimation()
        return insets.impl.consumed()
    }

    /**
     * The four range callbacks forward position and count unchanged to the adapter's matching
     * notify method.
     */
    override fun onRangeMoved(i: Int, i1: Int) {
        (delegate as AdapterListCallback).adapter.notifyRangeMoved(i, i1)
    }

    override fun onRangeRemoved(i: Int, i1: Int) {
        (delegate as AdapterListCallback).adapter.notifyRangeRemoved(i, i1)
    }

    override fun onRangeInserted(i: Int, i1: Int) {
        (delegate as AdapterListCallback).adapter.notifyRangeInserted(i, i1)
    }

    override fun onRangeChanged(i: Int, i1: Int) {
        (delegate as AdapterListCallback).adapter.notifyRangeChanged(i, i1)
    }

    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        // The provider's results are wrapped through BoundaryProxies.castTo to get the typed
        // boundary interface. Supported features are returned as the provider gives them.
        return BoundaryProxies.castTo(WebViewProviderBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)) as WebViewProviderBoundaryInterface
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        return BoundaryProxies.castTo(ProfileStoreBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).profileStore) as ProfileStoreBoundaryInterface
    }

    override fun getSupportedFeatures2(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryProxies.castTo(StaticsBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface
    }

    override fun readUnsignedShort(): Int {
        // The first byte read becomes the high byte. Example: bytes 0x12 then 0x34 give 0x1234
        // (4660).
        return (readByte().toInt() shl 8) or readByte().toInt()
    }

    override fun readByte(): Short {
        val read = (delegate as InputStream).read()
        // Reaching the end of the stream throws EndOfStreamException instead of returning -1.
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    override fun readFully(i: Int, bs: ByteArray?): Int {
        var offset = 0
        var count = 0
        // Keeps reading until i bytes are in, because a single read may return fewer. Example:
        // asking for 10 bytes when 6 remain returns 6.
        while (offset < i) {
            count = (delegate as InputStream).read(bs, offset, i - offset)
            if (count == -1) break
            offset += count
        }
        // Throws only if the stream was already at its end before any byte arrived. Asking for 0
        // bytes returns 0 without reading.
        if (offset == 0 && count == -1) {
            throw EndOfStreamException()
        }
        return offset
    }

    override fun skip(j: Long): Long {
        val b = delegate as InputStream
        // A negative count skips nothing and returns 0.
        if (j < 0) return 0
        var remaining = j
        while (remaining > 0) {
            val skip = b.skip(remaining)
            if (skip <= 0) {
                // skip() made no progress: fall back to reading a single byte
                if (b.read() == -1) {
                    break
                }
                remaining--
            } else {
                remaining -= skip
            }
        }
        // Returns the bytes actually skipped. Example: skip(100) on a stream with 40 bytes left
        // ends with remaining 60 and returns 40.
        return j - remaining
    }

    override fun then(o: Any?): Task<Void?> {
        val settings = o as AppSettings?
        val controller = (delegate as CrashSendTask).controller
        // Null settings give an already-completed task, so crash-time sending is skipped instead
        // of failing.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        // The returned task completes only after both the pending-reports task and sendReports
        // have finished. sendReports runs on the background worker's executor.
        return Tasks.whenAll(
            CrashController.pendingReportsTask(controller),
            controller.reportingCoordinator.sendReports(null, controller.backgroundWorker.executor as WorkerExecutor)
        )
    }

    override fun onConnectionFailed(result: ConnectionResultInfo?) {
        (delegate as ConnectionFailureHandler).onConnectionFailed(result)
    }

    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val b = delegate as PendingContinuation
        // When response.rawResponse.z is true, the body is delivered. If it is false, the response
        // is wrapped in CallException and resumed as a failure.
        if (response.rawResponse.z) {
            val body = response.body
            // A null body is turned into NullBodyException, built from the service and method
            // names of the ApiInvocation tagged on the request.
            if (body == null) {
                val request = call.request()
                val classRef = ClassRefs.of(ApiInvocation::class.java)
                val jClass = classRef.jClass
                val o = jClass.cast(request.e.a(classRef))
                val invocation = o as ApiInvocation
                val service = invocation.service
                val method = invocation.method
                val nullPointerException = NullBodyException("Response from " + service.name + "." + method.name + " was null but response body type was declared as non-null")
                b.resumeWith(FailureResult(nullPointerException))
                return
            } else {
                b.resumeWith(body)
                return
            }
        } else {
            val error = CallException(response)
            b.resumeWith(FailureResult(error))
        }
    }

    companion object {
        /**
         * Backing field for getInstance. Because it is a public JvmField, it can also be replaced
         * from outside.
         */
        @JvmField
        var instance: DelegatingAdapter? = null

        @JvmStatic
        fun isUserSignedIn(auth: FirebaseAuth, params: FlowParams): Boolean {
            if (params.anonymousUpgradeEnabled) {
                val user = auth.f
                if (user != null && user.isAnonymous()) return true
            }
            return false
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): DelegatingAdapter {
            if (instance == null) {
                instance = DelegatingAdapter(0, '\u0000')
            }
            return instance!!
        }
    }

    override fun zza(): ListenableFuture<*> {
        // Builds a BANNER ad task from the loader's own config with an empty Bundle, and returns
        // that task's future.
        return (delegate as BannerAdLoader).createAdTask((delegate as BannerAdLoader).config, null, "BANNER", null, null, 0, null, Bundle(), null).zza()
    }

    override fun zza(i: Int, s: String?, list: List<*>?, z: Boolean, z1: Boolean) {
        val channel: LogChannel
        val b: ServiceComponent = delegate as MeasurementLogListener
        // The level is i - 1: 0 is debug, 1 is the error family, 3 is verbose, 4 is the warning
        // family, and 2 or any other value is info. Example: i = 5 with z and z1 both false gives
        // localWarning.
        val level = i - 1
        if (level == 0) {
            val logger = (b.service as MeasurementService).logger
            MeasurementService.checkInitialized(logger)
            channel = logger.debug
        } else if (level == 1) {
            val logger = (b.service as MeasurementService).logger
            MeasurementService.checkInitialized(logger)
            // z selects the service variant. Otherwise a false z1 selects the local variant and a
            // true z1 the plain one.
            channel = if (z) logger.serviceError else if (!z1) logger.localError else logger.error
        } else if (level == 3) {
            val logger = (b.service as MeasurementService).logger
            MeasurementService.checkInitialized(logger)
            channel = logger.verbose
        } else if (level == 4) {
            val logger = (b.service as MeasurementService).logger
            MeasurementService.checkInitialized(logger)
            channel = if (z) logger.serviceWarning else if (!z1) logger.localWarning else logger.warning
        } else {
            val logger = (b.service as MeasurementService).logger
            MeasurementService.checkInitialized(logger)
            channel = logger.info
        }
        // Only 1 to 3 arguments are formatted into the message. With 0 or more than 3, only the
        // message s is logged. A null list throws NullPointerException.
        when (list!!.size) {
            1 -> channel.logArg(s, list[0])
            2 -> channel.logTwoArgs(s, list[0], list[1])
            3 -> channel.logThreeArgs(s, list[0], list[1], list[2])
            else -> channel.log(s)
        }
    }

    fun processAppeared(holder: ItemHolder?, preInfo: ItemBounds?, postInfo: ItemBounds?) {
        val b = delegate as RecyclerView
        // The holder stays unrecyclable while it animates.
        holder!!.setIsRecyclable(false)
        val animator = b.U as ItemAnimatorImpl
        if (preInfo != null) {
            val fromLeft = preInfo.left
            val toLeft = postInfo!!.left
            // A move is animated only when a previous layout exists and its position changed, and
            // b.W() runs only if animateMove returns true. Otherwise the view starts fully
            // transparent and is queued as a pending addition.
            if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                val g = animator.animateMove(holder, fromLeft, preInfo.top, toLeft, postInfo.top)
                if (g) b.W()
                return
            }
        }
        animator.resetAnimation(holder)
        holder.itemView.alpha = 0.0f
        animator.pendingAdditions.add(holder)
        b.W()
    }

    fun processDisappeared(holder: ItemHolder, preInfo: ItemBounds, postInfo: ItemBounds?) {
        val b = delegate as RecyclerView
        b.c.unscrapView(holder)
        b.h(holder)
        holder.setIsRecyclable(false)
        val animator = b.U as ItemAnimatorImpl
        val fromLeft = preInfo.left
        val fromTop = preInfo.top
        val itemView = holder.itemView
        // With no post-layout info, the view's current left and top are the move target.
        val toLeft = if (postInfo == null) itemView.left else postInfo.left
        val toTop = if (postInfo == null) itemView.top else postInfo.top
        val g: Boolean
        // The view is laid out at its target before the move is animated. A removed holder, or one
        // whose position did not change, is queued as a pending removal, and b.W() always runs.
        if (!holder.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
            itemView.layout(toLeft, toTop, itemView.width + toLeft, itemView.height + toTop)
            g = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop)
        } else {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            g = true
        }
        if (g) b.W()
    }

    /** Resumable collect: label 0 starts collecting, label 1 resumes after collection. */
    fun dispatchCall(collector: ValueCollector, continuation: ContinuationBase) {
        val gm: CollectContinuation
        // A continuation with the sign bit set in its label is being resumed. The bit is cleared
        // and the continuation is reused instead of being wrapped again.
        if (continuation is CollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            gm = continuation
            gm.label = continuation.label - Int.MIN_VALUE
        } else {
            gm = CollectContinuation(this, continuation)
        }
        val result = gm.result
        val i = gm.label
        // Resuming at label 1 rethrows any failure carried by the result and otherwise throws
        // CallException. Any other non-zero label is an illegal state.
        if (i != 0) {
            if (i == 1) {
                ResultChecks.throwOnFailure(result)
                throw CallException()
            }
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = delegate as IntArrayFlow
            // The label is set to 1 before collecting, so a suspended collect resumes into the
            // branch above.
            gm.label = 1
            flow.collect(collector, gm)
        }
    }

    fun readCachedSettings(): JSONObject? {
        var stream: FileInputStream? = null
        var jSONObject: JSONObject?
        try {
            val tag = "FirebaseCrashlytics"
            if (Log.isLoggable(tag, 3)) {
                Log.d(tag, "Checking for cached settings...", null)
            }
            val file = delegate as File
            // A missing file returns null without any error log. A read or JSON parse failure is
            // logged and also returns null.
            jSONObject = if (!file.exists()) {
                if (Log.isLoggable(tag, 2)) {
                    Log.v(tag, "Settings file does not exist.", null)
                }
                null
            } else {
                stream = FileInputStream(file)
                JSONObject(StreamUtils.streamToString(stream))
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            jSONObject = null
        } finally {
            // Runs on every path, including when the file was missing and no stream was opened.
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return jSONObject
    }

    fun applyPathOps(path: Path?) {
        val contents = delegate as ArrayList<TrimPathContent?>
        // Walks the contents from last to first. Null and hidden entries are skipped.
        for (i in contents.indices.reversed()) {
            val content = contents[i]
            val matrix: Matrix? = PathTrimUtils.tempMatrix
            if (content != null && !content.hidden) {
                // Start and end are divided by 100 and the offset by 360. Example: start 25, end
                // 75 and offset 180 become 0.25, 0.75 and 0.5.
                PathTrimUtils.applyTrimPath(
                    path,
                    content.start.floatValue() / 100.0f,
                    content.end.floatValue() / 100.0f,
                    content.offset.floatValue() / 360.0f
                )
            }
        }
    }

    @Throws(IOException::class)
    fun writeField(i: Int, o: Any?, schema: ProtoSchema) {
        val output = delegate as CodedOutput
        val message = o as ProtoMessage?
        // start-group and end-group wire types around the nested message
        output.writeTag(i, 3)
        schema.writeTo(message, output.writer)
        output.writeTag(i, 4)
    }

    fun collectIds(i: Int): IdSet {
        val graph = (delegate as GraphOwner).graph()
        val map = graph.nodeStates as HashMap<Any?, Any?>
        val map2 = graph.dependencies as HashMap<Any?, Any?>
        val entry = (graph.overrides as HashMap<Any?, Any?>)[i] as OverrideEntry?
        var result: IdSet
        // An override that is set wins outright and gives a one-element set. Otherwise the result
        // is the union of the ids of every dependency node of i that has an entry in nodeStates.
        // With no dependencies the result is IdSets.EMPTY.
        if (entry != null && entry.isSet) {
            result = IdSets.EMPTY.plus(entry.value)
        } else {
            result = IdSets.EMPTY
            if (map2.containsKey(i)) {
                for (node in map2[i] as List<GraphNode>) {
                    if (map.containsKey(node)) {
                        var ids = (map[node] as NodeEntry).state.ids
                        // merge the smaller set into the larger one
                        if (result.items.size >= ids.items.size) {
                            val swap = ids
                            ids = result
                            result = swap
                        }
                        val iterator = result.iterator() as SetIterator
                        while ((iterator.inner as Iterator<*>).hasNext()) {
                            ids = ids.plus(iterator.next())
                        }
                        result = ids
                    }
                }
            }
        }
        return result
    }

    override fun encodeToFile(
        obj: Any?,
        file: File?,
        options: EncodeOptions?
    ): Boolean {
        val pool = delegate as ByteArrayPool
        val stream = obj as InputStream?
        val bs = pool.acquire(ByteArray::class.java, 65536) as ByteArray
        var fileOutputStream: FileOutputStream? = null
        var success = false
        try {
            fileOutputStream = FileOutputStream(file)
            while (true) {
                val read = stream!!.read(bs)
                // Copies until read returns -1. success becomes true only once the whole stream
                // has been written and the file closed.
                if (read != -1) {
                    fileOutputStream.write(bs, 0, read)
                } else {
                    fileOutputStream.close()
                    success = true
                    break
                }
            }
        } catch (e: IOException) {
            // An IOException is logged only at debug level and makes the method return false. Any
            // other exception is not caught here.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (e2: IOException) {
                }
            }
            pool.release(bs)
        }
        return success
    }
}
