/*
 * Defines a decoder contract: canDecode tells whether a source can be handled under the given
 * options, and decode turns it into a TypedHolder2 for the requested width and height and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder2 {
    public boolean canDecode(Object source, LoadOptions loadOptions);

    public TypedHolder2 decode(Object source, int width, int height, LoadOptions loadOptions)
            throws IOException;
}
