/*
 * Combines unrelated callbacks behind one class whose classId picks the behaviour, plus static
 * helpers that throw exceptions. As a window insets listener it pads a view by the selected insets
 * and consumes them. As a result callback it logs the completed event under a tag chosen by
 * classId. As a Glide supplier it works out whether a hardware bitmap copy fails on one platform
 * release. Each static helper builds one exception, often with a concatenated message, and throws
 * it through rethrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.ui.more.MoreFragment;

import com.bumptech.glide.util.GlideSuppliers;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.spec.InvalidKeySpecException;
import java.util.NoSuchElementException;

public final class WindowHelper implements androidx.core.view.OnApplyWindowInsetsListener, ResultCallback4, PreviewListener, GlideSuppliers.GlideSupplier {
    /**
     * Only onResult reads this: 10 logs under the MainActivity tag, and any other value logs under
     * MoreFragment.
     */
    public final byte classId;

    public WindowHelper(byte b) {
        this.classId = b;
    }

    /**
     * Applies the insets selected by type mask 647 as the view's padding, replacing any earlier
     * padding. It returns CONSUMED so the insets are not passed on.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        view.getClass();
        Insets insets = windowInsetsCompat.getInsets(647);
        insets.getClass();
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public final void onResult(Event3 event3) {
        switch (this.classId) {
            case 10:
                SeekableDataInput[] seekableDataInputArr = MainActivity.PROPERTIES;
                event3.getClass();
                LogUtil.logDebug("review  Complete var1 = ".concat(String.valueOf(event3)), "MainActivity");
                return;
            default:
                SeekableDataInput[] seekableDataInputArr2 = MoreFragment.delegatedProperties;
                event3.getClass();
                LogUtil.logDebug("review  Complete var1 = ".concat(String.valueOf(event3)), "MoreFragment");
                return;
        }
    }

    @Override
    public final void onPreview(PreviewEvent previewEvent) {
    }

    /**
     * Returns TRUE only on API level 34 (UPSIDE_DOWN_CAKE) when copying a 1x1 ALPHA_8 bitmap to
     * the HARDWARE config yields null. Every other release gets FALSE without any bitmap being
     * created.
     */
    @Override
    public final Object get() {
        boolean z;
        int i = Build.VERSION.SDK_INT;
        if (i != Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Boolean.FALSE;
        }
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
        // The source bitmap is recycled right after the copy attempt, and the copy once it has
        // been checked, so neither outlives this call.
        createBitmap.recycle();
        if (copy == null) {
            z = true;
        } else {
            z = false;
        }
        // The outcome is logged only when verbose logging is enabled for the tag.
        if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
            Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + z);
        }
        if (copy != null) {
            copy.recycle();
        }
        return Boolean.valueOf(z);
    }

    // Lets checked exceptions escape methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * None of the helpers below returns normally. The exception thrown in the try block is caught
     * and handed to rethrow, whose type variable is inferred as an unchecked type, so the caller
     * receives the original exception.
     */
    public static void throwAssertion(Object obj) {
        try {
            throw new AssertionError(obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws a ClassCastException without a message.
     */
    public static void throwClassCast() {
        try {
            throw new ClassCastException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * IOException is checked but not declared here, and it still reaches the caller through
     * rethrow.
     */
    public static void throwIO(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The message is str followed by the two values, so ("a", 2, "bad: ") gives "bad: a2".
     */
    public static void throwIOWithValues(Object obj, Object obj2, String str) {
        try {
            throw new IOException(str + obj + obj2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Delegates to throwIllegalArgument, so an IllegalArgumentException carries the message
     * unchanged.
     */
    public static void failArgument(String message) {
        throwIllegalArgument(message);
    }

    /**
     * Delegates to throwIllegalState with the same message.
     */
    public static void fail(String message) {
        throwIllegalState(message);
    }

    public static void throwIllegalArgument(String message) {
        try {
            throw new IllegalArgumentException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The message is message followed by the four values with no separators. A null value appears
     * as null.
     */
    public static void throwIllegalArgumentWithFields(String message, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            throw new IllegalArgumentException(message + obj + obj2 + obj3 + obj4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The index follows the text, so (5, "index ") gives "index 5".
     */
    public static void throwIllegalArgumentWithIndex(int i, String str) {
        try {
            throw new IllegalArgumentException(str + i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The message is str, then obj, then obj2, with no separator.
     */
    public static void throwIllegalArgumentWithPair(Object obj, Object obj2, String str) {
        try {
            throw new IllegalArgumentException(str + obj + obj2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds the message the same way: str, then obj, then obj2.
     */
    public static void throwIllegalArgumentWithPrefix(Object obj, Object obj2, String str) {
        try {
            throw new IllegalArgumentException(str + obj + obj2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalArgumentWithSingle(Object obj, String str) {
        try {
            throw new IllegalArgumentException(str + obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalArgumentWithSuffix(Object obj, String str) {
        try {
            throw new IllegalArgumentException(str + obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The message is only the three values joined by string conversion, with no text of its own.
     */
    public static void throwIllegalArgumentWithValues(Object obj, Object obj2, Object obj3) {
        try {
            throw new IllegalArgumentException("" + obj + obj2 + obj3);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalState(String message) {
        try {
            throw new IllegalStateException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Keeps th as the cause, so its stack trace stays attached.
     */
    public static void throwIllegalStateWithCause(String message, Throwable th) {
        try {
            throw new IllegalStateException(message, th);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        try {
            throw new IllegalStateException(str + obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalStateWithValues(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            throw new IllegalStateException(str + obj + obj2 + obj3 + obj4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Wraps th as the cause of an InvalidKeyException.
     */
    public static void throwInvalidKey(Throwable th) throws InvalidKeyException {
        try {
            throw new InvalidKeyException(th);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * InvalidKeySpecException is checked yet not declared here, and rethrow carries it out.
     */
    public static void throwInvalidKeySpec(String message) {
        try {
            throw new InvalidKeySpecException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwInvalidKeyWithMessage(String message) throws InvalidKeyException {
        try {
            throw new InvalidKeyException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwInvalidKeyWithValue(Object obj, String str) throws InvalidKeyException {
        try {
            throw new InvalidKeyException(str + obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws a bare NoSuchElementException.
     */
    public static void throwNoSuchElement() {
        try {
            throw new NoSuchElementException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Wraps th as the cause of a RuntimeException with the given message.
     */
    public static void throwRuntime(String message, Throwable th) {
        try {
            throw new RuntimeException(message, th);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public static void throwUnsupported(String message) {
        try {
            throw new UnsupportedOperationException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The message is "Unsupported algorithm: " followed by obj.
     */
    public static void throwUnsupportedAlgorithm(Object obj) throws InvalidKeySpecException {
        try {
            throw new InvalidKeySpecException("Unsupported algorithm: " + obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws an UnsupportedOperationException with no message.
     */
    public static void throwUnsupportedNoMessage() {
        try {
            throw new UnsupportedOperationException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
