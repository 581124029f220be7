/*
 * Fetches a shortened share link for a news item from a TinyURL-style endpoint, then opens the
 * system share chooser with it. The link shared is the remote-config "share_url" value plus the
 * item's id. If building or running the short-link request throws, the unshortened link is shared
 * instead. On either path, once the chooser has been started, the ShareViewModel's shareDone is
 * posted true and loading is posted false so observers see that sharing finished.
 */
package app.news.detail

import android.content.Intent
import com.dravimex.app.model.NewsItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Creates a TinyURL short link for news sharing, falling back to the full link on failure.
 */
class TinyUrlShareCoroutine(
    private val newsItem: NewsItem,
    private val context: android.content.Context,
    private val viewModel: ShareViewModel
) : suspend (CoroutineScope) -> Unit {
    // The form the share sheet launches it by; the continuation is the launch's own.
    constructor(newsItem: NewsItem, context: android.content.Context, viewModel: ShareViewModel,
        continuation: Continuation<*>?) : this(newsItem, context, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // Encoding keeps any ?, & or / in the full link inside the single url query parameter
            // value.
            val encodedUrl = java.net.URLEncoder.encode(
                FirebaseRemoteConfig.getInstance().getString("share_url") + newsItem.getId(), "utf-8"
            )
            // The TinyURL host is the "tinyurl_host" value when set.
            val host = FirebaseRemoteConfig.getInstance().getString("tinyurl_host").ifEmpty { "https://tinyurl.com" }
            val url = java.net.URL("$host/api-create.php?url=$encodedUrl")
            // openStream connects here, on the caller's dispatcher, so a network or HTTP failure
            // throws into the catch below and the fallback runs.
            val content = BufferedReader(InputStreamReader(url.openStream()))

            withContext(Dispatchers.IO) {
                // The endpoint's first response line is used as the short link, and use closes the
                // reader.
                val shortUrl = content.use { it.readLine() }
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", shortUrl)
                context.startActivity(Intent.createChooser(intent, "Newsdesk"))
                viewModel.shareDone.postValue(true)
                viewModel.loading.postValue(false)
            }
            // Returning here skips the fallback share below.
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The fallback shares the raw, unencoded link that the request would otherwise have
        // shortened.
        withContext(Dispatchers.IO) {
            val shareUrl = FirebaseRemoteConfig.getInstance().getString("share_url") + newsItem.getId()
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.TEXT", shareUrl)
            context.startActivity(Intent.createChooser(intent, "Newsdesk"))
            viewModel.shareDone.postValue(true)
            viewModel.loading.postValue(false)
        }
    }
}
