/*
 * Runs on-device ML Kit text recognition on an image given either as a file path or as encoded
 * bytes, and returns the recognized text with the elapsed time. recognize chooses a recognizer
 * from the caller's language tags through scriptForLanguage, creates a new client for each call
 * and closes it when done, and gets its input from loadImage. loadImage turns a file path into an
 * upright bitmap using its EXIF orientation, and downsamples byte payloads toward
 * PROCESSING_SIZE_EDGE_PX, before wrapping either one in an InputImage. Any failure other than
 * cancellation leaves recognize as an OcrStoreException.Message.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log

import app.welrizo.sdk.LocalOcrEngine
import app.welrizo.sdk.OcrImageSource
import app.welrizo.sdk.OcrResult
import app.welrizo.sdk.OcrStoreException

import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.common.internal.GmsLogger
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * [LocalOcrEngine] backed by ML Kit on-device text recognition.
 *
 * Strategy: map the first user-supplied BCP-47 tag that names a supported
 * script to that script and use the matching recognizer. When no tag maps to
 * a script, fall back to the default recognizer.
 */
internal class MlKitOcrEngine(val context: Context) : LocalOcrEngine {

    override suspend fun recognize(imageSource: OcrImageSource, languageTags: List<String>): OcrResult {
        // mapping is used only by the log line below. When no tag maps, the log shows LATIN, while
        // the recognizer choice below sees null.
        val mapping = languageTags.firstNotNullOfOrNull { scriptForLanguage(it) } ?: OcrScript.LATIN
        Log.d("MlKitLocalOcrEngine", "recognize: source=${imageSource::class.java.simpleName} langs=$languageTags script=$mapping")
        // Pick a recognizer for the first tag that maps to a script.
        val recognizer = when (languageTags.firstNotNullOfOrNull { scriptForLanguage(it) }) {
            // Tags ["en-US", "ko-KR"] skip en and match ko, so the Korean recognizer is used. A
            // list with no match, or an empty list, lands in this branch. DEVANAGARI also uses
            // these default options.
            null -> TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            OcrScript.LATIN -> TextRecognition.getClient(TextRecognizerOptions.Builder().build())
            OcrScript.JAPANESE -> TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
            OcrScript.CHINESE -> TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
            OcrScript.KOREAN -> TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
            OcrScript.DEVANAGARI -> TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        }
        // The clock starts before loadImage, so the reported duration covers decoding,
        // downsampling or rotation, and recognition.
        val startMs = System.currentTimeMillis()
        return try {
            val image = loadImage(imageSource)
            val text = recognizer.process(image).awaitResult()
            Log.d("MlKitLocalOcrEngine", "recognize: textLength=${text.text.length}")
            OcrResult(
                text.text,
                System.currentTimeMillis() - startMs,
                "system",
                null,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged, so the caller's coroutine scope sees it rather
            // than an OcrStoreException.
            throw e
        } catch (e: Exception) {
            Log.e("MlKitLocalOcrEngine", "recognize failed", e)
            // Every other exception is rewrapped with only its message, including an
            // OcrStoreException already thrown by loadImage. The original exception survives only
            // in the log.
            throw OcrStoreException.Message(e.message ?: "recognize failed")
        } finally {
            // This runs after success, failure and cancellation alike, so the client created for
            // this call is always released.
            recognizer.close()
        }
    }

    fun loadImage(source: OcrImageSource): InputImage {
        return when (source) {
            is OcrImageSource.Path -> {
                val uri = Uri.fromFile(File(source.path))
                Checks.notNull(uri, "Please provide a valid imageUri")
                val startMs = SystemClock.elapsedRealtime()
                val resolver: ContentResolver = context.contentResolver
                val logger = GmsLogger("MLKitImageUtils", "")
                val bitmap: Bitmap = try {
                    var loaded = MediaStore.Images.Media.getBitmap(resolver, uri)
                        ?: throw IOException("The image Uri could not be resolved.")
                    // Only local content and file URIs carry readable EXIF rotation data.
                    var orientation = 0
                    if ("content" == uri.scheme || "file" == uri.scheme) {
                        var exif: ExifInterface? = null
                        try {
                            resolver.openInputStream(uri)?.use { stream -> exif = ExifInterface(stream) }
                        } catch (e: IOException) {
                            logger.e("MLKitImageUtils", "failed to open file to read rotation meta data: $uri", e)
                        }
                        // A missing tag reads as 1, which is normal orientation. orientation stays
                        // 0 when no EXIF could be read. Both values fall to the else branch, so no
                        // matrix is applied.
                        exif?.let { orientation = it.getAttributeInt("Orientation", 1) }
                    }
                    val width = loaded.width
                    val height = loaded.height
                    // EXIF orientation values 2..8 map to flips and rotations.
                    val matrix: Matrix? = when (orientation) {
                        2 -> Matrix().apply { postScale(-1.0f, 1.0f) }
                        3 -> Matrix().apply { postRotate(180.0f) }
                        4 -> Matrix().apply { postScale(1.0f, -1.0f) }
                        // EXIF orientation 5 is a 90-degree turn followed by a horizontal mirror.
                        // Orientation 7 below is the same with a -90-degree turn.
                        5 -> Matrix().apply {
                            postRotate(90.0f)
                            postScale(-1.0f, 1.0f)
                        }
                        6 -> Matrix().apply { postRotate(90.0f) }
                        7 -> Matrix().apply {
                            postRotate(-90.0f)
                            postScale(-1.0f, 1.0f)
                        }
                        8 -> Matrix().apply { postRotate(-90.0f) }
                        else -> null
                    }
                    if (matrix != null) {
                        // The region spans the full source width and height, so the whole image is
                        // transformed. filter=true smooths the result of the rotation.
                        val rotated = Bitmap.createBitmap(loaded, 0, 0, width, height, matrix, true)
                        // createBitmap can return the source object itself. Recycling only a
                        // distinct source avoids freeing the bitmap that is about to be returned.
                        if (loaded !== rotated) {
                            loaded.recycle()
                            loaded = rotated
                        }
                    }
                    loaded
                } catch (e: FileNotFoundException) {
                    logger.e("MLKitImageUtils", "Could not open file: $uri", e)
                    // Only file-not-found is logged here. Other IOExceptions, such as an
                    // unresolved Uri, pass straight up to recognize, which wraps them.
                    throw e
                }
                // The rotation is 0 because any EXIF turn is already applied to the bitmap's
                // pixels.
                val image = InputImage.fromBitmap(bitmap, 0)
                zzmu.zza(zzms.zzb("vision-common"), -1, 4, startMs, bitmap.height, bitmap.width, bitmap.allocationByteCount, 0)
                image
            }
            is OcrImageSource.Bytes -> {
                val bytes = source.data
                // Downsample: read the header for bounds, derive inSampleSize from the
                // longest edge, then decode.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // With inJustDecodeBounds set, only outWidth and outHeight are filled and no
                // pixels are allocated. When the data can't be read, both stay at -1.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                val srcW = options.outWidth
                val srcH = options.outHeight
                val longest = maxOf(srcW, srcH)
                // This is integer division. A longest edge of 5000 gives 2, and 1500 gives 0,
                // which is raised to 1. A failed bounds read gives -1, which also becomes 1, so
                // the real decode below returns null and throws. BitmapFactory rounds
                // non-power-of-two sizes down, so 3 acts as 2.
                val sample = (longest / PROCESSING_SIZE_EDGE_PX).coerceAtLeast(1)
                val realOptions = BitmapFactory.Options().apply { inSampleSize = sample }
                val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, realOptions)
                    ?: throw OcrStoreException.Message("Unsupported or invalid image data")
                val startMs = SystemClock.elapsedRealtime()
                val image = InputImage.fromBitmap(bmp, 0)
                zzmu.zza(zzms.zzb("vision-common"), -1, 1, startMs, bmp.height, bmp.width, bmp.allocationByteCount, 0)
                image
            }
        }
    }

    companion object {
        /** Edge length in pixels used to derive the inSampleSize for in-memory bitmaps. */
        private const val PROCESSING_SIZE_EDGE_PX = 2048

        /**
         * Map the first segment of a BCP-47 tag to a script. `null` means
         * fall back to the default recognizer.
         */
        fun scriptForLanguage(lang: String): OcrScript? {
            // The tag is cut before the first '-' and then before '_', and lowercased with ROOT so
            // the result doesn't depend on the device locale. "zh-Hant-TW" gives "zh" and "JA_jp"
            // gives "ja". "en-US" gives "en", which maps to null, as does an empty tag.
            val primary = lang.substringBefore('-').substringBefore('_').lowercase(Locale.ROOT)
            return when (primary) {
                "zh" -> OcrScript.CHINESE
                "ja" -> OcrScript.JAPANESE
                "ko" -> OcrScript.KOREAN
                "hi", "mr", "ne", "sa" -> OcrScript.DEVANAGARI
                else -> null
            }
        }
    }

}
