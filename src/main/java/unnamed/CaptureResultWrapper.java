/*
 * Presents one camera capture result as a layered metadata source: a key is looked up in the
 * per-request values, then the captured result values, then the session values, and finally the
 * defaults. It also returns the capture request, the session's capture or extension session
 * object, the extra result metadata and two plain stored values. The constructor assigns every
 * field once, and the other methods only read them.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;
import kotlin.reflect.KClass;

public final class CaptureResultWrapper implements StatsSource {
    public final Map defaultValues;
    public final Map sessionValues;
    public final Map requestValues;
    public final CaptureRequest captureRequest;
    public final CaptureResultSource captureResult;
    public final SessionMetadata session;
    public final ArrayMap resultMetadata;
    public final boolean repeating;
    public final long timestamp;

    public CaptureResultWrapper(SessionMetadata session,
                            CaptureRequest captureRequest,
                            Map defaultValues,
                            Map sessionValues,
                            Map requestValues,
                            ArrayMap resultMetadata,
                            boolean repeating,
                            CaptureResultSource captureResult,
                            long startTimeNanos) {
        // getClass throws NullPointerException at once for a null session, request, session map or
        // request map. defaultValues, resultMetadata and captureResult are stored unchecked, and a
        // null captureResult only fails when peek first reads its values.
        session.getClass();
        captureRequest.getClass();
        sessionValues.getClass();
        requestValues.getClass();
        this.session = session;
        this.captureRequest = captureRequest;
        this.defaultValues = defaultValues;
        this.sessionValues = sessionValues;
        this.requestValues = requestValues;
        this.resultMetadata = resultMetadata;
        this.repeating = repeating;
        this.captureResult = captureResult;
        this.timestamp = startTimeNanos;
    }

    @Override
    public final boolean isEnabled() {
        return this.repeating;
    }

    @Override
    public final long getDurationMillis() {
        // Returns the constructor's startTimeNanos argument unchanged.
        return this.timestamp;
    }

    @Override
    public final Object fetch(MetadataKey key, TagMap defaultValue) {
        key.getClass();
        Object result = this.peek(key);
        return result != null ? result : defaultValue;
    }

    @Override
    public final Object peek(MetadataKey key) {
        // Each layer is tested with containsKey, so a key stored with a null value in an earlier
        // layer stops the search and yields null. defaultValues is read without a containsKey
        // test, as the last resort.
        Map capturedMd = this.captureResult.values;
        key.getClass();
        if (this.requestValues.containsKey(key)) {
            return this.requestValues.get(key);
        } else if (capturedMd.containsKey(key)) {
            return capturedMd.get(key);
        } else {
            return this.sessionValues.containsKey(key) ? this.sessionValues.get(key) : this.defaultValues.get(key);
        }
    }

    @Override
    public final CaptureResultSource getSource() {
        return this.captureResult;
    }

    @Override
    public final Object get(KClass type) {
        // Other requested types fall through to null.
        if (type.equals(PrimitiveMapper.a(CaptureRequest.class))) {
            CaptureRequest key = captureRequest;
            key.getClass();
            return key;
        } else if (type.equals(PrimitiveMapper.a(CameraCaptureSession.class))) {
            return this.session.get(PrimitiveMapper.a(CameraCaptureSession.class));
        } else if (type.equals(PrimitiveMapper.a(CameraExtensionSession.class))) {
            // Below API level 31, the extension session type goes to WindowHelper.failState, and
            // null is returned if that call comes back.
            if (Build.VERSION.SDK_INT >= 31) {
                return this.session.get(PrimitiveMapper.a(CameraExtensionSession.class));
            }
            WindowHelper.failState("Check failed.");
            return null;
        } else {
            return null;
        }
    }

    @Override
    public final Map getExtras() {
        return this.resultMetadata;
    }
}
