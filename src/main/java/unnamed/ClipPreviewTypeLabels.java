package unnamed;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewType;

public final class ClipPreviewTypeLabels implements Action {
    public final byte kind;
    public final AdapterHelper owner;

    public ClipPreviewTypeLabels(AdapterHelper adapterHelper, byte kind) {
        this.kind = kind;
        this.owner = adapterHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                KeyValuePair[] pairs = new KeyValuePair[9];
                pairs[0] = new KeyValuePair(ClipPreviewType.PlainText, this.owner.getContext().getString(R.string.plain_text));
                pairs[1] = new KeyValuePair(ClipPreviewType.RichText, this.owner.getContext().getString(R.string.text));
                pairs[2] = new KeyValuePair(ClipPreviewType.Image, this.owner.getContext().getString(R.string.image));
                pairs[3] = new KeyValuePair(ClipPreviewType.Video, this.owner.getContext().getString(R.string.video));
                pairs[4] = new KeyValuePair(ClipPreviewType.Files, this.owner.getContext().getString(R.string.files));
                pairs[5] = new KeyValuePair(ClipPreviewType.Color, this.owner.getContext().getString(R.string.color));
                pairs[6] = new KeyValuePair(ClipPreviewType.Url, this.owner.getContext().getString(R.string.url));
                pairs[7] = new KeyValuePair(ClipPreviewType.Code, this.owner.getContext().getString(R.string.code));
                pairs[8] = new KeyValuePair(ClipPreviewType.NotSupportPreView, this.owner.getContext().getString(R.string.unsupported));
                return MapHelpers.mapOf(pairs);
            }
            default:
                return this.owner.getContext().getString(R.string.unsupported);
        }
    }
}
