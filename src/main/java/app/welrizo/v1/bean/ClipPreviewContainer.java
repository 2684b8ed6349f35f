/*
 * Shared view of a clip preview row, so callers can handle alias and history previews alike. Alias
 * and collection folder are its only settable parts. getHighlightedTitle has a default that
 * returns null, so implementers need not supply a title.
 */
package app.welrizo.v1.bean;

import android.text.SpannableString;

import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.sdk.CollectionFolder;

public interface ClipPreviewContainer {
    String getAlias();

    BuiltInAlias getBuiltInAlias();

    CollectionFolder getCollectionFolder();

    String getFragment();

    SpannableString getHighlighted();

    SpannableString getHighlightedAlias();

    default SpannableString getHighlightedTitle() {
        return null;
    }

    UnifiedHistoryItem getUnified();

    boolean isLocked();

    void setAlias(String str);

    void setCollectionFolder(CollectionFolder collectionFolder);

    final class DefaultImpls {

    }
}
