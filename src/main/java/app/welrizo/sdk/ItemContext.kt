package app.welrizo.sdk

/**
 * subjectId and sizeBytes are nullable independently, and a null size is distinct from zero bytes.
 */
public data class ItemContext(
  public var subject: ActivitySubject, 
  public var subjectId: String?, 
  public var sizeBytes: ULong?, 
) {
  public companion object
}
