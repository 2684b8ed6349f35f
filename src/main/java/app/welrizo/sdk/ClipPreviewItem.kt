/*
 * Puts every kind of clip preview in one closed type, so a `when` over ClipPreviewItem must cover
 * all eight variants, each holding exactly one value named inner.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.ClipData
import app.welrizo.clipboard.ClipFile

sealed class ClipPreviewItem {

    companion object

    data class Code(
        val inner: app.welrizo.sdk.ClipCodePreviewItem,
    ) : app.welrizo.sdk.ClipPreviewItem() {
        companion object
    }

    data class Color(
        val inner: app.welrizo.sdk.ClipColor,
    ) : app.welrizo.sdk.ClipPreviewItem() {
        companion object
    }

    /**
     * Holds the ClipFile list from the clipboard package directly, and an empty list is accepted.
     */
    data class Files(
        val inner: List<ClipFile>,
    ) : app.welrizo.sdk.ClipPreviewItem() {
        companion object
    }

    data class Image(
        val inner: app.welrizo.sdk.ClipImagePreviewItem,
    ) : app.welrizo.sdk.ClipPreviewItem() {
        companion object
    }

    data class PlainText(
        val inner: app.welrizo.sdk.ClipPlainTextPreviewItem,
    ) : app.welrizo.sdk.ClipPreviewItem() {
        companion object
    }

    data class RichText(
        val inner: app.welrizo.sdk.ClipTextPreviewItem,
    ) : app.welrizo.sdk.ClipPreviewItem() {
        companion object
    }

    data class Url(
        val inner: app.welrizo.sdk.ClipUrl,
    ) : app.welrizo.sdk.ClipPreviewItem() {
        companion object
    }

    /**
     * Unlike the other variants, carries plain ClipData instead of a dedicated preview type.
     */
    data class Video(
        val inner: ClipData,
    ) : app.welrizo.sdk.ClipPreviewItem() {
        companion object
    }
}
