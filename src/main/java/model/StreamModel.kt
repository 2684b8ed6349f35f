package model

import java.io.InputStream

/**
 * A model that Glide loads as a stream: the key names it in Glide's caches and open gives a fresh
 * stream of its bytes each time it is called.
 */
class StreamModel(val key: String, val open: () -> InputStream)
