package unnamed

/**
 * Where a clip or a transfer comes from. The order is fixed: callers map the ordinal (0 cloud,
 * 1 nearby, 2 copy, 3 SMS, 4 screenshot).
 */
enum class TransferSource {
    CLOUD,
    NEARBY,
    CLIPBOARD,
    SMS,
    SCREENSHOT
}
