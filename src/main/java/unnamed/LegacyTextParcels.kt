package unnamed

import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import com.google.android.gms.internal.mlkit_vision_text_common.zza
import com.google.android.gms.internal.mlkit_vision_text_common.zzf
import com.google.android.gms.internal.mlkit_vision_text_common.zzl
import com.google.android.gms.internal.mlkit_vision_text_common.zzr
import com.google.common.base.Function
import com.google.mlkit.vision.text.Text

// The legacy text recognizer's parcels and binder calls (play-services-mlkit-text-recognition-common)
// under the names ClipCaptureImporter reads them by.

/** Block the recognized line belongs to. */
val zzl.blockIndex: Int get() = zzj

/** Position of the line within its block. */
val zzl.lineIndex: Int get() = zzk

/** The line's box in image coordinates. */
val zzl.box: zzf get() = zzb

val zzf.left: Int get() = zza
val zzf.top: Int get() = zzb
val zzf.width: Int get() = zzc
val zzf.height: Int get() = zzd

/** Rotation of the box in degrees. */
val zzf.angle: Float get() = zze

/** A request parcel for the proxy's binder, headed by its interface token. */
fun zza.obtainAndWriteInterfaceToken(): Parcel {
    val data = Parcel.obtain()
    data.writeInterfaceToken(asBinder().interfaceDescriptor)
    return data
}

/** Sends data as call code and returns the reply, with any remote exception thrown. */
fun zza.transactAndReadException(data: Parcel, code: Int): Parcel {
    val reply = Parcel.obtain()
    try {
        asBinder().transact(code, data, reply, 0)
        reply.readException()
    } catch (e: RuntimeException) {
        reply.recycle()
        throw e
    } finally {
        data.recycle()
    }
    return reply
}

/** Sends data as call code when no reply value is wanted. */
fun zza.transactAndReadExceptionReturnVoid(data: Parcel, code: Int) {
    val reply = Parcel.obtain()
    try {
        asBinder().transact(code, data, reply, 0)
        reply.readException()
    } finally {
        data.recycle()
        reply.recycle()
    }
}

object Geometry {
    /** The smallest rectangle holding every point. */
    @JvmStatic
    fun boundingRect(points: List<Point>): Rect {
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE
        for (point in points) {
            left = Math.min(left, point.x)
            top = Math.min(top, point.y)
            right = Math.max(right, point.x)
            bottom = Math.max(bottom, point.y)
        }
        return Rect(left, top, right, bottom)
    }
}

/** The four corners of a box rotated by its angle about its top-left corner, clockwise from there. */
fun zzf.corners(): List<Point> {
    val sin = Math.sin(Math.toRadians(angle.toDouble()))
    val cos = Math.cos(Math.toRadians(angle.toDouble()))
    val topLeft = Point(left, top)
    val topRight = Point((left + width * cos).toInt(), (top + width * sin).toInt())
    val bottomRight = Point((topRight.x - height * sin).toInt(), (topRight.y + height * cos).toInt())
    val bottomLeft = Point((left - height * sin).toInt(), (top + height * cos).toInt())
    return listOf(topLeft, topRight, bottomRight, bottomLeft)
}

/** A recognized line parcel as a Text.Line, with its words as elements. */
class LineMapper : Function<Any?, Text.Line> {
    override fun apply(input: Any?): Text.Line {
        val line = input as zzl
        val corners = line.box.corners()
        val elements = line.zza.map { word: zzr ->
            val wordCorners = word.zzb.corners()
            Text.Element(
                word.zzd ?: "",
                Geometry.boundingRect(wordCorners),
                wordCorners,
                word.zzf ?: "",
                null,
                word.zze,
                word.zzb.angle,
                emptyList<Text.Symbol>()
            )
        }
        return Text.Line(line.zze ?: "", Geometry.boundingRect(corners), corners, line.zzg ?: "", null, elements, line.zzf, line.box.angle)
    }
}

/** The text of a Text.Line. */
class LineTextMapper : Function<Any?, String> {
    override fun apply(input: Any?): String = (input as Text.Line).text
}

/** The text of a Text.TextBlock. */
class BlockTextMapper : Function<Any?, String> {
    override fun apply(input: Any?): String = (input as Text.TextBlock).text
}

object EntryOrder {
    /** Map entries by their count, the larger last. */
    @JvmField
    val BY_VALUE: Comparator<Map.Entry<String?, Int>> = Comparator { a, b -> a.value.compareTo(b.value) }
}
