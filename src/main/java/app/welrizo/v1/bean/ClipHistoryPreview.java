/*
 * Preview row for an ordinary clip-history entry, implementing ClipPreviewContainer over a
 * UnifiedHistoryItem. Only alias and collectionFolder can change after construction; the built-in
 * alias, fragment, highlight spans and lock flag are final. A second constructor uses a
 * Kotlin-style default mask, setting chosen arguments to null or false before it calls the main
 * constructor.
 */
package app.welrizo.v1.bean;

import android.text.SpannableString;

import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.sdk.CollectionFolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClipHistoryPreview implements ClipPreviewContainer {
    private String alias;
    /**
     * Final with no setter, unlike in ClipBuildInAliasPreview, so it stays as constructed.
     */
    private final BuiltInAlias builtInAlias;
    
    private CollectionFolder collectionFolder;
    
    private final String fragment;
    
    private final SpannableString highlighted;
    
    private final SpannableString highlightedAlias;
    
    private final boolean isLocked;
    
    private final UnifiedHistoryItem unified;
    
    public ClipHistoryPreview(UnifiedHistoryItem unified, String str, SpannableString highlighted, CollectionFolder collectionFolder, String alias, SpannableString highlightedAlias, BuiltInAlias builtInAlias, boolean z) {
        this.unified = unified;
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
        // This uses the interface default, so the highlighted title is always null here.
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
    
    @Override
    public void setCollectionFolder(CollectionFolder collectionFolder) {
        this.collectionFolder = collectionFolder;
    }
    
    /**
     * Bits in i select defaults: 2 fragment, 4 highlighted, 8 collectionFolder, 16 alias, 32
     * highlightedAlias, 64 builtInAlias, 128 isLocked (to false); unified is always kept. Example:
     * i = 66 (2 + 64) nulls fragment and builtInAlias only.
     */
    public ClipHistoryPreview(UnifiedHistoryItem unified, String str, SpannableString highlighted, CollectionFolder collectionFolder, String alias, SpannableString highlightedAlias, BuiltInAlias builtInAlias, boolean z, int i, DefaultConstructorMarker marker) {
        this(unified, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : highlighted, (i & 8) != 0 ? null : collectionFolder, (i & 16) != 0 ? null : alias, (i & 32) != 0 ? null : highlightedAlias, (i & 64) != 0 ? null : builtInAlias, (i & 128) != 0 ? false : z);
    }
}
