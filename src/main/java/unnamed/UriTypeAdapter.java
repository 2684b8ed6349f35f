package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends lc6 {

    @Override
    public final Object b(a73 in) {
        if (in.L() == 9) {
            in.B();
            return null;
        } else {
            try {
                String nextString = in.J();
                if (nextString.equals("null")) {
                    return null;
                }
                return new URI(nextString);
            } catch (URISyntaxException e) {
                throw new JsonIOException(e);
            }
        }
    }

    @Override
    public final void c(d73 out, Object value) throws IOException {
        URI uri = (URI) value;
        out.y(uri == null ? null : uri.toASCIIString());
    }
}
