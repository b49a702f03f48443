package com.selrero.perfectdoc.app.credentials.activity

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a String to String map
 */
class StringMapTypeToken : TypeToken<MutableMap<String, String>?>()
