/*
 * Combines navigation and size contracts with opening the content as a byte stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface ContentSource extends NavigationProvider, SizedSource {
    InputStream openStream() throws IOException;

    int length();
}
