package unnamed

/** An accessibility event as the event handlers receive it; each names the app it came from. */
interface Item {
    val packageName: String?
}
