/*
 * Hands each request to the next stage of the chain untouched and returns that stage's response as
 * it is.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Second application interceptor of the news client. The app sends no extra header or key, so
 * each request goes on unchanged.
 */
class ApiInterceptor : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
