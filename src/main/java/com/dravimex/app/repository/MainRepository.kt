package com.dravimex.app.repository

import com.dravimex.app.network.RetrofitService

/**
 * The repository every news view model is built with: it hands them the app's one RetrofitService.
 */
open class MainRepository(val retrofitService: RetrofitService) {
    /** retrofitService under the name the detail view model's requests read. */
    val service get() = retrofitService
}
