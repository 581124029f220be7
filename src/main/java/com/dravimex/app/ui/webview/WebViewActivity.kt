/*
 * Shows, inside a WebView, the page whose address arrives in the launching intent's "data" extra,
 * wrapped in a pull-to-refresh layout, a banner ad and a stateful error view. onCreate reads a raw
 * host list into adServers, configures the WebView and starts the first load. The inner client
 * then checks every request against that list, hides some page elements once loading completes,
 * and sends link taps back through currentUrl and loadCurrentUrl. currentUrl is the shared state:
 * retry and in-page navigation both reload whatever it holds, so it has to be set before
 * loadCurrentUrl runs.
 */
package com.dravimex.app.ui.webview

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.gturedi.views.CustomStateOptions
import com.dravimex.app.R
import com.dravimex.app.databinding.ActivityWebViewBinding
import app.main.RefreshFeedbackCallbacks

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader

class WebViewActivity : AppCompatActivity() {
    /**
     * The address the view should show; it is null when the intent had no "data" extra, and then
     * loadCurrentUrl only turns the spinner on.
     */
    private var currentUrl:String? = null
    /**
     * Holds the whole raw list, with a newline after each line; the interceptor searches it as one
     * string, so each request costs time in proportion to the list length.
     */
    private val adServers = StringBuilder()

    private lateinit var binding: ActivityWebViewBinding
    private lateinit var adWebView: WebView

    // Used by the error state's "Refresh" button
    private val retryListener = View.OnClickListener {
        // Hides the error state before reloading, so a repeat failure at full progress can show it
        // again.
        binding.stateful.showContent()
        loadCurrentUrl()
    }

    /**
     * Turns the spinner on and loads whatever currentUrl holds;
     * AdBlockWebViewClient.onPageFinished turns the spinner off again.
     */
    fun loadCurrentUrl(){
        binding.refresh.setRefreshing(true)
        currentUrl?.let { adWebView.loadUrl(it) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        currentUrl = intent.getStringExtra("data")

        // The list is read completely before the client is attached and the first load starts, so
        // the interceptor never sees a half-filled builder; a read failure is only logged and
        // keeps the lines read so far.
        val inputStream = resources.openRawResource(R.raw.adblockserverlist)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        try {
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                adServers.append(line)
                adServers.append("\n")
            }
        } catch (error: IOException) {
            error.printStackTrace()
        } finally {
            // Closing the reader also closes the wrapped raw resource stream.
            bufferedReader.close()
        }

        adWebView = binding.webview

        adWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        adWebView.isScrollbarFadingEnabled = true
        adWebView.isLongClickable = true
        adWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        adWebView.webViewClient = AdBlockWebViewClient()
        adWebView.webChromeClient = WebChromeClient()
        registerForContextMenu(adWebView)

        val webSettings = adWebView.settings
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        // The cache mode is chosen once, here. With a connected network, pages load normally. When
        // offline, or when no network info comes back, cached copies are used even if stale, and
        // the network serves as a fallback.
        val cm = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (cm != null && cm.isConnected) {
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        webSettings.allowFileAccess = true
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        webSettings.mediaPlaybackRequiresUserGesture = true
        // Replaces the whole default user-agent string rather than adding to it.
        webSettings.userAgentString = "Chrome/101.0.4951.41 Mobile"
        loadCurrentUrl()
    }
    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so coming back to the activity requests a new banner and sets the
        // refresh listener again.
        val adRequest = AdRequest.Builder()
            .build()

        binding.adBanner.loadAd(adRequest)
        binding.refresh.setOnRefreshListener(RefreshFeedbackCallbacks(this))
    }

