/*
 * Keeps one object in value and one boolean in flag, and reuses the pair for unrelated jobs chosen
 * by the constructor: checking camera lens facings, joining ints with commas, owning a Closeable,
 * choosing text direction, writing quoted strings into a char buffer, fitting a bottom sheet to
 * insets, deferring resets, building quick-action buttons, logging billing events and creating
 * config state. Each method casts value to the type its job needs, so call it only on an instance
 * built for that job. flag means something different for each job, such as virtual device, next
 * item is first, closed, or reversed order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.core.impl.CameraValidator$CameraIdListIncorrectException;

import app.welrizo.v1.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class StateHolder4 implements WindowInsetsListener, ValueAppender, si9 {
    public Object value;
    public boolean flag;

    /**
     * Stores a LensSupport built from the package manager. The first argument needs the
     * "android.hardware.camera" feature and either no facing or facing 1. The second needs
     * "android.hardware.camera.front" and either no facing or facing 0. A null selector or a null
     * getFacing result allows both.
     */
    public StateHolder4(Context context, LensSelector lensSelector) {
        boolean z3 = false;
        context.getClass();
        // Context.getDeviceId exists only from API 34. There, any id other than 0, the default
        // device, sets flag, which makes validateCameras and losesLensFacing skip their checks. On
        // older versions flag stays false.
        this.flag = Build.VERSION.SDK_INT >= 34 ? context.getDeviceId() != 0 : false;
        PackageManager packageManager = context.getPackageManager();
        Integer valueOf = lensSelector != null ? lensSelector.getFacing() : null;
        boolean hasSystemFeature = packageManager.hasSystemFeature("android.hardware.camera");
        boolean hasSystemFeature2 = packageManager.hasSystemFeature("android.hardware.camera.front");
        boolean z4 = hasSystemFeature && (valueOf == null || valueOf.intValue() == 1);
        if (hasSystemFeature2 && (valueOf == null || valueOf.intValue() == 0)) {
            z3 = true;
        }
        this.value = new LensSupport(z4, z3);
    }

    public StateHolder4(boolean z3, ConfigSource configSource) {
        this.flag = z3;
        this.value = configSource;
    }

    /**
     * Byte 10 stores a Handler on the main looper, which scheduleReset posts to. Every other byte
     * sets flag and stores a one-element list holding null.
     */
    public StateHolder4(byte b) {
        switch (b) {
            case 10:
                this.value = new Handler(Looper.getMainLooper(), new HandlerCallback((byte) 1));
                return;
            default:
                this.flag = true;
                this.value = Collections.singletonList(null);
                return;
        }
    }

    public StateHolder4(ClipHelpers clipHelpers, boolean z3) {
        this.value = clipHelpers;
        this.flag = z3;
    }

    /**
     * flag starts true. With a StringBuilder in value, this makes appendValue leave out the
     * separator before the first int.
     */
    public StateHolder4(Object obj) {
        this.value = obj;
        this.flag = true;
    }

    public StateHolder4(Object obj, boolean z3) {
        this.value = obj;
        this.flag = z3;
    }

    /**
     * Returns false only when filter throws IllegalArgumentException; any other exception reaches
     * the caller. filter always receives a LinkedHashSet copy, whatever kind of set was passed in.
     */
    public static boolean canFilter(Set set, LensSelector lensSelector) {
        try {
            lensSelector.filter(new LinkedHashSet(set));
            return true;
        } catch (IllegalArgumentException unused) {
            return false;
        }
    }

    /**
     * Joins ints into a comma list in the StringBuilder held in value. The call that finds flag
     * set only clears it; every later call prefixes ", ". Starting with flag true, appending 3, 7
     * and 9 gives "3, 7, 9". Starting with it false gives ", 3, 7, 9".
     */
    @Override
    public final void appendValue(Output output, int i) {
        StringBuilder sb = (StringBuilder) this.value;
        if (this.flag) {
            this.flag = false;
        } else {
            sb.append(", ");
        }
        sb.append(i);
    }

    /**
     * Forgets the held Closeable without closing it, but only when the caller passes the very same
     * instance. The check uses !=, not equals. On a mismatch it throws IllegalStateException and
     * value is kept. It shares its lock with close, so the two never interleave.
     */
    public final synchronized void clearIfCurrent(Closeable closeable) {
        if (((Closeable) this.value) != closeable) {
            throw new IllegalStateException("capture acquisition result mismatch");
        }
        this.value = null;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    /**
     * Closes at most once. flag is set before closing, so a second call returns at once, including
     * one made on the same thread from inside close. Exceptions from close are swallowed. value is
     * cleared whether it was null, closed cleanly or failed.
     */
    public final synchronized void close() {
        if (this.flag) {
            return;
        }
        this.flag = true;
        Closeable closeable = (Closeable) this.value;
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception unused) {
            }
        }
        this.value = null;
    }

    /**
     * Tells whether removing the cameras in set from the available sessions would leave a declared
     * facing with no camera. Example: the back facing is declared and the full linkedHashSet
     * passes the BACK filter, but no session left after removing set's ids passes it, so the
     * result is true. It returns false at once for a virtual device (flag) or when neither facing
     * is declared.
     */
    public final boolean losesLensFacing(LinkedHashSet linkedHashSet, Set set) {
        boolean z3 = ((LensSupport) this.value).front;
        boolean z4 = ((LensSupport) this.value).back;
        if (this.flag || !(z4 || z3)) {
            return false;
        }
        LensSelector lensSelector = LensSelector.BACK;
        lensSelector.getClass();
        boolean f = canFilter(linkedHashSet, lensSelector);
        LensSelector lensSelector2 = LensSelector.FRONT;
        lensSelector2.getClass();
        boolean f5 = canFilter(linkedHashSet, lensSelector2);
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeHint(set, 10));
        Iterator it = set.iterator();
        while (it.hasNext()) {
            arrayList.add(((CameraIdentifier) it.next()).getInternalId2());
        }
        // A session counts as removed when its session identifier appears among the internal ids
        // collected from set.
        Set set2 = CollectionsKt.toSet(arrayList);
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = linkedHashSet.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (!set2.contains(((PluginSession2) next).getSession().getIdentifier())) {
                arrayList2.add(next);
            }
        }
        Set set3 = CollectionsKt.toSet(arrayList2);
        LensSelector lensSelector3 = LensSelector.BACK;
        lensSelector3.getClass();
        boolean f6 = canFilter(set3, lensSelector3);
        LensSelector lensSelector4 = LensSelector.FRONT;
        lensSelector4.getClass();
        boolean f16 = canFilter(set3, lensSelector4);
        // A facing counts only when the device declares it and the full set had a camera for it. A
        // facing the full set already failed is not reported as lost.
        if ((z4 && f && !f6) || (z3 && f5 && !f16)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for right-to-left text, judged by the first strong character among the first i
     * chars. Null text, a negative i, or an i beyond the length goes to Unreachable.fail. When
     * value holds no ClipHelpers, the text is not scanned and flag is the answer.
     */
    public final boolean isRtl(CharSequence charSequence, int i) {
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            Unreachable.fail();
            return false;
        } else if (((ClipHelpers) this.value) == null) {
            return getFlag();
        } else {
            int i2 = 2;
            // i2 stays 2 while undecided, and the loop stops at the first char that decides it. L,
            // LRE and LRO decide left-to-right (1); R, AL, RLE and RLO decide right-to-left (0);
            // digits, spaces and punctuation leave it undecided. For "12 abc" with i of 6, the
            // scan stops at 'a' and returns false. For "123" it falls back to flag.
            for (int i5 = 0; i5 < i && i2 == 2; i5++) {
                int directionality = Character.getDirectionality(charSequence.charAt(i5));
                StateHolder4 stateHolder4 = SelectionConstants.SINGLE_NO_ANIM;
                if (directionality == 0) {
                    i2 = 1;
                } else if (directionality == 1 || directionality == 2) {
                    i2 = 0;
                } else {
                    switch (directionality) {
                        case 14:
                        case 15:
                            i2 = 1;
                            break;
                        case 16:
                        case 17:
                            i2 = 0;
                            break;
                        default:
                            i2 = 2;
                            break;
                    }
                }
            }
            if (i2 == 0) {
                return true;
            }
            return i2 != 1 ? getFlag() : false;
        }
    }

    public final void clearFlag() {
        this.flag = false;
    }

    /**
     * Calls d on the buffer with index b and a count of 1 before storing. It then writes c at
     * index b of the char array held in c and advances b.
     */
    public final void writeChar(char c) {
        ee charBuffer = (ee) this.value;
        charBuffer.d(charBuffer.b, 1);
        ((char[]) charBuffer.c)[charBuffer.b++] = c;
    }

    /**
     * Writes str between double quotes into the buffer. The fast path calls d once with the string
     * length plus two for the quotes. It copies the whole string after the opening quote with one
     * getChars, then scans that copy. If no char has a nonzero JsonEscapes.FLAGS entry, only the
     * closing quote is added. Example: for "ab" with nothing flagged, d receives a count of 4 and
     * the buffer gets the four chars "ab" in quotes.
     */
    public final void writeQuoted(String str) {
        str.getClass();
        ee charBuffer = (ee) this.value;
        int length = str.length() + 2;
        charBuffer.d(charBuffer.b, length);
        char[] cArr = (char[]) charBuffer.c;
        int i = charBuffer.b;
        int i2 = i + 1;
        cArr[i] = '\"';
        int length2 = str.length();
        str.getChars(0, length2, cArr, i2);
        int i5 = length2 + i2;
        for (int i6 = i2; i6 < i5; i6++) {
            char c = cArr[i6];
            byte[] bArr = JsonEscapes.FLAGS;
            // Chars at or past the table's length are never escaped. At the first flagged char,
            // the rest of the string is rewritten from str itself, overwriting the tail that was
            // already copied.
            if (c < bArr.length && bArr[c] != 0) {
                // Escaping needed: rewrite the rest of the string from the first escaped character
                int length3 = str.length();
                // i7 starts at the flagged char's index in str (i6 - i2), so the unflagged prefix
                // already copied stays in place. A flag of 1 writes that char's
                // JsonEscapes.REPLACEMENTS string. Any other nonzero flag writes a backslash
                // followed by the flag value as a char. Chars with a zero flag, and chars past the
                // table, are copied unchanged.
                for (int i7 = i6 - i2; i7 < length3; i7++) {
                    charBuffer.d(i6, 2);
                    char charAt = str.charAt(i7);
                    byte[] bArr2 = JsonEscapes.FLAGS;
                    if (charAt < bArr2.length) {
                        byte b = bArr2[charAt];
                        if (b != 0) {
                            if (b != 1) {
                                // The array is read again from c after every d call instead of
                                // reusing cArr, so writes go to whatever array c holds after d
                                // returns.
                                char[] cArr2 = (char[]) charBuffer.c;
                                cArr2[i6] = '\\';
                                cArr2[i6 + 1] = (char) b;
                                i6 += 2;
                                charBuffer.b = i6;
                            } else {
                                String str2 = JsonEscapes.REPLACEMENTS[charAt];
                                str2.getClass();
                                charBuffer.d(i6, str2.length());
                                str2.getChars(0, str2.length(), (char[]) charBuffer.c, i6);
                                i6 += str2.length();
                                charBuffer.b = i6;
                            }
                        } else {
                            char[] cArr3 = (char[]) charBuffer.c;
                            cArr3[i6] = charAt;
                            i6++;
                        }
                    } else {
                        char[] cArr4 = (char[]) charBuffer.c;
                        cArr4[i6] = charAt;
                        i6++;
                    }
                }
                // b moves past the closing quote only here; the plain copies in the loop advance
                // only the local index.
                charBuffer.d(i6, 1);
                ((char[]) charBuffer.c)[i6] = '\"';
                charBuffer.b = i6 + 1;
                return;
            }
        }
        cArr[i5] = '\"';
        charBuffer.b = i5 + 1;
    }

    /**
     * Fits a bottom-sheet view to the window insets. The top of the type-519 insets always goes to
     * the behavior's x. The behavior's p, q, r, t, u and v choose which paddings and margins
     * follow the insets. The top padding is never changed, and the insets are returned as
     * received.
     */
    @Override
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets, InitialPadding initialPadding) {
        InsetsCompat insetsCompat = windowInsets.a;
        EdgeInsets insetsForType = insetsCompat.getInsetsForType(519);
        EdgeInsets insetsForType2 = insetsCompat.getInsetsForType(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.value;
        boolean z3 = bottomSheetBehavior.p;
        int i = insetsForType.top;
        int i2 = insetsForType.right;
        int i5 = insetsForType.left;
        bottomSheetBehavior.x = i;
        boolean z4 = view.getLayoutDirection() == 1;
        int bottom2 = view.getPaddingBottom();
        int paddingLeft2 = view.getPaddingLeft();
        int paddingRight2 = view.getPaddingRight();
        // When p is set, w takes windowInsets.a() and the bottom padding becomes w plus the
        // initial bottom padding. Otherwise the view's current bottom padding is kept.
        if (z3) {
            BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) this.value;
            bottomSheetBehavior2.w = windowInsets.a();
            bottom2 = bottomSheetBehavior2.w + initialPadding.bottom;
        }
        BottomSheetBehavior bottomSheetBehavior3 = (BottomSheetBehavior) this.value;
        if (bottomSheetBehavior3.q) {
            // In right-to-left layout (direction 1), the left padding builds on the initial right
            // padding. For example, an initial right padding of 16 and a left inset of 24 give a
            // left padding of 40. The right padding mirrors this.
            paddingLeft2 = (z4 ? initialPadding.right : initialPadding.left) + i5;
        }
        if (bottomSheetBehavior3.r) {
            paddingRight2 = (z4 ? initialPadding.left : initialPadding.right) + i2;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean z5 = false;
        if (((BottomSheetBehavior) this.value).t) {
            if (layoutParams.leftMargin != i5) {
                layoutParams.leftMargin = i5;
                z5 = true;
            }
        }
        if (((BottomSheetBehavior) this.value).u) {
            int i6 = layoutParams.rightMargin;
            int i7 = insetsForType.right;
            if (i6 != i7) {
                layoutParams.rightMargin = i7;
                z5 = true;
            }
        }
        if (((BottomSheetBehavior) this.value).v) {
            int i10 = layoutParams.topMargin;
            int i13 = insetsForType.top;
            if (i10 != i13) {
                layoutParams.topMargin = i13;
                z5 = true;
            }
        }
        // setLayoutParams runs only when a margin actually changed, which avoids asking for a new
        // layout on every insets pass.
        if (z5) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft2, view.getPaddingTop(), paddingRight2, bottom2);
        // With flag set, n takes the bottom of the type-32 insets. R() runs whenever p or flag is
        // set.
        if (this.flag) {
            ((BottomSheetBehavior) this.value).n = insetsForType2.bottom;
        }
        if (z3 || this.flag) {
            ((BottomSheetBehavior) this.value).R();
        }
        return windowInsets;
    }

    /**
     * If a reset is already running (flag) or z3 is true, this posts message 1 with the resource
     * to the Handler in value. Otherwise it resets at once with flag raised. Because the method is
     * synchronized, only a reentrant call on the same thread can see flag set, so a nested request
     * is deferred rather than run recursively.
     */
    public final synchronized void scheduleReset(RecyclableResource resource, boolean z3) {
        if (this.flag || z3) {
            ((Handler) this.value).obtainMessage(1, resource).sendToTarget();
        } else {
            this.flag = true;
            resource.reset();
            this.flag = false;
        }
    }

    public final void doNothing() {
    }

    public final void ignore() {
    }

    /**
     * Rebuilds the quick-action row from scratch. It removes the old views, then hides the row (8,
     * GONE) for an empty list or shows it (0, VISIBLE). When flag is set, the buttons are added in
     * reverse order and each icon is mirrored with scaleX -1. Each button is 32dp square, with 7dp
     * padding and the item's label as its content description.
     */
    public final void showQuickActions(List list) {
        LinearLayout linearLayout = (LinearLayout) this.value;
        linearLayout.removeAllViews();
        if (list.isEmpty()) {
            linearLayout.setVisibility(8);
            return;
        }
        linearLayout.setVisibility(0);
        if (this.flag) {
            if (list.size() <= 1) {
                // Both branches work on a copy, so the caller's list is never reordered.
                list = CollectionsKt.toList(list);
            } else {
                List mutableCopy = CollectionsKt.toMutableList(list);
                Collections.reverse(mutableCopy);
                list = mutableCopy;
            }
        }
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The index goes negative only if the count wraps past Integer.MAX_VALUE, which sends
            // it to throwIndexOverflow.
            if (i >= 0) {
                IconBinder iconBinder = (IconBinder) next;
                ImageView imageView = new ImageView(linearLayout.getContext());
                imageView.setId(View.generateViewId());
                imageView.setImageResource(iconBinder.iconRes);
                imageView.setBackground(imageView.getContext().getDrawable(R.drawable.bg_btn_circle_quick_action));
                imageView.setPadding(DensityUtil.dp(7), DensityUtil.dp(7), DensityUtil.dp(7), DensityUtil.dp(7));
                imageView.setImageTintList(ColorStateList.valueOf(imageView.getContext().getColor(R.color.quick_action_icon_color)));
                if (this.flag) {
                    imageView.setScaleX(-1.0f);
                }
                pi3.a(imageView, 500L, new ViewActionCallback(iconBinder, imageView, (byte) 0));
                imageView.setContentDescription(iconBinder.label);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp(32), DensityUtil.dp(32));
                // Only buttons after the first get an 8dp start margin, so spacing appears between
                // buttons and not before the first one.
                if (i > 0) {
                    layoutParams.setMarginStart(DensityUtil.dp(8));
                }
                imageView.setLayoutParams(layoutParams);
                linearLayout.addView(imageView);
                i = i2;
            } else {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    /**
     * Checks that each facing the device declares can be found among the given camera ids; virtual
     * devices (flag) skip the check. Both facings are tried even when the first fails, and each
     * failure is logged. The first failure, back before front, becomes the cause of the thrown
     * CameraIdListIncorrectException, which also carries the id count.
     */
    public final void validateCameras(CameraIdSet cameraIdSet) throws CameraValidator$CameraIdListIncorrectException {
        LensSupport lensSupport = (LensSupport) this.value;
        RuntimeException runtimeException;
        cameraIdSet.getClass();
        if (this.flag) {
            LogGate.log("CameraValidator", "Virtual device with " + cameraIdSet.getIds().size() + " cameras. Skipping validation.");
            return;
        }
        LogGate.log("CameraValidator", "Verifying camera lens facing on " + Build.DEVICE);
        RuntimeException runtimeException2 = null;
        if (lensSupport.back) {
            try {
                LensSelector.BACK.filter(cameraIdSet.getIds()).getClass();
            } catch (RuntimeException e) {
                LogGate.logError("CameraValidator", "Camera LENS_FACING_BACK verification failed", e);
                runtimeException2 = e;
            }
        }
        if (lensSupport.front) {
            try {
                LensSelector.FRONT.filter(cameraIdSet.getIds()).getClass();
                runtimeException = runtimeException2;
            } catch (RuntimeException e8) {
                LogGate.logError("CameraValidator", "Camera LENS_FACING_FRONT verification failed", e8);
                runtimeException = runtimeException2 == null ? e8 : runtimeException2;
            }
        } else {
            runtimeException = runtimeException2;
        }
        if (runtimeException != null) {
            throw new CameraValidator$CameraIdListIncorrectException(cameraIdSet.getIds().size(), runtimeException);
        }
    }

    /**
     * When flag is set, this only warns; its log text calls that state a failed initialization.
     * Otherwise it dispatches an Event5 wrapping the message with dg4.DEFAULT to the
     * TransformRequest in value. Any Throwable from dispatch is caught and only warned about, so
     * it never reaches the caller.
     */
    public final void logEvent(ClipSettingsMessage settingsMessage) {
        if (this.flag) {
            AppLog.warn("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((TransformRequest) this.value).dispatch(new Event5(settingsMessage, dg4.DEFAULT), new Failures((byte) 28));
        } catch (Throwable th) {
            AppLog.warn("BillingLogger", "logging failed.");
        }
    }

    /**
     * Builds a new ConfigState2 on each call. flag picks TYPE_THICK over TYPE_THIN, and the
     * ConfigSource in value is wrapped in a CompositeDelegate inside a ProviderWrapper.
     */
    @Override
    public final SharedStateHolder zza() {
        ConfigState2 ConfigState2 = new ConfigState2();
        ThicknessType thicknessType = this.flag ? ThicknessType.TYPE_THICK : ThicknessType.TYPE_THIN;
        ConfigSource configSource = (ConfigSource) this.value;
        ConfigState2.thickness = thicknessType;
        CompositeDelegate compositeDelegate = new CompositeDelegate();
        compositeDelegate.source = configSource;
        ConfigState2.delegate = new ProviderWrapper(compositeDelegate);
        return new SharedStateHolder(ConfigState2, 0);
    }

    /**
     * Leaves value null and flag false.
     */
    public StateHolder4() {
    }
}
