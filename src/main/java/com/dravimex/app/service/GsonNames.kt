// Facade for Gson's fromJson(String, Class) under the name the first commit's service calls:
// b takes the class first, then the JSON text.
package com.dravimex.app.service

import com.google.gson.Gson

internal fun <T> Gson.b(classOfT: Class<T>, json: String): T = fromJson(json, classOfT)
