package unnamed;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.EncoderException;

/**
 * Turns bytes into hex text by looking up each nibble in the encoder's table. Output is gathered
 * through a 72-byte buffer into a ByteArrayOutputStream. Any exception raised in the loop is
 * rethrown as an EncoderException carrying the original message.
 */
public abstract class HexCodec {
    public static final AnimationWrapper HEX_ENCODER = new AnimationWrapper((byte) 21);

    // Hex-encodes the first i bytes of data, 36 input bytes per chunk.
    public static byte[] encode(int i, byte[] data) {
        int offset;
        int length;
        byte[] buffer;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            AnimationWrapper animationWrapper = HexCodec.HEX_ENCODER;
            animationWrapper.getClass();
            if (i < 0) {
                return bOut.toByteArray();
            }
            // Each input byte yields two output bytes, so the 72-byte buffer holds one chunk of 36
            // input bytes.
            byte[] buffer2 = new byte[72];
            int offset2 = 0;
            // Example: i = 40 gives a 36-byte chunk producing 72 output bytes, then a 4-byte chunk
            // producing 8, for 80 in total; i = 0 skips the loop and returns an empty array.
            while (i > 0 && (length = Math.min(buffer2.length / 2, i)) > 0) {
                offset = offset2 + length;
                int bufferIndex = 0;
                // Reads data starting at offset2, so an i larger than data.length fails here and
                // surfaces as an EncoderException.
                for (int j = offset2; j < offset; j++) {
                    byte b = data[j];
                    int oldBufferIndex = bufferIndex + 1;
                    buffer = (byte[]) animationWrapper.table;
                    // High nibble first: byte 0xA5 looks up index 10 here and index 5 below.
                    buffer2[bufferIndex] = buffer[(b & 255) >>> 4];
                    bufferIndex = oldBufferIndex + 1;
                    buffer2[oldBufferIndex] = buffer[b & 15];
                }
                bOut.write(buffer2, 0, bufferIndex);
                i -= length;
                offset2 = offset;
            }
            return bOut.toByteArray();
        } catch (Exception e) {
            EncoderException outE = new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
            throw outE;
        }
    }
}
