package com.selrero.perfectdoc.http.okttpglide

/**
 * Load-progress callbacks of images, by url: a view registers one while its image loads and
 * removes it when the load ends.
 */
object ImageProgressListener {
    private val listeners = HashMap<String, (Int) -> Unit>()

    @JvmStatic
    fun addListener(url: String, listener: (Int) -> Unit) {
        listeners[url] = listener
    }

    @JvmStatic
    fun removeListener(url: String) {
        listeners.remove(url)
    }
}
