/*
 * Sealed, so a when over these four variants can be exhaustive.
 */
package app.welrizo.sdk

sealed class ClipFilterCondition {
    data class Builtin(val kind: ClipBuiltinMatchKind) : ClipFilterCondition() {
        companion object
    }

    data class ClipType(val type: ClipFilterType) : ClipFilterCondition() {
        companion object
    }

    data class FileExt(val ext: String) : ClipFilterCondition() {
        companion object
    }

    /**
     * Here Regex shadows kotlin.text.Regex; pattern is stored as a raw, uncompiled String.
     */
    data class Regex(val pattern: String) : ClipFilterCondition() {
        companion object
    }

    companion object
}
