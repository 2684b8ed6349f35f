package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonTokenReader reader) throws UnknownHostException {
        // A null token is consumed and read as null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            return InetAddress.getByName(reader.nextString());
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object value) throws IOException {
        InetAddress address = (InetAddress) value;
        String hostAddress;
        if (address == null) {
            hostAddress = null;
        } else {
            hostAddress = address.getHostAddress();
        }

        writer.value(hostAddress);
    }
}
