package app.welrizo.v1

import android.content.Context
import android.graphics.drawable.PictureDrawable

import component.RegistryComponent

import decoder.StreamDecoder

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG as PictureDocument

import java.io.InputStream

import model.StreamModel

class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(PictureDocument::class.java, PictureDrawable::class.java, RegistryComponent(5))
        registry.append("legacy_append", InputStream::class.java, PictureDocument::class.java, StreamDecoder(3))
        val streamModelFactory = RegistryComponent(6)
        // Put the stream loader in front of the existing ones; prepend also drops the cached
        // loader lists, which would skip the new entry.
        registry.prepend(StreamModel::class.java, InputStream::class.java, streamModelFactory)
    }
}
