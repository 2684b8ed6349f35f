/*
 * Runtime helpers for Kotlin-style checked casts. isFunctionOfArity finds a function's arity,
 * checkFunction lets through null or a function of the requested arity, and asMutableMap rejects
 * maps that carry KMappedMarker. Every failure goes through throwCastError, which builds the
 * message and trims the stack trace to this class. The class also supplies empty onStart and
 * onCancel callbacks.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;

public abstract class TypeCasts implements TransitionCallbacks {
    public static final ConstantSupplier defaultInstance = new ConstantSupplier((byte) 1);

    public static Map asMutableMap(LinkedHashMap obj) {
        if (!(obj instanceof KMappedMarker)) {
            return obj;
        }
        throwCastError(obj, "kotlin.collections.MutableMap");
        // throwCastError always throws, so this throw is never reached and only ends the method
        // for the compiler.
        throw null;
    }

    public static void checkFunction(int i, Object obj) {
        if (obj == null || isFunctionOfArity(i, obj)) {
            return;
        }
        throwCastError(obj, "kotlin.jvm.functions.Function" + i);
        throw null;
    }

    public static boolean isFunctionOfArity(int i, Object obj) {
        int arity;
        if (!(obj instanceof Function)) {
            return false;
        }
        // A FunctionBase reports its own arity. Otherwise the first matching interface, from
        // Action (0) to SixParamFunction (6), decides, and -1 matches no request. Example: a
        // BinaryFunction asked for arity 2 returns true.
        if (obj instanceof FunctionBase) {
            arity = ((FunctionBase) obj).getArity();
        } else if (obj instanceof Action) {
            arity = 0;
        } else if (obj instanceof Function1) {
            arity = 1;
        } else if (obj instanceof BinaryFunction) {
            arity = 2;
        } else if (obj instanceof SelectFunction) {
            arity = 3;
        } else if (obj instanceof FourArgFunction) {
            arity = 4;
        } else if (obj instanceof BiCombiner) {
            arity = 5;
        } else {
            arity = obj instanceof SixParamFunction ? 6 : -1;
        }
        return arity == i;
    }

    public static void throwCastError(Object obj, String str) {
        String str2;
        if (obj == null) {
            str2 = "null";
        } else {
            str2 = obj.getClass().getName();
        }
        ClassCastException classCastException = new ClassCastException(SharedHelpers.concat(str2, " cannot be cast to ", str));
        // Trimming frames that belong to this class makes the trace start at the caller that made
        // the bad cast.
        ViewDragCallback.trimStackTrace(classCastException, TypeCasts.class.getName());
        throw classCastException;
    }

    @Override // unnamed.TransitionCallbacks
    public void onCancel() {
    }

    @Override // unnamed.TransitionCallbacks
    public void onStart() {
    }
}
