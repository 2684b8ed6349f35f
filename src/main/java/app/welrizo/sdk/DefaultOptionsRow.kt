package app.welrizo.sdk

// 默认选项的一行：(program, function, bytes)。
public data class DefaultOptionsRow(
    public var program: String,
    public var function: String,
    public var bytes: ULong,
) {
    /**
     * Kept empty so extensions can be declared on DefaultOptionsRow.Companion.
     */
    public companion object
}
