/*
 * Loads the page for arg, passing true only when mode is 1.
 */
package unnamed

suspend fun StringCallCoroutine(owner: QuickInputContentManager, arg: String, mode: Byte) {
    owner.loadPage(arg, mode == 1.toByte())
}
