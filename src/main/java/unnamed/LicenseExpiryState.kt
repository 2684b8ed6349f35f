package unnamed

/** How a licence stands against its expiry date: none (perpetual), valid, within 14 days of it, or past it. */
enum class LicenseExpiryState { PERPETUAL, VALID, EXPIRING, EXPIRED }
