/*
 * A Gson type adapter that turns an InetAddress into its textual host address on write and back
 * into an InetAddress on read. JSON null maps to Java null in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed and read as null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            // getByName may resolve a hostname as well as parse a literal address, and throws
            // UnknownHostException, an IOException, when that fails.
            return InetAddress.getByName(reader.nextString());
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        InetAddress address = (InetAddress) value;
        String hostAddress;
        if (address == null) {
            hostAddress = null;
        } else {
            hostAddress = address.getHostAddress();
        }

        // A null address writes JSON null, which read turns back into null.
        writer.value(hostAddress);
    }
}
