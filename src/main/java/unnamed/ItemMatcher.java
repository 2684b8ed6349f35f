package unnamed;

import app.welrizo.v1.bean.ClipPreviewContainer;

import kotlin.jvm.functions.Function2;

/**
 * Kind 14: tells whether a selected value of a clips page (a ContextMenuPreviewHolder) and a
 * refreshed one are the same clip, by the clip's id, so a selection survives a reload that brings
 * new value objects.
 */
public final class ItemMatcher implements Function2<Object, Object, Boolean> {
    public final Object target;
    public final byte kind;

    public ItemMatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object selected, Object incoming) {
        if (this.kind != 14) {
            throw new IllegalStateException("ItemMatcher: unknown kind " + this.kind);
        }
        if (!(selected instanceof ClipPreviewContainer) || !(incoming instanceof ClipPreviewContainer)) {
            return Boolean.valueOf(selected == null ? incoming == null : selected.equals(incoming));
        }
        ClipPreviewContainer a = (ClipPreviewContainer) selected;
        ClipPreviewContainer b = (ClipPreviewContainer) incoming;
        if (a.getBuiltInAlias() != null || b.getBuiltInAlias() != null) {
            return Boolean.valueOf(a.equals(b));
        }
        return Boolean.valueOf(a.getUnified().getId().equals(b.getUnified().getId()));
    }
}
