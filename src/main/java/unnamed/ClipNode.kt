package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The cached session settings (CameraUtils stores them as JSON): whether sessions are on, the
 * sampling rate, the session timeout, how long the cache holds and when it was last updated. A
 * null field has no value from the settings yet.
 */
data class ClipNode(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val sessionSamplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDurationSeconds: Int?,
    @JvmField val cacheUpdatedTimeSeconds: Long?,
) {
    companion object {
        fun serializer(): KSerializer<ClipNode> = ClipNodeSerializer
    }
}

/** The JSON form of ClipNode: one object with the five fields under their own names. */
private object ClipNodeSerializer : KSerializer<ClipNode> {
    private val booleanField = Boolean.serializer().nullable
    private val doubleField = Double.serializer().nullable
    private val intField = Int.serializer().nullable
    private val longField = Long.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ClipNode") {
        element("sessionsEnabled", booleanField.descriptor, isOptional = true)
        element("sessionSamplingRate", doubleField.descriptor, isOptional = true)
        element("sessionTimeoutSeconds", intField.descriptor, isOptional = true)
        element("cacheDurationSeconds", intField.descriptor, isOptional = true)
        element("cacheUpdatedTimeSeconds", longField.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ClipNode) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, booleanField, value.sessionsEnabled)
            encodeNullableSerializableElement(descriptor, 1, doubleField, value.sessionSamplingRate)
            encodeNullableSerializableElement(descriptor, 2, intField, value.sessionTimeoutSeconds)
            encodeNullableSerializableElement(descriptor, 3, intField, value.cacheDurationSeconds)
            encodeNullableSerializableElement(descriptor, 4, longField, value.cacheUpdatedTimeSeconds)
        }
    }

    override fun deserialize(decoder: Decoder): ClipNode = decoder.decodeStructure(descriptor) {
        var sessionsEnabled: Boolean? = null
        var sessionSamplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDurationSeconds: Int? = null
        var cacheUpdatedTimeSeconds: Long? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> sessionsEnabled = decodeNullableSerializableElement(descriptor, 0, booleanField)
                1 -> sessionSamplingRate = decodeNullableSerializableElement(descriptor, 1, doubleField)
                2 -> sessionTimeoutSeconds = decodeNullableSerializableElement(descriptor, 2, intField)
                3 -> cacheDurationSeconds = decodeNullableSerializableElement(descriptor, 3, intField)
                4 -> cacheUpdatedTimeSeconds = decodeNullableSerializableElement(descriptor, 4, longField)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw IllegalStateException("Unexpected index $index")
            }
        }
        ClipNode(sessionsEnabled, sessionSamplingRate, sessionTimeoutSeconds, cacheDurationSeconds, cacheUpdatedTimeSeconds)
    }
}
