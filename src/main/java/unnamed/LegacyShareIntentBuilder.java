package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * The content payload builder below API 31: the callers set the clip and its source on the
 * fields, and build() hands all five values to ContentInfoCompat.
 */
public final class LegacyShareIntentBuilder implements ShareIntentBuilder {
    public ClipData clipData;
    public int source;
    public int flags;
    public Uri uri;
    public Bundle extras;

    @Override
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(this.clipData, this.source)
                .setFlags(this.flags)
                .setLinkUri(this.uri)
                .setExtras(this.extras)
                .build();
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
