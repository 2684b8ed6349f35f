package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriModelLoader implements io3 {

    public final byte mode;
    public final io3 delegate;

    public UriModelLoader(io3 delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final boolean b(Object model) {
        if (model instanceof String) {
            return true;
        }
        return true;
    }

    @Override
    public final ho3 a(Object model, int width, int height, l14 options) {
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
            return this.delegate.b(uri) ? this.delegate.a(uri, width, height, options) : null;
        }

        URL url = (URL) model;
        return this.delegate.a(new nq2(url), width, height, options);
    }
}
