/*
 * Builds history and search preview beans from a decorated clip. Both builders first convert the
 * clip's item with toUnifiedOrNull and return null when that yields null. When the clip has its
 * own folder reference, findOrCreateFolder matches it by id against the recent folders or builds a
 * new folder. Without a reference, findFolderContaining looks the folder up by the item. Search
 * previews also pick out the first content, title and alias snippets.
 */
package unnamed;

import app.welrizo.sdk.ClipSearchField;
import app.welrizo.sdk.ClipSearchSnippet;
import app.welrizo.sdk.ClipSnippetRange;
import app.welrizo.sdk.CollectionFolder;
import app.welrizo.sdk.CollectionMarker;
import app.welrizo.sdk.CollectionMarkerKind;
import app.welrizo.sdk.DecoratedClip;
import app.welrizo.sdk.FolderRef;
import app.welrizo.v1.bean.ClipHistoryPreview;
import app.welrizo.v1.bean.ClipSearchPreview;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.bean.UnifiedHistoryItemKt;

import java.util.Iterator;
import java.util.List;

public abstract class ClipPreviewFactory {
    /**
     * The section label is searchSection when one is given and the clip's alias otherwise; no
     * snippets are used.
     */
    public static final ClipHistoryPreview buildHistoryPreview(DecoratedClip clipFields, List recentFolders, String searchSection, boolean isStartSearch) {
        UnifiedHistoryItem unifiedHistoryItem = UnifiedHistoryItemKt.toUnifiedOrNull(clipFields.getItem());
        if (unifiedHistoryItem == null) {
            return null;
        }
        FolderRef clipFolder = clipFields.getFolder();
        return new ClipHistoryPreview(unifiedHistoryItem, null, null, clipFolder != null ? findOrCreateFolder(clipFolder, recentFolders) : ClipUtilsKt.findFolderContaining(unifiedHistoryItem, recentFolders), searchSection != null ? searchSection : clipFields.getAlias(), null, null, isStartSearch, 102, null);
    }

    /**
     * Here the precedence is reversed: the clip's alias labels the preview, and searchSection is
     * used only when the alias is null.
     */
    public static final ClipSearchPreview buildSearchPreview(DecoratedClip clipFields, List recentFolders, String searchSection, boolean isStartSearch) {
        CollectionFolder folderContaining;
        UnifiedHistoryItem unifiedHistoryItem = UnifiedHistoryItemKt.toUnifiedOrNull(clipFields.getItem());
        if (unifiedHistoryItem == null) {
            return null;
        }
        // First snippet that belongs to the content rather than the title or alias.
        ClipSearchSnippet clipSearchSnippet = null;
        Iterator<ClipSearchSnippet> it = clipFields.getSnippet().iterator();
        while (it.hasNext()) {
            ClipSearchSnippet next = it.next();
            if (next.getField() != ClipSearchField.TITLE && next.getField() != ClipSearchField.ALIAS) {
                clipSearchSnippet = next;
                break;
            }
        }
        // First TITLE snippet; its fragment and highlights fill the title slots, or nulls if there
        // is none.
        ClipSearchSnippet clipSearchSnippet2 = null;
        Iterator<ClipSearchSnippet> it2 = clipFields.getSnippet().iterator();
        while (it2.hasNext()) {
            ClipSearchSnippet next2 = it2.next();
            if (next2.getField() == ClipSearchField.TITLE) {
                clipSearchSnippet2 = next2;
                break;
            }
        }
        // First ALIAS snippet. Only its highlights are used; the alias text itself comes from
        // getAlias below.
        ClipSearchSnippet clipSearchSnippet3 = null;
        Iterator<ClipSearchSnippet> it3 = clipFields.getSnippet().iterator();
        while (it3.hasNext()) {
            ClipSearchSnippet next3 = it3.next();
            if (next3.getField() == ClipSearchField.ALIAS) {
                clipSearchSnippet3 = next3;
                break;
            }
        }
        FolderRef clipFolder = clipFields.getFolder();
        if (clipFolder != null) {
            folderContaining = findOrCreateFolder(clipFolder, recentFolders);
        } else {
            folderContaining = ClipUtilsKt.findFolderContaining(unifiedHistoryItem, recentFolders);
        }
        // Null when no snippet lies outside the title and alias fields, for example when the
        // snippet list is empty.
        String contentSnippet = clipSearchSnippet != null ? clipSearchSnippet.getFragment() : null;
        List<ClipSnippetRange> contentHighlights = clipSearchSnippet != null ? clipSearchSnippet.getHighlighted() : null;
        String aliasSnippet = clipFields.getAlias();
        List<ClipSnippetRange> aliasHighlights = clipSearchSnippet3 != null ? clipSearchSnippet3.getHighlighted() : null;
        return new ClipSearchPreview(unifiedHistoryItem, contentSnippet, contentHighlights, folderContaining, aliasSnippet == null ? searchSection : aliasSnippet, aliasHighlights, null, isStartSearch, clipSearchSnippet2 != null ? clipSearchSnippet2.getFragment() : null, clipSearchSnippet2 != null ? clipSearchSnippet2.getHighlighted() : null, 64, null);
    }

    /**
     * Returns the first recent folder whose id equals the reference's id. Otherwise it builds a
     * folder from the reference's id and name, with a NONE marker and an empty map; this method
     * does not add that folder to recentFolders.
     */
    public static final CollectionFolder findOrCreateFolder(FolderRef folderRef, List recentFolders) {
        Object match;
        Iterator it = recentFolders.iterator();
        while (true) {
            // match is reset on each pass, so running out of folders leaves it null.
            match = null;
            if (it.hasNext()) {
                Object next = it.next();
                if (ViewDragCallback.areEqual(((CollectionFolder) next).getId(), folderRef.getId())) {
                    match = next;
                    break;
                }
            } else {
                break;
            }
        }
        CollectionFolder collectionFolder = (CollectionFolder) match;
        if (collectionFolder == null) {
            return new CollectionFolder(folderRef.getId(), folderRef.getName(), null, new CollectionMarker(CollectionMarkerKind.NONE, null), EmptyMapHolder.INSTANCE);
        }
        return collectionFolder;
    }

    /**
     * Bit 4 of the mask resets the flag to false: mask 4 ignores the passed value, while mask 0
     * keeps it. searchSection is always null here, so only the alias can label the preview.
     */
    public static ClipSearchPreview buildSearchPreview$default(DecoratedClip searchesEmpty, List searchList, boolean isCaseInsensitive, int i) {
        if ((i & 4) != 0) {
            isCaseInsensitive = false;
        }
        return buildSearchPreview(searchesEmpty, searchList, null, isCaseInsensitive);
    }
}
