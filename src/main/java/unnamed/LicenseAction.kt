package unnamed

/**
 * What the hero card's main button does: buy, activate or bind a licence, open the licence menu,
 * or nothing. ProActivityAction switches on this order.
 */
enum class LicenseAction {
    Upgrade,
    BindLicense,
    Manage,
    None,
}
