package unnamed

/**
 * The body of ClipsMenuCoroutine mode 1, which no code constructs (only mode 0 is built, from
 * ClipsFragment), moved here line for line. It names ClipStore.save, which exists nowhere in this
 * code; kept out of the build (listed in build/excluded-sources.txt).
 */
class ClipsMenuCoroutineUncalledKinds(
    private val clipId: Long,
    private val store: ClipStore?,
    private val storedClip: StoredClip?,
    private val text: String?,
) {
  // Mode 1 (the else branch of invoke)
  fun mode1() {
      else -> store!!.save(storedClip!!, clipId, text!!)
  }
}
