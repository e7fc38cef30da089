/*
 * A WebView subclass that manages popup windows, decides back navigation, and hands downloads to
 * the system DownloadManager. initWebView must be called first: it stores the container and
 * progress handler, records the default user agent, configures settings and cookies, and registers
 * the download listener. Popups are extra WebView children of the container. closeOrGoBack closes
 * the topmost popup through closeWebView, or otherwise tries goBackIfNeeded on this view. That
 * back logic skips about:blank entries and never returns to the first history entry's URL.
 * Downloads flow from handleDownload, which resolves a file name and MIME type, to
 * enqueueDownload, which builds a request carrying the page's cookies and user agent.
 */
package com.dormeno.subway.view.webview

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.WebBackForwardList
import android.webkit.WebHistoryItem
import android.webkit.WebSettings
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import com.dormeno.subway.R
import com.dormeno.subway.widget.web.ProgressHandler
import timber.log.Timber
import java.io.File
import java.util.Locale

class MyWebView : WebView {
    /**
     * Set only by initWebView. Until then getTopMultiWindow finds no popups, and closeWebView
     * cannot remove views from a container.
     */
    private var webViewContainer: ViewGroup? = null
    private var progressHandler: ProgressHandler? = null
    /**
     * Holds the default user agent captured before the app marker is appended, so getChromeVersion
     * parses the unmodified string.
     */
    private var userAgent: String? = null
    /**
     * Stays null until initWebView; while it is null, handleDownload silently does nothing.
     */
    private var downloadManager: DownloadManager? = null

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    // The last WebView after the first child of the container is the topmost popup window
    private fun getTopMultiWindow(): WebView? {
        var topWebView: WebView? = null
        webViewContainer?.let { container ->
            for (i in 1 until container.childCount) {
                val child = container.getChildAt(i)
                // Children that are not WebViews are ignored, and each later match overwrites the
                // earlier one, so the highest-index WebView wins.
                if (child is WebView) {
                    topWebView = child
                }
            }
        }
        return topWebView
    }

    fun closeWebView(targetWebView: WebView) {
        // A popup is removed and destroyed only when it has no back step to take; otherwise it
        // navigates back and stays open.
        if (goBackIfNeeded(targetWebView).not()) {
            targetWebView.visibility = GONE
            webViewContainer?.removeView(targetWebView)
            targetWebView.destroy()
            progressHandler?.onWindowClosed()
        }
    }

    // Returns the (negative) step to the nearest back entry that is not about:blank
    fun countBlankHistory(webHistory: WebBackForwardList): Int {
        var found = false
        var step = -1
        while (found.not()) {
            // getItemAtIndex gives null outside the list, which stops the loop. For example, with
            // [A, blank, blank, current] at index 3, the loop tries -1 and -2 (both blank), then
            // stops at -3 and returns -3. With no back entries it returns -1, which points past
            // the start.
            val item = webHistory.getItemAtIndex(webHistory.currentIndex + step)
            if (item != null && item.url == "about:blank") {
                step -= 1
            } else {
                found = true
            }
        }
        return step
    }

    // Returns the oldest entry in the back history
    fun findBackHistoryItem(history: WebBackForwardList): WebHistoryItem? {
        var previous: WebHistoryItem? = null
        var found = false
        var step = -1
        while (found.not()) {
            // Walks backward until an index yields null, so previous ends on index 0. For example,
            // from index 2 it tries -1 and -2, then stops at -3 and returns item 0. With no back
            // entries it returns null.
            val item = history.getItemAtIndex(history.currentIndex + step)
            if (item != null) {
                Timber.d("Back Step: " + step + " " + item.url)
                previous = item
                step -= 1
            } else {
                found = true
            }
        }
        return previous
    }

    fun goBackIfNeeded(targetWebView: WebView): Boolean {
        val webHistory = targetWebView.copyBackForwardList()
        val firstBackHistoryItem = findBackHistoryItem(webHistory)
        val current = webHistory.getItemAtIndex(webHistory.currentIndex)
        val blankHistoryCount = countBlankHistory(webHistory)
        val lastValidPage = webHistory.getItemAtIndex(webHistory.currentIndex + blankHistoryCount)

        // Example: with [A, blank, B current], the step is -2, lastValidPage is A, and B's URL
        // differs from A's, so the view jumps to A, skipping the blank entry. If the current URL
        // equals the first entry's URL, nothing happens. With no back entries, lastValidPage is
        // null, so the method returns false.
        if (lastValidPage != null && current.url != firstBackHistoryItem?.url) {
            targetWebView.goBackOrForward(blankHistoryCount)
            return true
        }
        return false
    }

