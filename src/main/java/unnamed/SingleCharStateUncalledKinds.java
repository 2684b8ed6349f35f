package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Bodies of SingleCharState that no code reaches: kind 0 (ofSingleChar, which nothing calls), the
 * session bodies of kind 4 (built only by DataFragment, which nothing builds) and the interface
 * bodies of the other library kinds (3 and the rest), which no code constructs. Each names classes
 * that exist nowhere. Kept line for line; not compiled.
 */
final class SingleCharStateUncalledKinds implements m89, sz5, o00, z98 {


    public static SingleCharState ofSingleChar(String contents) {
        rl8 c = rl8.UNINITIALIZED;
        if (!TextUtils.isEmpty(contents)) {
            if (contents.length() <= 1) {
                c = hm8.e(contents.charAt(0));
            }
        }
        final SingleCharState state = new SingleCharState(c, (byte) 0);
        return state;
    }

    @Override
    public final void a(String callbackName, String message, Bundle bundle) {
        if (TextUtils.isEmpty(callbackName)) {
            ((qu8) target).L("auto", "_err", bundle);
        } else {
            WindowHelper.throwIllegalState("Unexpected call on client side");
        }
    }




    @Override
    public final void c(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((q79) target).B(str, i, iOException, bArr, map);
    }

    public final void logMessage(int level, String message, List args, boolean primary, boolean secondary) {
        gg8 core = (gg8) ((ge8) target).Y;
        o98 logger = core.g0;
        gg8.l(logger);
        c98 channel;
        switch (level - 1) {
            case 0:
                channel = logger.o0;
                break;
            case 1:
                if (primary) {
                    channel = logger.i0;
                } else if (!secondary) {
                    channel = logger.j0;
                } else {
                    channel = logger.h0;
                }
                break;
            case 3:
                channel = logger.p0;
                break;
            case 4:
                if (primary) {
                    channel = logger.l0;
                } else if (!secondary) {
                    channel = logger.m0;
                } else {
                    channel = logger.k0;
                }
                break;
            default:
                channel = logger.n0;
                break;
        }
        // The number of arguments selects the matching overload.
        switch (args.size()) {
            case 1:
                channel.b(args.get(0), message);
                return;
            case 2:
                channel.c(args.get(0), args.get(1), message);
                return;
            case 3:
                channel.d(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                channel.a(message);
        }
    }

    public final void updateSession(long currentTimeMillis, long elapsedMillis) {
        b49 owner = (b49) target;
        owner.H();
        owner.L();
        gg8 core = (gg8) owner.Y;
        cc8 prefs = core.f0;
        gg8.j(prefs);
        if (prefs.Q(currentTimeMillis)) {
            gg8.j(prefs);
            prefs.n0.b(true);
            core.p().M();
        }
        gg8.j(prefs);
        prefs.r0.b(currentTimeMillis);
        if (prefs.n0.a()) {
            startSession(currentTimeMillis, elapsedMillis);
        }
    }

    public final void startSession(long currentTimeMillis, long elapsedMillis) {
        b49 owner = (b49) target;
        owner.H();
        gg8 core = (gg8) owner.Y;
        if (core.f()) {
            cc8 prefs = core.f0;
            gg8.j(prefs);
            prefs.r0.b(currentTimeMillis);
            core.l0.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            o98 logger = core.g0;
            gg8.l(logger);
            logger.p0.b(elapsedRealtime, "Session started, time");
            Long seconds = currentTimeMillis / 1000;
            gg8.k(core.n0);
            core.n0.S("auto", currentTimeMillis, seconds, "");


            gg8.j(prefs);
            prefs.s0.b(seconds.longValue());
            prefs.n0.b(false);
            Bundle bundle = new Bundle();
            bundle.putLong("", seconds);
            gg8.k(core.n0);
            core.n0.P(currentTimeMillis, elapsedMillis, bundle, "auto", "");


            String r = prefs.x0.r();
            if (!TextUtils.isEmpty(r)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("", r);
                gg8.k(core.n0);
                core.n0.P(currentTimeMillis, elapsedMillis, bundle2, "auto", "");
            }

        }
    }

    public final void checkForegroundSession() {
        b49 owner = (b49) target;
        owner.H();
        gg8 service = (gg8) owner.Y;
        cc8 prefs = service.f0;
        gg8.j(prefs);
        c09 clock = service.l0;
        clock.getClass();
        if (prefs.Q(System.currentTimeMillis())) {
            cc8 currentPrefs = service.f0;
            gg8.j(currentPrefs);
            currentPrefs.n0.b(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                o98 logger = service.g0;
                gg8.l(logger);
                logger.p0.a("Detected application was in foreground");
                clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                long elapsedRealtime = !service.e0.S(null, n58.e1) ? 0L : SystemClock.elapsedRealtime();
                startSession(currentTimeMillis, elapsedRealtime);
            }
        }
    }


    public final void recordUriQuery(Bundle bundle, String str) {
        gg8 core = (gg8) target;
        lf8 handler = core.h0;
        cc8 prefs = core.f0;
        gg8.l(handler);
        handler.H();
        if (!core.f()) {
            String str2 = null;
            if (!bundle.isEmpty()) {
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                str2 = builder.build().toString();
            }
            if (!TextUtils.isEmpty(str2)) {
                gg8.j(prefs);
                prefs.y0.s(str2);
                nb8 storedAt = prefs.z0;
                core.l0.getClass();
                storedAt.b(System.currentTimeMillis());
            }
        }
    }

    public final boolean hasStoredQuery() {
        cc8 prefs = ((gg8) target).f0;
        gg8.j(prefs);
        return prefs.z0.a() > 0;
    }

    public final boolean isStoredQueryStale() {
        if (hasStoredQuery()) {
            gg8 core = (gg8) target;
            core.l0.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            cc8 prefs = core.f0;
            gg8.j(prefs);
            if (currentTimeMillis - prefs.z0.a() > core.e0.P(null, n58.i0)) {
                return true;
            }
        }
        return false;
    }


    public final byte type;
    public Object target;



    @Override
    public final int h() {
        return ((mi9) target).e0;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 3 -> {
                Context context = (Context) ((gb5) target).a;
                Object ignored = wu8.j;
                try {
                    return new ff4(Objects.requireNonNull(context.getPackageManager().getApplicationInfo("com.google.android.gms", 0)));
                } catch (PackageManager.NameNotFoundException unused) {
                    return y0.X;
                }
            }
            default -> {
                gq3 scheduler = (gq3) ((sz5) target).get();
                scheduler.getClass();
                vn7 callable = vn7.d;
                gc6 task = new gc6(callable);
                ScheduledFuture future = scheduler.Y.schedule(task, 10000L, TimeUnit.MILLISECONDS);
                return new eq3(task, future);
            }
        }
    }


    @Override
    public final Point[] j() {
        return ((mi9) target).f0;
    }

    @Override
    public final int getFormat() {
        return ((mi9) target).X;
    }

    // Bounding box of all corner points, or null when there are none.
    @Override
    public final Rect f() {
        mi9 source = (mi9) target;
        if (source.f0 != null) {
            int i = Integer.MAX_VALUE;
            int i2 = Integer.MAX_VALUE;
            int i3 = Integer.MIN_VALUE;
            int i4 = Integer.MIN_VALUE;
            int i5 = 0;
            while (true) {
                Point[] pointArr = source.f0;
                if (i5 >= pointArr.length) {
                    break;
                }
                Point point = pointArr[i5];
                i2 = Math.min(i2, point.x);
                i3 = Math.max(i3, point.x);
                i = Math.min(i, point.y);
                i4 = Math.max(i4, point.y);
                i5++;
            }
            return new Rect(i2, i, i3, i4);
        }
        return null;
    }

    @Override
    public final String g() {
        return ((mi9) target).Y;
    }
}
