package app.welrizo.sdk

// 默认选项的一行：(program, function, bytes)。
public data class DefaultOptionsRow(
    public var program: String,
    public var function: String,
    public @get:JvmName("getBytes_s_VKNKU") var bytes: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(program: String, function: String, bytes: Long, marker: Void?) :
        this(program, function, bytes.toULong())

    /**
     * Kept empty so extensions can be declared on DefaultOptionsRow.Companion.
     */
    public companion object
}
