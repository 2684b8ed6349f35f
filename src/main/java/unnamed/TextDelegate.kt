package unnamed

import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text

/** A text recognizer: load prepares it, process reads the text of one frame, release frees it. */
interface TextDelegate {
    @Throws(MlKitException::class)
    fun process(frame: InputImage): Text

    @Throws(MlKitException::class)
    fun load()

    fun release()
}
