/*
 * Shows one sports link, taken from a JSON category argument, in a WebView with swipe-to-refresh,
 * and filters listed hosts and page chrome out of what loads. onCreate reads the arguments and
 * gets the view model, onCreateView builds the binding by hand, and onViewCreated reads the raw
 * host list, configures adWebView and picks the first currentUrl. onStart then wires refresh and
 * view-model updates; it uses adWebView and currentUrl, so it relies on onViewCreated having run
 * first, as the fragment lifecycle orders it. The inner client blocks listed hosts, hides page
 * elements once a page finishes, and passes off-page http(s) links to WebViewActivity.
 */
package app.sports

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings


import com.google.gson.Gson
import com.dravimex.app.R
import com.dravimex.app.model.SportsTabResponse
import com.dravimex.app.network.RetrofitService
import com.dravimex.app.repository.MainRepository
import com.dravimex.app.ui.webview.WebViewActivity

import category.CategoriesWiseNewsViewModel
import category.CategoriesWiseNewsViewModelFactory

import com.dravimex.app.databinding.SportsWebViewBinding

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader

class SportsWebFragment : Fragment() {

    /**
     * Obtained with the host activity as owner, so it is shared with anything else in that
     * activity that asks for the same class.
     */
    private lateinit var viewModel: CategoriesWiseNewsViewModel
    /**
     * JSON text that onViewCreated parses as a SportsTabResponse.
     */
    private var category: String? = null
    /**
     * URL the page is meant to show: refresh reloads it, and navigation to exactly this string
     * stays inside the WebView.
     */
    private var currentUrl: String? = null
    /**
     * Position in the parsed cricket list whose link becomes the first currentUrl.
     */
    private var index: Int = 0
    /**
     * Host list text, one raw line per entry, searched by shouldInterceptRequest; it is filled in
     * onViewCreated, so reading it earlier throws.
     */
    private lateinit var adServers: StringBuilder
    private lateinit var binding : SportsWebViewBinding
    private lateinit var adWebView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            category = it.getString("param1")
            index = it.getInt("param2")
        }
        val newsService = RetrofitService.ServiceFactory.createService(requireContext())
        val newsRepository = MainRepository(newsService)
        val viewModelFactory = CategoriesWiseNewsViewModelFactory(newsRepository)
        // onCreate runs after attach, so activity is normally set here; the throw only guards a
        // detached fragment.
        viewModel = ViewModelProvider(activity ?: throw Exception("Invalid Activity"),viewModelFactory).get(
            CategoriesWiseNewsViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout's root must be a SwipeRefreshLayout, or the cast below throws
        // ClassCastException; it serves as both the binding root and its swipeRefresh.
        val rootView = layoutInflater.inflate(R.layout.fragment_sports_web_view, container, false)
        val swipeRefresh = rootView as SwipeRefreshLayout
        val webView = ViewBindings.findChildViewById<WebView>(rootView, R.id.webview)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.webview))
        binding = SportsWebViewBinding(swipeRefresh, swipeRefresh, webView)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A reload only happens when a connection is active; offline, the swipe loads nothing.
        binding.swipeRefresh.setOnRefreshListener {
            val connMgr =
                requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                currentUrl?.let { adWebView.loadUrl(it) }
            }
        }
        // Each emitted item replaces currentUrl, so later refreshes and the same-URL check in
        // shouldOverrideUrlLoading use the latest link.
        // The observer of an earlier start is dropped first, so each item loads once.
        viewModel.tabItems.removeObservers(this)
        viewModel.tabItems.observe(this) { items ->
            currentUrl = items.link
            // The spinner shown here is cleared by onPageFinished.
            binding.swipeRefresh.isRefreshing = true
            currentUrl?.let { adWebView.loadUrl(it) }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new builder each time the view is created, so a recreated view does not append the
        // list twice.
        adServers = StringBuilder()

        val resources = resources
        val rawResource = resources.openRawResource(R.raw.adblockserverlist)
        val bufferedReader = BufferedReader(InputStreamReader(rawResource))

        try {
            // Each line is kept with a trailing newline, e.g. lines "a" and "b" give "a\nb\n".
            var line = bufferedReader.readLine()
            while(line != null) {
                adServers.append(line)
                adServers.append("\n")
                line = bufferedReader.readLine()
            }
        } catch (ex : IOException){
            ex.printStackTrace()
        } finally {
            // Closing in finally releases the raw resource stream even when a read fails.
            bufferedReader.close()
        }

        // category must hold JSON whose cricket list has more than index entries: the !! and the
        // index lookup below throw otherwise.
        val sportsTabResponse = Gson().fromJson(category, SportsTabResponse::class.java)

        adWebView = binding.webview
        adWebView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        adWebView.isScrollbarFadingEnabled = true
        adWebView.isLongClickable = true
        adWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        adWebView.webViewClient = SportsWebViewClient()
        adWebView.webChromeClient = WebChromeClient()
        // Long presses on web content go to this fragment's context menu callbacks.
        adWebView.setOnCreateContextMenuListener(this)
        adWebView.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            domStorageEnabled = true
            // currentUrl is only set here, not loaded; the first load comes from a tabItems
            // emission or a refresh.
            currentUrl = sportsTabResponse.cricket!![index].link
            val connMgr =
                requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            // Fall back to cached pages when offline
            if (networkInfo != null && networkInfo.isConnected) {
                cacheMode = WebSettings.LOAD_DEFAULT
            } else {
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            allowFileAccess = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            mediaPlaybackRequiresUserGesture = true
        }
    }

    inner class SportsWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The hiding scripts run only when progress reports 100; otherwise only the spinner is
            // cleared below.
            if (view!!.progress == 100) {
                try {
                    // Each script hides the first element with that class. A missing element makes
                    // the script fail inside the page, which this try does not catch, since only
                    // loadUrl runs here.
                    adWebView.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('react-ad react-ad ad-banner-mobile ad-wrapper ad-slot')[0].style.display = 'none'; })()")
                    adWebView.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('cbz-leaderboard-banner')[0].style.display = 'none'; })()")
                    adWebView.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('row cbz-div-header')[0].style.display = 'none'; })()")
                    adWebView.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('header')[0].style.display = 'none'; })()")
                    adWebView.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('menuTop')[0].style.display = 'none'; })()")
                    binding.swipeRefresh.isRefreshing = false
                } catch (ex : Exception){
                    ex.printStackTrace()
                }
            }
            // Clears the spinner on every finished page, whether or not the scripts ran.
            binding.swipeRefresh.isRefreshing = false
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            val EMPTY = ByteArrayInputStream("".toByteArray())
            // Requests to hosts on the ad server list get an empty response
            if (adServers.toString().contains(":::::" + request.url.host)) {
                // The match is a substring search over the whole list text, so a host matches any
                // entry that contains ":::::" followed by it; e.g. host ads.example.com also
                // matches an entry ads.example.com.cdn.
                return WebResourceResponse("text/plain", "utf-8", EMPTY)
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url;
            // Exact string equality: the current URL goes to the default handling, which keeps it
            // in this WebView.
            if(url.toString().equals(currentUrl)) {
                return super.shouldOverrideUrlLoading(view, request)
            }
            // Only http and https links are opened in WebViewActivity; any other scheme is dropped.
            if (url.scheme != "http" && url.scheme != "https") return true
            try {
                // Returning true below keeps this WebView on its page; if the fragment is
                // detached, requireActivity throws, the error is printed and the link is dropped.
                val gotoWebviewIntent = Intent(requireActivity(), WebViewActivity::class.java)
                gotoWebviewIntent.putExtra("data", request.url.toString())
                gotoWebviewIntent.putExtra("come_from", "home")
                startActivity(gotoWebviewIntent)
            } catch (ex : Exception){
                ex.printStackTrace()
            }
            return true
        }
    }
}
