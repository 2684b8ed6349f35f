package component

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG
import java.io.InputStream
import loader.StreamModelLoader
import model.StreamModel

/**
 * The components MyAppGlideModule registers: kind 5 transcodes an SVG document into a
 * PictureDrawable, kind 6 builds the loader of StreamModel streams.
 */
class RegistryComponent(private val kind: Int) :
    ResourceTranscoder<SVG, PictureDrawable>,
    ModelLoaderFactory<StreamModel, InputStream> {

    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        val picture = toTranscode.get().renderToPicture()
        return SimpleResource(PictureDrawable(picture))
    }

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<StreamModel, InputStream> =
        StreamModelLoader()

    override fun teardown() = Unit
}
