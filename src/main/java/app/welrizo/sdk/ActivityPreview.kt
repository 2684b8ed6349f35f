package app.welrizo.sdk

/**
 * Typed preview of the thing the action touched.
 */
public sealed class ActivityPreview {

    public object PlainText : ActivityPreview()

    public object RichText : ActivityPreview()

    public object Code : ActivityPreview()

    public object Image : ActivityPreview()

    public object Url : ActivityPreview()

    public object Color : ActivityPreview()

    public object Video : ActivityPreview()

    /**
     * The only variant that carries data; its unsigned count cannot be negative.
     */
    public data class Files(
        public @get:JvmName("getCount_pVg5ArA") val count: UInt,
    ) : ActivityPreview() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(count: Int, marker: Void?) :
            this(count.toUInt())


        public companion object
    }

    public object Unknown : ActivityPreview()

    public companion object
}
