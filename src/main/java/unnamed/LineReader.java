/*
 * Reads UTF-8 lines from a file stream through an 8192-byte buffer, with pos and end marking the
 * unread bytes. readLine and close both lock on the stream. close drops the buffer, so later reads
 * fail with IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
public final FileInputStream stream;

public final Charset charset;

public byte[] buffer;

public int pos;
public int end;

public LineReader(FileInputStream stream, Charset encod) {
if (encod == null) {
throw null;
}
// Only UTF-8 is accepted; any other charset throws.
if (!encod.equals(java.nio.charset.StandardCharsets.UTF_8)) {
WindowHelper.throwIllegalArgument("Unsupported encoding");
throw null;
}
this.stream = stream;
buffer = new byte[8192];
charset = encod;
}

public final String readLine() throws IOException {
byte[] buf;
int linebreak;
InputStream streamLocal;
synchronized (stream) {
buf = buffer;
if (buf == null) {
throw new IOException("LineReader is closed");
}
// An exhausted buffer is refilled. A stream at its end throws EOFException rather than returning
// null.
if (pos >= end) {
streamLocal = stream;
int bytesRead = streamLocal.read(buf, 0, buf.length);
if(bytesRead == -1) {
throw new EOFException();
}
pos = 0;
end = bytesRead;
}
for (int i = pos; i != end; ++i) {
if (buffer[i] == '\n') {
// Drop a trailing '\r' of a "\r\n" line break.
int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
String res = new String(buffer, pos, lineEnd - pos, charset.name());
linebreak = i + 1;
pos = linebreak;
return res;
}
}

// No line break in the buffered bytes: collect them and keep reading.
TrimmingByteArrayOutputStream out =
new TrimmingByteArrayOutputStream(this, (end - pos) + 80);

while (true) {
byte[] buffer1 = buffer;
out.write(buffer1, pos, end - pos);
// Setting end to -1 makes a later call refill the buffer if the read below throws, so bytes
// already copied out are not copied again.
end = -1;

streamLocal = stream;
int bytesRead = streamLocal.read(buffer, 0, buffer.length);
if(bytesRead == -1) {
throw new EOFException();
}

pos = 0;
end = bytesRead;
for (int i = pos; i != end; ++i) {
if (buffer[i] == '\n') {
if (i != pos) {
out.write(buffer, pos, i - pos);
}
linebreak = i + 1;
pos = linebreak;
return out.toString();
}
}
}
}
}

@Override public final void close() throws IOException {
synchronized (stream) {
byte[] buf = buffer;
if (buf != null) {
buffer = null;
stream.close();
}
}
}
}