    fun closeOrGoBack(): Boolean {
        // An open popup takes precedence over this view's own history.
        getTopMultiWindow()?.let { multiWindow->
            closeWebView(multiWindow)
            return true
        }
        // Returns false when there is neither a popup nor a usable back step, leaving the back
        // action to the caller.
        return goBackIfNeeded(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webViewContainer: ViewGroup, progressHandler: ProgressHandler) {
        this.webViewContainer = webViewContainer
        this.progressHandler = progressHandler
        // Captured before the marker is appended below.
        userAgent = settings.userAgentString

        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        // Appends the app marker to the default user agent
        if ("MOBILEBANKINGAPP".isNotEmpty()) {
            settings.userAgentString = "$userAgent MOBILEBANKINGAPP"
        }

        settings.setSupportMultipleWindows(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.allowFileAccess = true
        settings.databaseEnabled = true
        settings.loadsImagesAutomatically = true
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(this, true)
        }

        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // The lambda's userAgent parameter shadows the field, so handleDownload receives the user
        // agent the WebView reports for this download.
        this.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            handleDownload(this, url, mimeType, userAgent, contentDisposition, contentLength)
        })
    }

    fun getChromeVersion(): Int {
        val chromeUserAgent = userAgent
        if (chromeUserAgent != null) {
            // Example: the token "Chrome/120.0.6099.43" becomes "120.0.6099.43" and then yields
            // 120. If there is no user agent or no Chrome token, the method returns Int.MAX_VALUE.
            val split = chromeUserAgent.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in split.indices) {
                if (split[i].contains("Chrome/")) {
                    Timber.d("Chrome Version: %s", split[i])
                    val version = split[i].replace("Chrome/", "")
                    // toInt throws NumberFormatException if the text before the first dot is not a
                    // number.
                    return version.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                }
            }
        }
        return Int.MAX_VALUE
    }

    companion object {
        private fun toDownloadFileName(fileName: String): String {
            // File.name keeps only the last path segment, so "a/b/report.pdf" becomes
            // "report.pdf". An empty name, ".", or ".." falls back to "temp".
            val baseName = File(fileName).name
            return if (baseName.isEmpty() || baseName == "." || baseName == "..") "temp" else baseName
        }

        fun enqueueDownload(context: Context, downloadManager: DownloadManager, fileUrl: String, fileName: String, mimeType: String, userAgent: String?) {
            Timber.d("DownloadManager: $fileName")
            val downloading = context.getString(R.string.downloading)
            val downloadId = downloadManager.enqueue(
                DownloadManager.Request(Uri.parse(fileUrl))
                    .addRequestHeader("Cookie", CookieManager.getInstance().getCookie(fileUrl))
                    .addRequestHeader("User-Agent", userAgent)
                    .setTitle(fileName)
                    .setDescription(downloading)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, toDownloadFileName(fileName)
                    )
                    .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)
                    .setMimeType(mimeType)
            )
            Timber.d("DownloadManager: $downloadId")
            Toast.makeText(context, downloading, Toast.LENGTH_LONG).show()
        }

        fun getMimeType(fileName: String): String {
            val extension = fileName.substringBefore('?').substringBefore('#').substringAfterLast('/')
                .substringAfterLast('.', "").lowercase(Locale.ROOT)
            return when (extension) {
                "jpg", "jpeg" -> "image/jpeg"
                "gif" -> "image/gif"
                "png" -> "image/png"
                "doc" -> "application/msword"
                "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                "xls" -> "application/vnd.ms-excel"
                "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                "csv" -> "text/csv"
                "pdf" -> "application/pdf"
                "hwp" -> "application/hwp"
                "txt" -> "text/plain"
                "zip" -> "application/zip"
                else -> ""
            }
        }

        fun handleDownload(
            webView: MyWebView,
            url: String,
            mimeType: String?,
            userAgent: String?,
            contentDisposition: String?,
            contentLength: Long
        ) {
            Timber.d("Download: $mimeType, $url")
            // The type taken from the URL is used only as the last fallback below.
            val mimeTypeFromUrl = getMimeType(url)
            Timber.d("Download: $mimeTypeFromUrl")
            webView.downloadManager?.let {
                val uri = Uri.parse(url)
                // A "name" query parameter takes precedence over the name guessed from the URL,
                // Content-Disposition and MIME type.
                val name: String = uri.getQueryParameter("name") ?: URLUtil.guessFileName(url, contentDisposition, mimeType)
                // The server's type is kept unless it is missing or generic octet-stream. In that
                // case the file name's extension is tried first, then the URL's. For example,
                // octet-stream with the name "plan.xlsx" becomes the spreadsheet type. If both
                // lookups give "", that empty string is passed on.
                val resolvedMimeType = if (mimeType.isNullOrEmpty() || mimeType == "application/octet-stream") getMimeType(name).ifEmpty { mimeTypeFromUrl } else mimeType
                enqueueDownload(webView.context, it, url, name, resolvedMimeType, userAgent)
            }
        }
    }
}
