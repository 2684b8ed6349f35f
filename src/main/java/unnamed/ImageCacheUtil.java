/*
 * Bitmap cache helpers: cacheFile builds a hashed PNG path under a named directory in the app
 * cache, saveBitmap writes a bitmap to a file, and calculateInSampleSize picks a power-of-two
 * downscale factor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class ImageCacheUtil {

    public static final LruCache cache = new LruCache<>(20);

    public static void saveBitmap(Bitmap bitmap, File file, String str) {
        bitmap.getClass();
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            LogUtil.logVerbose("" + file.getPath(), str);
        } catch (Exception e) {
            Log.e(str, "保存位图为PNG失败", e);
            try {
                file.delete();
            } catch (Exception ignored) {
            }
        }
    }

    public static File cacheFile(Context context, String str, String str2, int i, int i2) throws NoSuchAlgorithmException {
        str.getClass();
        // The suffix from i and i2 is added only when both are positive, so a zero in either gives
        // the bare key.
        String key = str.concat(i > 0 && i2 > 0 ? Logger2.concat("_", i, "", i2) : "");
        MessageDigest messageDigest = MessageDigest.getInstance("");
        byte[] bytes = key.getBytes(CharsetConstants.UTF_8);
        bytes.getClass();
        byte[] digest = messageDigest.digest(bytes);
        digest.getClass();
        String name = ArrayUtils.joinBytes(digest, "", new DispatchFunction((byte) 12), 30);
        // A str2 of thumb gives a thumb_cache directory under the cache dir, created if it is
        // absent.
        File dir = new File(context.getCacheDir(), str2.concat("_cache"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name.concat(".png"));
    }

    public static int calculateInSampleSize(int i, int i2, int i3, int i4) {
        if (i3 <= 0 || i4 <= 0) {
            return 1;
        }
        float f = (float) i / i3;
        float f2 = (float) i2 / i4;
        if (f < 1.0f) {
            f = 1.0f;
        }
        if (f2 < 1.0f) {
            f2 = 1.0f;
        }
        // Dividing by ln 2 gives log base 2, so this is the largest power of two not above the
        // larger ratio. For example, 4000 by 3000 into 1000 by 1000 gives ratios 4 and 3, so the
        // result is 4.
        int pow = (int) Math.pow(2.0, (float) Math.floor((float) (Math.log(Math.max(f, f2)) / 0.6931471805599453d)));
        if (pow >= 1) {
            return pow;
        }
        return 1;
    }
}
