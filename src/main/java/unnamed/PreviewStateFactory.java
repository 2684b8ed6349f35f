/*
 * Turns a history item and its currently selected preview into a MenuModel of flags that decide
 * which actions a menu offers. The flags come from the preview's runtime type (URL, plain text,
 * color, image, video, files, rich text or code), from whether the item has more than one preview,
 * and from the caller's switches. It also picks where a file-like preview may be saved, based on
 * the Android SDK level. The defaults variant clears caller switches by bit mask and then
 * delegates.
 */
package unnamed;

import android.os.Build;
import android.util.LruCache;

import app.welrizo.sdk.ClipPlainTextPreviewItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.bean.UnifiedHistoryItem;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class PreviewStateFactory {

    public static MenuModel buildPreviewState(
        UnifiedHistoryItem item,
        ClipPreviewItem selectedPreview,
        boolean showExtraActions,
        boolean showAiActions,
        boolean isFavorite,
        boolean noPreview,
        boolean intentOnly)
    {
        item.getClass();
        // Anything that is not a Clip is treated as a document.
        HistoryItemType type = item instanceof UnifiedHistoryItem.Clip ? HistoryItemType.CLIP : HistoryItemType.DOC;
        boolean isUrl = selectedPreview instanceof ClipPreviewItem.Url;
        boolean hasSegments = false;
        // A URL preview whose inner value is an email address does not count as URL-only.
        boolean isUrlOnly = isUrl && !((ClipPreviewItem.Url) selectedPreview).getInner().isEmail();
        boolean isPlainText = selectedPreview instanceof ClipPreviewItem.PlainText;
        ClipPreviewItem.PlainText plainText;
        if (isPlainText) {
            plainText = (ClipPreviewItem.PlainText) selectedPreview;
        } else {
            plainText = null;
        }
        // Segments count only when the plain-text preview has a non-null inner value with at least
        // one segment. A null or empty list leaves hasSegments false.
        if (plainText != null) {
            ClipPlainTextPreviewItem inner = plainText.getInner();
            if (inner != null) {
                Collection segments = inner.getSegments();
                if (segments != null && !segments.isEmpty()) {
                    hasSegments = true;
                }
            }
        }

        // Needs more than one preview on the item and a selected preview that yields clip data. A
        // null selection always gives false.
        boolean isMulti = item.getPreviews().size() > 1 && selectedPreview != null
                && ClipPreviewExtKt.getClipData(selectedPreview) != null;

        boolean hasSource;
        boolean isColor;
        // Only a Color preview sets isColor. Every branch here leaves hasSource false, and it can
        // only become true in the check below.
        if (selectedPreview != null) {
            LruCache cache = ClipPreviewExtKt.sizeCache;
            if (selectedPreview instanceof ClipPreviewItem.Color) {
                hasSource = false;
                isColor = true;
            } else {
                isColor = false;
                hasSource = false;
            }
        } else {
            isColor = false;
            hasSource = false;
        }

        boolean isImage = selectedPreview instanceof ClipPreviewItem.Image;
        boolean hasText = isPlainText
                || selectedPreview instanceof ClipPreviewItem.RichText
                || selectedPreview instanceof ClipPreviewItem.Code;

        int fallback;
        // hasSource becomes true whenever selectPreview finds a preview for the item, whichever
        // preview is selected. fallback is 0 on both paths.
        if (ClipPreviewUtilKt.selectPreview(item) != null) {
            fallback = 0;
            hasSource = true;
        } else {
            fallback = 0;
        }

        ClipSaver savers = ClipSaver.INSTANCE;
        // isMedia is 1 for an image or video preview and 0 otherwise. isFile also counts Files
        // previews and otherwise takes fallback, which is 0.
        int isMedia = !isImage && !(selectedPreview instanceof ClipPreviewItem.Video) ? 0 : 1;
        int isFile = isImage
                || selectedPreview instanceof ClipPreviewItem.Video
                || selectedPreview instanceof ClipPreviewItem.Files ? 1 : fallback;
        int sdkInt = Build.VERSION.SDK_INT;
        List targets;
        // A preview that is not file-like gets no save targets.
        if (isFile == 0) {
            targets = EmptyList.INSTANCE;
        } else {
            // Example: a video on API 29 gets PHOTOS then DOWNLOADS, while a Files preview, or any
            // media below API 29, gets DOWNLOADS only.
            SaveTarget downloads = SaveTarget.DOWNLOADS;
            // Media can also go to the photo library from API 29 on.
            targets = isMedia != 0 && sdkInt >= Build.VERSION_CODES.Q
                    ? CollectionsKt.listOf(new SaveTarget[]{SaveTarget.PHOTOS, downloads})
                    : CollectionsKt.listOf(downloads);
        }

        // The argument order must match MenuModel's constructor. Most parameters are booleans, so
        // a swapped pair would still compile.
        return new MenuModel(
            type,
            showExtraActions,
            isUrlOnly,
            hasSegments,
            isMulti,
            isColor,
            isImage,
            showAiActions,
            hasText,
            hasSource,
            targets,
            isFavorite,
            noPreview,
            intentOnly);
    }

    public static MenuModel buildPreviewStateWithDefaults(
        UnifiedHistoryItem item,
        ClipPreviewItem selectedPreview,
        boolean showExtraActions,
        boolean showAiActions,
        boolean isFavorite,
        boolean noPreview,
        boolean intentOnly,
        int defaultsFlags)
    {
        // Bits 4, 8, 16, 32 and 64 each force the matching switch to false. No bit touches item or
        // selectedPreview. Example: defaultsFlags 12 clears both extra and AI actions and keeps
        // the other three switches.
        boolean extra = (defaultsFlags & 4) != 0 ? false : showExtraActions;
        boolean ai = (defaultsFlags & 8) != 0 ? false : showAiActions;
        boolean fav = (defaultsFlags & 16) != 0 ? false : isFavorite;
        boolean np = (defaultsFlags & 32) != 0 ? false : noPreview;
        boolean iof = (defaultsFlags & 64) != 0 ? false : intentOnly;
        return buildPreviewState(item, selectedPreview, extra, ai, fav, np, iof);
    }
}
