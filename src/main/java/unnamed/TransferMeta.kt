package unnamed

/** Details of a transfer: the peer it runs with, whether it carries a captcha, and its error. */
data class TransferMeta(
    @JvmField val peerId: String?,
    @JvmField val captchaRequired: Boolean,
    @JvmField val errorMessage: String?
)
