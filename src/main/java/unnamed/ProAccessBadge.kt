package unnamed

import app.welrizo.v1.R

/** The status pill on the hero card: its text, text colour and background. */
enum class ProAccessBadge(
    @JvmField val textRes: Int,
    @JvmField val textColorRes: Int,
    @JvmField val backgroundRes: Int,
) {
    Active(R.string.pro_entry_status_active, R.color.white, R.drawable.selector_btn),
    Bind(R.string.pro_badge_bind, R.color.white, R.drawable.bg_btn_warning),
    Cancelled(R.string.pro_badge_cancelled, R.color.white, R.drawable.bg_btn_disabled),
    Refunded(R.string.pro_badge_refunded, R.color.white, R.drawable.bg_btn_disabled),
    Expired(R.string.pro_entry_status_expired, R.color.white, R.drawable.bg_btn_danger),
}
