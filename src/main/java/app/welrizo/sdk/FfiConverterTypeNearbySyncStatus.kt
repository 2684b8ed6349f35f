package app.welrizo.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeNearbySyncStatus : FfiConverterRustBuffer<NearbySyncStatus> {
    override fun read(buf: ByteBuffer): NearbySyncStatus {
        // Variant tags start at 1; any other value, including 0, throws because the bytes cannot
        // be decoded.
        return when (buf.getInt()) {
            1 -> NearbySyncStatus.Pending
            2 -> NearbySyncStatus.Syncing
            3 -> NearbySyncStatus.Success
            4 -> NearbySyncStatus.Failure(
                FfiConverterString.INSTANCE.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs a 4-byte tag; only Failure adds its message, so Pending, Syncing and
     * Success each take 4 bytes.
     */
    override fun allocationSize(value: NearbySyncStatus) = when (value) {
        is NearbySyncStatus.Pending -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4L
            )
        }
        is NearbySyncStatus.Syncing -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4L
            )
        }
        is NearbySyncStatus.Success -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4L
            )
        }
        is NearbySyncStatus.Failure -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4L +
                FfiConverterString.INSTANCE.allocationSize(value.message)
            )
        }
    }

    /**
     * Tags here must equal those in read: Pending 1, Syncing 2, Success 3, Failure 4.
     */
    override fun write(value: NearbySyncStatus, buf: ByteBuffer) {
        when (value) {
            is NearbySyncStatus.Pending -> {
                buf.putInt(1)
                Unit
            }
            is NearbySyncStatus.Syncing -> {
                buf.putInt(2)
                Unit
            }
            is NearbySyncStatus.Success -> {
                buf.putInt(3)
                Unit
            }
            is NearbySyncStatus.Failure -> {
                // The tag goes first because read chooses the variant before reading the message
                // string.
                buf.putInt(4)
                FfiConverterString.INSTANCE.write(value.message, buf)
                Unit
            }
        }
    }
}
