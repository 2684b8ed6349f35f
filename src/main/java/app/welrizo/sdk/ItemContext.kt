package app.welrizo.sdk

/**
 * subjectId and sizeBytes are nullable independently, and a null size is distinct from zero bytes.
 */
public data class ItemContext(
  public var subject: ActivitySubject, 
  public var subjectId: String?, 
  public @get:JvmName("getSizeBytes_6VbMDqA") var sizeBytes: ULong?, 
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(subject: ActivitySubject, subjectId: String?, sizeBytes: Any?, marker: Void?) :
        this(subject, subjectId, sizeBytes as ULong?)

  public companion object
}
