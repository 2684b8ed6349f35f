package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

/**
 * The content payload builder from API 31: the platform's ContentInfo.Builder checks the source
 * and flags, and the built ContentInfo is handed on as a ContentInfoCompat.
 */
public final class ModernShareIntentBuilder implements ShareIntentBuilder {
    public final ContentInfo.Builder platformBuilder;

    public ModernShareIntentBuilder(ClipData clipData, int source) {
        this.platformBuilder = new ContentInfo.Builder(clipData, source);
    }

    @Override
    public void setUri(Uri uri) {
        this.platformBuilder.setLinkUri(uri);
    }

    @Override
    public ContentInfoCompat build() {
        ContentInfo info = this.platformBuilder.build();
        return new ContentInfoCompat.Builder(info.getClip(), info.getSource())
                .setFlags(info.getFlags())
                .setLinkUri(info.getLinkUri())
                .setExtras(info.getExtras())
                .build();
    }

    @Override
    public void setFlags(int flags) {
        this.platformBuilder.setFlags(flags);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.platformBuilder.setExtras(extras);
    }
}
