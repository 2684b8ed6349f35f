package app.welrizo.sdk

import app.welrizo.clipboard.Clip

/**
 * Puts a clip where the user wants it (for example into the focused field), reporting how it went.
 */
interface ClipInjector {
    suspend fun injectClip(clip: Clip, trigger: String): ClipInjectResult

    companion object
}