    /**
     * Back walks the WebView history first; only when there is none does the default handling
     * close the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (adWebView.canGoBack()) {
                adWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in onCreate, closes the activity instead of going back
        // in the page history.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    inner class AdBlockWebViewClient: WebViewClient(){
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // onPageFinished can fire before the page is fully loaded, so the hiding scripts run
            // only at progress 100. Each script hides just the first element that has the given
            // class names; on a page without such an element the script fails inside the page, not
            // here.
            if (view!!.progress == 100) {
                try {
                    adWebView.loadUrl("javascript:(function() { document.getElementsByClassName('react-ad react-ad ad-banner-mobile ad-wrapper ad-slot')[0].style.display = 'none'; })()")
                    adWebView.loadUrl("javascript:(function() { document.getElementsByClassName('cbz-leaderboard-banner')[0].style.display = 'none'; })()")
                    adWebView.loadUrl("javascript:(function() { document.getElementsByClassName('row cbz-div-header')[0].style.display = 'none'; })()")
                    binding.refresh.setRefreshing(false)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            // The spinner is cleared inside the try, right after it, and again 100 ms later on the
            // main looper, so it goes off whether or not progress reached 100.
            Handler(mainLooper).postDelayed( {
                binding.refresh.setRefreshing(false)
            }, 100)
            binding.refresh.setRefreshing(false)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError
        ) {
            // Only the listed error codes get a message; any other code maps to null and shows no
            // error state. Example: ERROR_TIMEOUT on the main frame at progress 100 shows the
            // timeout text with a Refresh button wired to retryListener.
            val description: String? = when (error.errorCode) {
                ERROR_AUTHENTICATION -> "User authentication failed on server"
                ERROR_BAD_URL -> "Check entered URL.."
                ERROR_CONNECT -> "Failed to connect to the server"
                ERROR_TIMEOUT -> "The server is taking too much time to communicate. Try again later."
                ERROR_TOO_MANY_REQUESTS -> "Too many requests during this load"
                ERROR_UNSUPPORTED_AUTH_SCHEME -> "Unsupported authentication scheme (not basic or digest)"
                ERROR_UNSUPPORTED_SCHEME -> "unsupported scheme"
                ERROR_PROXY_AUTHENTICATION -> "User authentication failed on proxy"
                ERROR_REDIRECT_LOOP -> "Too many redirects"
                ERROR_FAILED_SSL_HANDSHAKE -> "Failed to perform SSL handshake"
                ERROR_IO -> "The server failed to communicate. Try again later."
                ERROR_FILE -> "Generic file error"
                ERROR_FILE_NOT_FOUND -> "File not found"
                else -> null
            }
            if (description != null && request?.isForMainFrame == true) {
                // A failed image or script on the page leaves the page in view; only the page's own
                // request gets the error state.
                // The error state is shown only while the view reports full progress.
                if (view!!.progress == 100){
                    binding.stateful.showCustom(
                        CustomStateOptions()
                            .image(R.drawable.somthing_wrong)
                            .message(description)
                            .buttonText("Refresh")
                            .buttonClickListener(retryListener)
                    )
                }
            }
            // The default handling still runs after the error state is shown.
            super.onReceivedError(view, request, error)
        }

        // Answers requests to listed ad hosts with an empty response
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // A response with an empty body blocks the request, while the super call lets the
            // WebView fetch normally. The check is a substring test for five colons followed by
            // the host, so a request to host a.b also matches a list entry :::::a.b.c, and a null
            // host is joined in as the text null.
            val empty = "".toByteArray()
            val emptyStream = ByteArrayInputStream(empty)
            return if (adServers.toString().contains(":::::" + request.url.host)) WebResourceResponse(
                "text/plain",
                "utf-8",
                emptyStream
            ) else {
                super.shouldInterceptRequest(view, request)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            // The same URL goes to the default handling. Any other URL is stored first so that
            // refresh and retry reload it, and returning true stops the WebView's own navigation.
            // Only http and https links are loaded; any other scheme (file, content, intent...) is
            // dropped.
            return if (request.url.toString() == currentUrl) {
                super.shouldOverrideUrlLoading(view, request)
            } else if (request.url.scheme != "http" && request.url.scheme != "https") {
                true
            } else {
                try {
                    // Assigned before loadCurrentUrl so that this load and any later retry use the
                    // new address.
                    currentUrl = request.url.toString()
                    loadCurrentUrl()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse
        ) {
            // Only delegates, so HTTP error statuses such as 404 leave the page in view and never
            // reach the error state.
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

}
