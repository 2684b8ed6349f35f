/*
 * Holds one preview row for a clip that carries a built-in alias, implementing
 * ClipPreviewContainer over a UnifiedHistoryItem. The item, fragment, highlight spans and lock
 * flag are fixed at construction, while alias, folder and built-in alias can be replaced through
 * setters. The second constructor follows the Kotlin default-argument pattern: a bitmask tells
 * which arguments to replace with defaults before it calls the main constructor.
 */
package app.welrizo.v1.bean;

import android.text.SpannableString;

import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.sdk.CollectionFolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClipBuildInAliasPreview implements ClipPreviewContainer {
    private String alias;
    /**
     * Not final here: setBuiltInAlias can replace it even though ClipPreviewContainer declares no
     * such setter.
     */
    private BuiltInAlias builtInAlias;
    private CollectionFolder collectionFolder;
    private final String fragment;
    private final SpannableString highlighted;
    private final SpannableString highlightedAlias;
    private final boolean isLocked;
    private final UnifiedHistoryItem unified;

    public ClipBuildInAliasPreview(UnifiedHistoryItem unifiedHistoryItem, String str, SpannableString highlighted, CollectionFolder collectionFolder, String alias, SpannableString highlightedAlias, BuiltInAlias builtInAlias, boolean z) {
        this.unified = unifiedHistoryItem;
        this.fragment = str;
        this.highlighted = highlighted;
        this.collectionFolder = collectionFolder;
        this.alias = alias;
        this.highlightedAlias = highlightedAlias;
        this.builtInAlias = builtInAlias;
        this.isLocked = z;
    }

    @Override
    public String getAlias() {
        return this.alias;
    }

    @Override
    public BuiltInAlias getBuiltInAlias() {
        return this.builtInAlias;
    }

    @Override
    public CollectionFolder getCollectionFolder() {
        return this.collectionFolder;
    }

    @Override
    public String getFragment() {
        return this.fragment;
    }

    @Override
    public SpannableString getHighlighted() {
        return this.highlighted;
    }

    @Override
    public SpannableString getHighlightedAlias() {
        return this.highlightedAlias;
    }

    @Override
    public SpannableString getHighlightedTitle() {
        // This delegates to the interface default, so the title is always null for this class.
        return ClipPreviewContainer.super.getHighlightedTitle();
    }

    @Override
    public UnifiedHistoryItem getUnified() {
        return this.unified;
    }

    @Override
    public boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public void setAlias(String str) {
        this.alias = str;
    }

    /**
     * Callers need this concrete type to use it, since the method is not part of
     * ClipPreviewContainer.
     */
    public void setBuiltInAlias(BuiltInAlias builtInAlias) {
        this.builtInAlias = builtInAlias;
    }

    @Override
    public void setCollectionFolder(CollectionFolder folder) {
        this.collectionFolder = folder;
    }

    /**
     * Each set bit in i resets one argument: 2 fragment, 4 highlighted, 8 collectionFolder, 16
     * alias, 32 highlightedAlias, 128 isLocked (to false). unified and builtInAlias are always
     * passed as given. Example: i = 20 (4 + 16) nulls highlighted and alias and keeps the rest.
     */
    public ClipBuildInAliasPreview(UnifiedHistoryItem unified, String fragment, SpannableString highlighted, CollectionFolder collectionFolder, String alias, SpannableString highlightedAlias, BuiltInAlias builtInAlias, boolean z, int i, DefaultConstructorMarker marker) {
        this(unified, (i & 2) != 0 ? null : fragment, (i & 4) != 0 ? null : highlighted, (i & 8) != 0 ? null : collectionFolder, (i & 16) != 0 ? null : alias, (i & 32) != 0 ? null : highlightedAlias, builtInAlias, (i & 128) != 0 ? false : z);
    }
}
