/*
 * Stops each OkHttp call before it reaches the network when the device reports no connected active
 * network, throwing NoConnectivityException; otherwise a rebuilt but unchanged copy of the request
 * proceeds.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor(private val context: Context?) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val activeNetwork = cm.activeNetworkInfo
		val isConnected = activeNetwork != null && activeNetwork.isConnected

		if (!isConnected) {
			throw NoConnectivityException()
		}

		val builder = chain.request().newBuilder()

		return chain.proceed(builder.build())
	}
}
