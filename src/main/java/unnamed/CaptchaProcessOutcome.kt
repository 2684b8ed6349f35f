package unnamed

/**
 * What CaptchaClipHandler did with a received clip: [notified] when a captcha was found and its
 * input window shown, [copied] when the clip was written to the clipboard.
 */
class CaptchaProcessOutcome(val notified: Boolean, val copied: Boolean)
