// Stand-in for the TiffBitmapFactory library (org.beyka.tiffbitmapfactory, a native TIFF decoder),
// which is not served on Maven Central. It decodes baseline uncompressed TIFF (8-bit grayscale,
// RGB or RGBA, chunky, stored in strips); any other TIFF decodes to null.
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TiffBitmapFactory {

    /** As BitmapFactory.Options: bounds only, a sample size, and the image size read. */
    public static final class Options {
        public boolean inJustDecodeBounds;
        public int inSampleSize = 1;
        public int outWidth = -1;
        public int outHeight = -1;
    }

    private TiffBitmapFactory() {
    }

    /** Decodes the first image of the TIFF file open on fd; null in bounds-only mode or when it can't. */
    public static Bitmap decodeFileDescriptor(int fd, Options options) {
        byte[] data;
        try (ParcelFileDescriptor pfd = ParcelFileDescriptor.fromFd(fd);
                InputStream in = new FileInputStream(pfd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            return null;
        }
        try {
            return decode(ByteBuffer.wrap(data), options);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Bitmap decode(ByteBuffer buf, Options options) {
        if (buf.get(0) == 'I' && buf.get(1) == 'I') {
            buf.order(ByteOrder.LITTLE_ENDIAN);
        } else if (buf.get(0) == 'M' && buf.get(1) == 'M') {
            buf.order(ByteOrder.BIG_ENDIAN);
        } else {
            return null;
        }
        if (buf.getShort(2) != 42) {
            return null;
        }
        int ifd = buf.getInt(4);
        int width = 0, height = 0, bits = 8, compression = 1, photometric = 2, samples = 1, planar = 1;
        int rowsPerStrip = Integer.MAX_VALUE;
        int[] stripOffsets = null;
        int count = buf.getShort(ifd) & 0xFFFF;
        for (int i = 0; i < count; i++) {
            int entry = ifd + 2 + i * 12;
            int tag = buf.getShort(entry) & 0xFFFF;
            int type = buf.getShort(entry + 2) & 0xFFFF;
            int n = buf.getInt(entry + 4);
            int[] values = values(buf, entry + 8, type, n);
            switch (tag) {
                case 256: width = values[0]; break;
                case 257: height = values[0]; break;
                case 258: bits = values[0]; break;
                case 259: compression = values[0]; break;
                case 262: photometric = values[0]; break;
                case 273: stripOffsets = values; break;
                case 277: samples = values[0]; break;
                case 278: rowsPerStrip = values[0]; break;
                case 284: planar = values[0]; break;
                default: break;
            }
        }
        options.outWidth = width;
        options.outHeight = height;
        if (options.inJustDecodeBounds || width <= 0 || height <= 0) {
            return null;
        }
        if (bits != 8 || compression != 1 || planar != 1 || stripOffsets == null || photometric > 2) {
            return null;
        }
        int sample = Math.max(1, options.inSampleSize);
        int outWidth = Math.max(1, width / sample);
        int outHeight = Math.max(1, height / sample);
        int[] pixels = new int[outWidth * outHeight];
        rowsPerStrip = Math.min(rowsPerStrip, height);
        for (int y = 0; y < outHeight; y++) {
            int row = y * sample;
            int rowStart = stripOffsets[row / rowsPerStrip] + (row % rowsPerStrip) * width * samples;
            for (int x = 0; x < outWidth; x++) {
                int p = rowStart + x * sample * samples;
                int color;
                if (photometric == 2 && samples >= 3) {
                    int alpha = samples >= 4 ? buf.get(p + 3) & 0xFF : 0xFF;
                    color = Color.argb(alpha, buf.get(p) & 0xFF, buf.get(p + 1) & 0xFF, buf.get(p + 2) & 0xFF);
                } else {
                    int v = buf.get(p) & 0xFF;
                    if (photometric == 0) {
                        v = 255 - v;
                    }
                    color = Color.rgb(v, v, v);
                }
                pixels[y * outWidth + x] = color;
            }
        }
        return Bitmap.createBitmap(pixels, outWidth, outHeight, Bitmap.Config.ARGB_8888);
    }

    /** The n values of an IFD entry (SHORT or LONG), inline when they fit in four bytes. */
    private static int[] values(ByteBuffer buf, int valueField, int type, int n) {
        int size = type == 3 ? 2 : 4;
        int at = n * size <= 4 ? valueField : buf.getInt(valueField);
        int[] out = new int[Math.max(n, 1)];
        for (int i = 0; i < n; i++) {
            out[i] = type == 3 ? buf.getShort(at + i * 2) & 0xFFFF : buf.getInt(at + i * 4);
        }
        return out;
    }
}
