package unnamed

/**
 * The ad a free user may see between two actions (SaveCollection runs it after a collection is
 * saved). No ad network is part of this build (none is served here), so there is no ad to load
 * and nothing is shown.
 */
suspend fun showAdBetween() {
}
