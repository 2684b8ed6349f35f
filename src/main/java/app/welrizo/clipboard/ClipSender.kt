package app.welrizo.clipboard

/** Sender of the clipboard item, by e-mail or SMS. */
sealed class ClipSender {
  /**
   * Because the class is sealed, a when over Email and Sms needs no else branch.
   */
  data class Email(val inner: ClipEmailSender) : ClipSender() {
    companion object {}
  }

  data class Sms(val inner: ClipSmsSender) : ClipSender() {
    companion object {}
  }

  companion object {}
}
