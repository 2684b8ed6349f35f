/*
 * Three choices for the fileAction field of an upsert's options.
 */
package app.welrizo.sdk

enum class UpsertClipFileAction {
    NONE,

    MOVE,

    COPY;

    companion object
}
