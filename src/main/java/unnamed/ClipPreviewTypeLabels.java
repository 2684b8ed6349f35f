/*
 * Lazily produces clip-preview labels for the owning adapter, with a result that depends on kind.
 * Kind 0 yields a map from every ClipPreviewType to a localized name. Any other kind yields only
 * the "unsupported" string, so callers must cast the Object result to match the kind they built.
 */
package unnamed;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewType;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ClipPreviewTypeLabels implements Action {
    public final byte kind;
    public final ClipHistoryAdapter owner;

    public ClipPreviewTypeLabels(ClipHistoryAdapter adapterHelper, byte kind) {
        this.kind = kind;
        this.owner = adapterHelper;
    }

    @Override
    public final Object invoke() {
        // Strings are read from the owner's context on every call, so the adapter must be attached
        // to a context when invoke runs.
        switch (this.kind) {
            case 0: {
                // The nine pairs cover each preview type listed here; a type missing from this
                // array would have no entry in the map.
                Pair[] pairs = new Pair[9];
                pairs[0] = new Pair(ClipPreviewType.PlainText, this.owner.getContext().getString(R.string.plain_text));
                // RichText is labelled with the generic text string, not a rich-text one.
                pairs[1] = new Pair(ClipPreviewType.RichText, this.owner.getContext().getString(R.string.text));
                pairs[2] = new Pair(ClipPreviewType.Image, this.owner.getContext().getString(R.string.image));
                pairs[3] = new Pair(ClipPreviewType.Video, this.owner.getContext().getString(R.string.video));
                pairs[4] = new Pair(ClipPreviewType.Files, this.owner.getContext().getString(R.string.files));
                pairs[5] = new Pair(ClipPreviewType.Color, this.owner.getContext().getString(R.string.color));
                pairs[6] = new Pair(ClipPreviewType.Url, this.owner.getContext().getString(R.string.url));
                pairs[7] = new Pair(ClipPreviewType.Code, this.owner.getContext().getString(R.string.code));
                pairs[8] = new Pair(ClipPreviewType.NotSupportPreView, this.owner.getContext().getString(R.string.unsupported));
                return MapsKt.mapOf(pairs);
            }
            default:
                // Every kind other than 0 lands here and returns a single String, not a map.
                return this.owner.getContext().getString(R.string.unsupported);
        }
    }
}
