/*
 * Static helpers of several kinds: SVG unit name parsing, fragment view visibility changes, Gson
 * number reading by policy, shutdown of closeable executors, null-argument checks, and small steps
 * for building hash codes and strings. The hash and string helpers each do one combine or append,
 * so callers chain them to build a full hashCode or toString.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.FragmentManager;

import app.welrizo.sdk.QuickInputWindowManager;
import app.welrizo.sdk.RustBuffer;
import app.welrizo.sdk.TempClipManager;
import app.welrizo.sdk.UniffiRustCallStatus;

import com.google.gson.JsonParseException;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.xml.sax.Attributes;

public abstract class SharedHelpers {
    /**
     * Maps a unit name to a numeric code; "mm" gives 6 and "percent" gives 9. Names not matched
     * throw IllegalArgumentException with the name appended, and null throws NullPointerException.
     */
    public static int parseSvgUnit(String str) {
        if (str != null) {
            if (str.equals("")) {
                return 1;
            }
            if (str.equals("")) {
                return 2;
            }
            if (str.equals("")) {
                return 3;
            }
            if (str.equals("")) {
                return 4;
            }
            if (str.equals("")) {
                return 5;
            }
            if (str.equals("mm")) {
                return 6;
            }
            if (str.equals("")) {
                return 7;
            }
            if (str.equals("")) {
                return 8;
            }
            if (str.equals("percent")) {
                return 9;
            }
            throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Applies a state taken from Logger2.ordinalOf: 0 removes the view from its parent when that
     * parent is a ViewGroup, 1 to 3 set VISIBLE, GONE or INVISIBLE, and any other ordinal does
     * nothing. A null view throws NullPointerException, and each step logs only when
     * FragmentManager verbose logging is on.
     */
    public static final void applyVisibility(View view, int i) {
        ViewGroup viewGroup;
        view.getClass();
        int state = Logger2.ordinalOf(i);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        return;
                    }
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                    }
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                return;
            }
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * Resolves the local name of the attribute at index i through SvgAttribute.fromString and
     * returns that constant's ordinal.
     */
    public static int attributeOrdinal(Attributes attributes, int i) {
        return SvgAttribute.fromString(attributes.getLocalName(i)).ordinal();
    }

    /**
     * i picks the policy: 1 reads a double with nextDouble, 2 keeps the raw text in a
     * LazilyParsedNumber, 3 tries a long and falls back to a double, and any other value parses a
     * BigDecimal.
     */
    public static Number readNumber(int i, JsonReader jsonReader) throws IOException {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    String str = jsonReader.nextString();
                    // A '.' sends the text straight to double; otherwise a Long.parseLong failure,
                    // as for "1e3" or a value past Long.MAX_VALUE, also falls back, so "12" gives
                    // Long 12 and "1e3" gives Double 1000.0.
                    if (str.indexOf(46) >= 0) {
                        return parseDouble(str, jsonReader);
                    }
                    try {
                        return Long.valueOf(Long.parseLong(str));
                    } catch (NumberFormatException unused) {
                        return parseDouble(str, jsonReader);
                    }
                }
                String str2 = jsonReader.nextString();
                try {
                    return new BigDecimal(str2);
                } catch (NumberFormatException e) {
                    // A BigDecimal parse failure becomes a JsonParseException naming the text and
                    // the reader's previous path, with the original exception as its cause.
                    StringBuilder sb = Logger2.builderOf("Cannot parse ", str2, "; at path ");
                    sb.append(jsonReader.getPreviousPath());
                    throw new JsonParseException(sb.toString(), e);
                }
            }
            return new LazilyParsedNumber(jsonReader.nextString());
        }
        return jsonReader.nextDouble();
    }

    /**
     * Double.valueOf accepts text such as "NaN" or "1e999", so NaN and infinity are rejected with
     * MalformedJsonException unless the reader is lenient; that exception is not a
     * NumberFormatException and passes the catch untouched.
     */
    public static Double parseDouble(String str, JsonReader jsonReader) throws MalformedJsonException {
        try {
            Double valueOf = Double.valueOf(str);
            if ((valueOf.isInfinite() || valueOf.isNaN()) && !jsonReader.isLenient()) {
                throw new MalformedJsonException("JSON forbids NaN and infinities: " + valueOf + "; at path " + jsonReader.getPreviousPath());
            }
            return valueOf;
        } catch (NumberFormatException e) {
            StringBuilder sb = Logger2.builderOf("Cannot parse ", str, "; at path ");
            sb.append(jsonReader.getPreviousPath());
            throw new JsonParseException(sb.toString(), e);
        }
    }

    /**
     * Codes 4 and 5 count as final and 1 to 3 do not; any other code reaches throw null, which
     * throws NullPointerException.
     */
    public static boolean isFinalState(int i) {
        switch (i) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    public static void closeResource(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }
        boolean isExecutor = resource instanceof ExecutorService;
        if (isExecutor) {
            ExecutorService executorService = (ExecutorService) resource;
            // The shared common ForkJoinPool is left running.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until termination; the first interrupt triggers
                    // shutdownNow once, waiting continues, and the thread's interrupt flag is
                    // restored after the wait.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if (resource instanceof MediaDrm) {
            ((MediaDrm) resource).release();
        } else {
            Unreachable.raise();
        }
    }

    /**
     * Throws IllegalStateException with the text "Check failed." for null and returns otherwise.
     */
    public static void checkNotNull(Object obj) {
        if (obj != null) {
            return;
        }
        throw new IllegalStateException("Check failed.");
    }

    /**
     * Each getClass call throws NullPointerException for a null argument, checked in parameter
     * order.
     */
    public static void requireNonNullStrings(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        str3.getClass();
    }

    /**
     * Logs through LogUtil with the first two strings joined as the first argument, then prints
     * the separate exception's stack trace.
     */
    public static void logError(String str, String str2, String str3, Throwable th, Exception exc) {
        LogUtil.logException(str + str2, str3, th);
        exc.printStackTrace();
    }

    /**
     * One hash step: the value's hash plus the running result, times the multiplier;
     * hashCombineInt(5, 2, 31) gives (5 + 2) * 31 = 217.
     */
    public static int hashCombineFloat(int i, float f, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int hashCombineInt(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with a running result of 0
     * and multiplier 31 gives 38161.
     */
    public static int hashCombineBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Joins as str, i, str2, i2, str3; (3, 4, "(", ",", ")") gives "(3,4)".
     */
    public static String joinWithInts(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * The string comes first and the int is appended: (7, "id=") gives "id=7".
     */
    public static String concatIntAndString(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    public static String quickInputKey(QuickInputWindowManager quickInputWindowManager, String str) {
        // Uses the runtime class, so a subclass instance yields the subclass's simple name before
        // str.
        return quickInputWindowManager.getClass().getSimpleName().concat(str);
    }

    public static String tempClipKey(TempClipManager tempClipManager, String str) {
        return tempClipManager.getClass().getSimpleName().concat(str);
    }

    /**
     * Class.toString adds a "class " or "interface " prefix before the full name.
     */
    public static String concatClassName(Class cls, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(cls);
        return sb.toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * Codes 1 to 3 map to NONE, ADDING and REMOVING; any other code returns the text "null".
     */
    public static String getOperationStateName(int i) {
        if (i != 1) {
            if (i != 2) {
                return i != 3 ? "null" : "REMOVING";
            }
            return "ADDING";
        }
        return "NONE";
    }

    /**
     * Codes 1 to 4 map to REMOVED, VISIBLE, GONE and INVISIBLE; any other code returns the text
     * "null".
     */
    public static String getVisibilityName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? "null" : "INVISIBLE";
                }
                return "GONE";
            }
            return "VISIBLE";
        }
        return "REMOVED";
    }

    /**
     * Adds two surface configs to the combination in argument order, both with the default stream
     * use case.
     */
    public static void addPairsTo(SurfaceConfig.ConfigType resultKind, SurfaceConfig.ConfigSize resolution, SurfaceCombination orderMatcher, SurfaceConfig.ConfigType resultKind2, SurfaceConfig.ConfigSize resolution2) {
        StreamUseCase audioProfile = SurfaceConfig.DEFAULT_STREAM_USE_CASE;
        orderMatcher.addSurfaceConfig(SurfaceConfig.create(resultKind, resolution, audioProfile));
        orderMatcher.addSurfaceConfig(SurfaceConfig.create(resultKind2, resolution2, audioProfile));
    }

    /**
     * Same null checks as for strings: the first null argument throws NullPointerException.
     */
    public static void requireNonNullArgs(RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
        byValue.getClass();
        pointer.getClass();
        uniffiRustCallStatus.getClass();
    }

    /**
     * The ints are autoboxed; if both keys are equal, the second put overwrites the first and only
     * i2 remains.
     */
    public static void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    /**
     * Appends to the caller's builder in place, so the builder keeps the added text, and returns
     * its whole content.
     */
    public static String appendToBuilder(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static int mixBoolean(int i, int i2, boolean z) {
        return hashCombineBoolean(i, i2, z);
    }

    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        putTwoEntries(i, hashMap, str, i2, str2);
    }

    /**
     * Returns the builder's whole content, not just the appended part; a null obj is appended as
     * "null".
     */
    public static String appendAndFinish(StringBuilder sb, Object obj, String str) {
        return sb.append(obj).append(str).toString();
    }

    public static String appendTail(StringBuilder sb, Object obj, String str) {
        return appendAndFinish(sb, obj, str);
    }

    public static String appendClosing(StringBuilder sb, Object obj, String str) {
        return appendAndFinish(sb, obj, str);
    }

    public static String safeUnbox(Object obj, String str) {
        return str + obj;
    }

    /**
     * Each part goes through String.valueOf, so a null part appears as "null".
     */
    public static String join(Object obj, String str, Object obj2) {
        return new StringBuilder().append(obj).append(str).append(obj2).toString();
    }

    /**
     * No arguments give an empty string.
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static int delimitedSize(int length, int payloadSize, int tagSize) {
        return SchemaBuilder.lengthDelimitedSize(length, payloadSize, tagSize);
    }

    public static HashMap<Object, Object> annotate(Object annotationType, Object value) {
        return SchemaBuilder.properties(annotationType, value);
    }

    public static Object withTag(Object properties, int number) {
        return SchemaBuilder.nextTag(properties, number);
    }

    public static Object build(Object properties) {
        return SchemaBuilder.seal(properties);
    }
}
