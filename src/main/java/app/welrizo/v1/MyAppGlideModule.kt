package app.welrizo.v1

import android.content.Context
import android.graphics.drawable.PictureDrawable

import component.RegistryComponent

import decoder.StreamDecoder

import java.io.InputStream

import loader.LoaderEntry

import model.StreamModel

import picture.PictureDocument

class MyAppGlideModule : com.bumptech.glide.c() {
    override fun u(context: Context, glide: com.bumptech.glide.b, registry: com.bumptech.glide.i_2) {
        registry.h(PictureDocument::class.java, PictureDrawable::class.java, RegistryComponent(5))
        registry.d("legacy_append", InputStream::class.java, PictureDocument::class.java, StreamDecoder(3))
        val streamModelFactory = RegistryComponent(6)
        // Put the stream loader in front of the existing ones and drop the cached loaders.
        val loaderRegistry = registry.a
        // Both locks are held, outer first, so the insert and cache clear act as one step. Other
        // code taking both must use the same order to avoid deadlock.
        synchronized(loaderRegistry) {
            val loaderFactory = loaderRegistry.modelLoaderFactory
            synchronized(loaderFactory) {
                // Index 0 makes this loader take precedence over every earlier entry.
                loaderFactory.entries.add(
                    0,
                    LoaderEntry(StreamModel::class.java, InputStream::class.java, streamModelFactory)
                )
            }
            // Cached loader lists built before the insert would skip the new entry, so they are
            // dropped.
            loaderRegistry.cache.loaders.clear()
        }
    }
}
