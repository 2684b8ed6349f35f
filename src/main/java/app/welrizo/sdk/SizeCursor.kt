package app.welrizo.sdk

/**
 * Cursor for size-sorted paging: identifies a clip by its byte size and id.
 */
public data class SizeCursor(
    public var byteSize: Long,
    public var id: String,
) {
    /**
     * byteSize is a signed Long; id tells apart clips sharing one size.
     */
    public companion object
}
