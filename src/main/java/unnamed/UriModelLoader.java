package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriModelLoader implements ResourceDecoder {

    public final byte mode;
    public final ResourceDecoder delegate;

    public UriModelLoader(ResourceDecoder delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final boolean canDecode(Object model) {
        if (model instanceof String) {
            return true;
        }
        return true;
    }

    @Override
    public final LoadData decode(Object model, int width, int height, LoadOptions options) {
        if(this.mode == 0) {
            Uri uri = null;
            String string = (String) model;
            if(!TextUtils.isEmpty(string)) {
                if(string.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(string));
                }
                else {
                    uri = Uri.parse(string);
                    if(uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(string));
                    }
                }
            }

            if(uri == null) {
                return null;
            }
            return this.delegate.canDecode(uri) ? this.delegate.decode(uri, width, height, options) : null;
        }

        URL url = (URL) model;
        return this.delegate.decode(new GlideUrl(url), width, height, options);
    }
}
