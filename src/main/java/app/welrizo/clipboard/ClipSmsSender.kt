package app.welrizo.clipboard

/**
 * Sender of an SMS message.
 *
 * - `phone`: phone number of the sender.
 */
data class ClipSmsSender(var phone: String) {
  /**
   * The empty companion lets extension functions be declared on ClipSmsSender.Companion.
   */
  companion object {}
}
