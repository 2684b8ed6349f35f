/*
 * Static helpers for several unrelated jobs, plus one instance type that fills several interfaces.
 * The helpers build camera2 OutputConfigurations, classify CameraX use cases, load a text file of
 * up to 1 MiB with encoding detection, decide whether to retry opening a camera, launch two
 * activities, merge unknown protobuf fields and create WorkManager workers by reflection. The
 * instance reads and writes a ClipNode as JSON as a DataStore Serializer. Shared state is limited
 * to the static instances and ShizukuClipboardBridge.instance, which getClipboardClient guards by
 * rechecking it under a lock on this class. writeTo and readFrom must agree on the JSON form of
 * ClipNode.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.datastore.core.Serializer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.io.OutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.impl.UseCaseType;
import androidx.camera.core.impl.utils.UseCaseUtil;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.datastore.core.CorruptionException;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.welrizo.v1.ui.clips.edit.TextEditorActivity;
import app.welrizo.v1.ui.settings.ActionRunActivity;

import kotlin.io.ByteStreamsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Iterator;
import java.util.List;

public class CameraUtils implements CaptureEventListener, TypedSerializer, ValueProvider2, TaskFactory, Serializer {
    public static final CameraUtils DEFAULT_INSTANCE;
    /**
     * A ClipNode with all five fields null, handed to DataStore by getDefaultValue as the value to
     * use when nothing has been stored yet.
     */
    public static final ClipNode EMPTY_CONFIG;
    public static final CameraUtils FOURTH_INSTANCE;
    public static final CameraUtils SECOND_INSTANCE;
    public static final CameraUtils THIRD_INSTANCE;
    public static CameraUtils current;

    static {
        DEFAULT_INSTANCE = new CameraUtils();
        SECOND_INSTANCE = new CameraUtils();
        THIRD_INSTANCE = new CameraUtils();
        FOURTH_INSTANCE = new CameraUtils();
        EMPTY_CONFIG = new ClipNode(null, null, null, null, null);
    }

    /**
     * Builds the platform OutputConfiguration in one of three ways and wraps it in a
     * CameraOutputConfig. The three ways are an image format plus size, a deferred size plus
     * consumer class, or a concrete surface. The optional settings are then applied where the API
     * level allows. For example, a mask of 0x404 forces the SURFACE type and group id -1, so the
     * single-argument surface constructor is used. If that constructor throws, the method logs the
     * failure and returns null.
     */
    public static CameraOutputConfig createOutputConfiguration(Surface surface, Integer format, PlatformBridge outputType,
            MirrorModeSetting mirrorMode, DynamicRangeSetting dynamicRange, StreamUseCaseSetting streamUseCase,
            List sensorPixelModes, Size size, boolean surfaceSharing, int surfaceGroupId, String physicalCameraId,
            int defaultsMask) {
        PlatformBridge surfaceType = PlatformBridge.SURFACE;
        // Set bits in defaultsMask mean the matching argument takes its default value
        Integer effectiveFormat;
        if ((defaultsMask & 2) != 0) {
            effectiveFormat = null;
        } else {
            effectiveFormat = format;
        }
        PlatformBridge effectiveType;
        if ((defaultsMask & 4) != 0) {
            effectiveType = surfaceType;
        } else {
            effectiveType = outputType;
        }
        // Bit 0x200 switches surface sharing off whatever surfaceSharing says.
        boolean sharingEnabled = (defaultsMask & 0x200) != 0 ? false : surfaceSharing;
        // A group id of -1 means no surface group, and it selects the one-argument surface
        // constructor below.
        if ((defaultsMask & 0x400) != 0) {
            surfaceGroupId = -1;
        }
        effectiveType.getClass();
        OutputConfiguration configuration;
        // On API levels below 35, IMAGE_FORMAT skips this branch and reaches the deferred branch.
        // It matches none of the four consumer classes there, so it ends in "Unsupported
        // OutputType".
        if (effectiveType == PlatformBridge.IMAGE_FORMAT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (effectiveFormat == null) {
                WindowHelper.throwIllegalState("Required value was null.");
                return null;
            }
            if (size == null) {
                WindowHelper.throwIllegalState("Required value was null.");
                return null;
            }
            configuration = Camera2Builders.createOutputConfig(effectiveFormat, size);
        } else if (effectiveType != surfaceType) {
            if (size == null) {
                WindowHelper.throwIllegalState("Size must defined when creating a deferred OutputConfiguration.");
                return null;
            }
            Class outputClass;
            if (effectiveType != PlatformBridge.SURFACE_TEXTURE) {
                if (effectiveType != PlatformBridge.SURFACE_HOLDER) {
                    if (effectiveType != PlatformBridge.MEDIA_CODEC) {
                        if (effectiveType != PlatformBridge.MEDIA_RECORDER) {
                            WindowHelper.throwIllegalStateWithValue(effectiveType, "Unsupported OutputType: ");
                            return null;
                        }
                        // MEDIA_RECORDER and MEDIA_CODEC consumers are accepted only on API 35 and
                        // above. SurfaceTexture and SurfaceHolder have no API check here.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            WindowHelper.throwIllegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                            return null;
                        }
                        outputClass = MediaRecorder.class;
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            WindowHelper.throwIllegalState("OutputType.MEDIA_CODEC requires API 35 or higher.");
                            return null;
                        }
                        outputClass = MediaCodec.class;
                    }
                } else {
                    outputClass = SurfaceHolder.class;
                }
            } else {
                outputClass = SurfaceTexture.class;
            }
            configuration = new OutputConfiguration(size, outputClass);
        } else {
            // Only the SURFACE path needs a real surface, and it must be non-null.
            if (surface == null) {
                WindowHelper.throwIllegalState("non-null surface!");
                return null;
            }
            // The group constructor is used only when an explicit group id other than -1 was
            // given.
            try {
                configuration = surfaceGroupId != -1 ? new OutputConfiguration(surfaceGroupId, surface) : new OutputConfiguration(surface);
            } catch (Throwable e) {
                Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", e);
                return null;
            }
        }
        // Surface sharing is enabled on the configuration before any of the optional settings
        // below are applied.
        if (sharingEnabled) {
            configuration.enableSurfaceSharing();
        }
        // A physical camera id below API 28 fails outright rather than being ignored.
        if (physicalCameraId != null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < Build.VERSION_CODES.P) {
                Errors.fail(Formats.surround(sdk, "physicalCameraId is not supported on API ", " (requires API 28)"));
                return null;
            }
            if (sdk >= Build.VERSION_CODES.P) {
                configuration.setPhysicalCameraId(physicalCameraId);
            }
        }
        // From API 33 the mirror mode is applied. Below that it is dropped, and a warning is
        // logged only for a non-zero mode, so mode 0 passes silently.
        if (mirrorMode != null) {
            byte mode = mirrorMode.value;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                configuration.setMirrorMode(mode);
            } else if (mode != 0) {
                Log.w("CXCP",
                        new StringBuilder(Formats.surround(sdk, "Cannot set mirrorMode to a non-default value on API ",
                        ". This may result in unexpected behavior. Requested ")).append((Object) MirrorModeSetting.describe(mode)).toString());
            }
        }
        // The code treats profile 1 as the default: below API 33 only other profiles log a
        // warning, and all profiles are dropped.
        if (dynamicRange != null) {
            long profile = dynamicRange.value;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                configuration.setDynamicRangeProfile(profile);
            } else if (profile != 1L) {
                Log.w("CXCP",
                        new StringBuilder(Formats.surround(sdk, "Cannot set dynamicRangeProfile to a non-default value on API ",
                        ". This may result in unexpected behavior. Requested ")).append((Object) DynamicRangeSetting.describe(profile)).toString());
            }
        }
        // Below API 33 a stream use case is dropped without any log.
        if (streamUseCase != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            configuration.setStreamUseCase(streamUseCase.value);
        }
        // sensorPixelModes must be non-null. On API 31 and above each entry is added in list
        // order; below that, one warning lists them all and none is applied.
        if (!sensorPixelModes.isEmpty()) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.S) {
                Iterator iterator = sensorPixelModes.iterator();
                while (iterator.hasNext()) {
                    configuration.addSensorPixelModeUsed((Integer) iterator.next());
                }
            } else {
                Log.w("CXCP",
                        "Cannot add sensorPixelModeUsed value on API " + sdk
                        + ". This may result in unexpected behavior. Requested " + sensorPixelModes);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            configuration.getMaxSharedSurfaceCount();
        }
        return new CameraOutputConfig(configuration);
    }

    /**
     * Checks run in a fixed order and the first match wins. Video capture is recognized through
     * UseCaseUtil rather than by class, and anything unmatched gives UNDEFINED. A null useCase
     * throws NullPointerException at getClass.
     */
    public static UseCaseType useCaseType(UseCase useCase) {
        useCase.getClass();
        if (useCase instanceof Preview) {
            return UseCaseType.PREVIEW;
        }
        if (useCase instanceof ImageCapture) {
            return UseCaseType.IMAGE_CAPTURE;
        }
        if (useCase instanceof ImageAnalysis) {
            return UseCaseType.IMAGE_ANALYSIS;
        }
        if (UseCaseUtil.isVideoCapture(useCase)) {
            return UseCaseType.VIDEO_CAPTURE;
        }
        if (useCase instanceof StreamSharing) {
            return UseCaseType.STREAM_SHARING;
        }
        return UseCaseType.UNDEFINED;
    }

    /**
     * Reads at most 1 MiB (1048576 bytes) into a single buffer. It detects a byte-order mark,
     * rejects binary content, trims any character split by the size limit, decodes strictly and
     * normalizes line endings. The result is BinaryText.INSTANCE for binary or undecodable data,
     * and otherwise a LoadedText carrying the truncation flag. The stream is not closed here. Any
     * exception, including a checked IOException, is rethrown unchanged through rethrow.
     */
    public static TextLoadResult readTextFile(FileInputStream stream) {
        try {
            byte[] buffer = new byte[1048576];
            int length;
            int read;
            // A single read may return fewer bytes than asked for. The loop keeps reading until
            // the buffer is full or read returns -1 at end of stream.
            for (length = 0; length < 1048576; length += read) {
                read = stream.read(buffer, length, 1048576 - length);
                if (read < 0) {
                    break;
                }
            }
            boolean truncated;
            // Truncation is reported only when the buffer is full and at least one more byte
            // exists. A file of exactly 1048576 bytes is therefore not truncated.
            if (length == 1048576 && stream.read() >= 0) {
                truncated = true;
            } else {
                truncated = false;
            }
            TextEncoding utf8 = TextEncoding.UTF_8;
            TextEncoding utf16Le = TextEncoding.UTF_16LE;
            TextEncoding encoding;
            // Compares the first bytes with the byte-order marks for UTF-8, UTF-16LE and UTF-16BE.
            // With no mark, the data is taken as plain UTF-8.
            if (length >= 3 && (buffer[0] & 0xff) == 239 && (buffer[1] & 0xff) == 187 && (buffer[2] & 0xff) == 191) {
                encoding = TextEncoding.UTF_8_BOM;
            } else if (length >= 2 && (buffer[0] & 0xff) == 255 && (buffer[1] & 0xff) == 254) {
                encoding = utf16Le;
            } else if (length >= 2 && (buffer[0] & 0xff) == 254 && (buffer[1] & 0xff) == 255) {
                encoding = TextEncoding.UTF_16BE;
            } else {
                encoding = utf8;
            }
            // The marker bytes are skipped both when scanning and when decoding.
            byte bomLength = encoding.bomLength;
            TextLoadResult result = BinaryText.INSTANCE;
            if (encoding == utf8) {
                // A NUL byte near the start of plain UTF-8 marks binary content
                int limit = Math.min(length, 8192);
                // Only the first 8192 bytes are scanned, or fewer for a shorter file. UTF-16 and
                // marked UTF-8 are never checked this way, because zero bytes are normal in
                // UTF-16.
                for (int index = bomLength; index < limit; index++) {
                    if (buffer[index] == 0) {
                        return result;
                    }
                }
            }
            if (truncated && length > bomLength) {
                // Drop a character cut off by the size limit
                int ordinal = encoding.ordinal();
                // Ordinals other than 2 and 3 are the two UTF-8 encodings, as the charset choice
                // below shows. The code walks back over trailing continuation bytes (10xxxxxx) to
                // the lead byte and reads the expected sequence length from that byte. If the
                // sequence would run past the end, it cuts the text at the lead byte. For example,
                // a buffer ending in E2 82 has its lead at length-2, and 3 + (length-2) > length,
                // so both bytes are dropped.
                if (ordinal != 2 && ordinal != 3) {
                    int lead;
                    // The walk stops at the end of the byte-order mark and never goes more than
                    // three bytes back, since a UTF-8 sequence is at most four bytes.
                    for (lead = length - 1; lead > bomLength && lead > length - 4 && (buffer[lead] & 0xc0) == 128; lead--) {}
                    int leadByte = buffer[lead] & 0xff;
                    int sequenceLength;
                    if (leadByte >= 128) {
                        if (leadByte >= 240) {
                            sequenceLength = 4;
                        } else if (leadByte >= 224) {
                            sequenceLength = 3;
                        } else if (leadByte >= 192) {
                            sequenceLength = 2;
                        } else {
                            sequenceLength = 1;
                        }
                    } else {
                        sequenceLength = 1;
                    }
                    // A sequence that ends exactly at the buffer end is complete and kept.
                    if (sequenceLength + lead > length) {
                        length = lead;
                    }
                } else {
                    // An odd trailing byte is dropped first, so the payload holds whole 16-bit
                    // units. If the last unit is then a high surrogate (55296 to 56319), its low
                    // surrogate was cut off, so that unit is dropped too. For example, UTF-16LE
                    // ending in 3D D8 gives unit 0xD83D, and length shrinks by 2.
                    length -= (length - bomLength) % 2;
                    if (length - bomLength >= 2) {
                        int unitStart = length - 2;
                        int firstPart;
                        int secondPart;
                        // Little-endian stores the low byte first; big-endian stores the high byte
                        // first.
                        if (encoding == utf16Le) {
                            firstPart = buffer[unitStart] & 0xff;
                            secondPart = (buffer[length - 1] & 0xff) << 8;
                        } else {
                            firstPart = (buffer[unitStart] & 0xff) << 8;
                            secondPart = buffer[length - 1] & 0xff;
                        }
                        int unit = firstPart | secondPart;
                        if (55296 <= unit && unit < 56320) {
                            length -= 2;
                        }
                    }
                }
            }
            // Ordinals 0 and 1 (UTF-8 with or without a mark) decode as UTF-8, 2 as UTF-16LE and 3
            // as UTF-16BE.
            int ordinal = encoding.ordinal();
            String text = null;
            Charset charset;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Unreachable.noBranch();
                        return null;
                    }
                    charset = CharsetConstants.UTF_16BE;
                } else {
                    charset = CharsetConstants.UTF_16LE;
                }
            } else {
                charset = CharsetConstants.UTF_8;
            }
            // An empty file, a file holding only a byte-order mark, or one trimmed to nothing
            // gives empty text rather than binary.
            int count = length - bomLength;
            if (count <= 0) {
                text = "";
            } else {
                // The decoder reports malformed or unmappable input instead of replacing it. A
                // single bad sequence anywhere in the payload therefore leaves text null.
                CharsetDecoder decoder = charset.newDecoder();
                CodingErrorAction action = CodingErrorAction.REPORT;
                CharsetDecoder strictDecoder = decoder.onMalformedInput(action).onUnmappableCharacter(action);
                try {
                    text = strictDecoder.decode(ByteBuffer.wrap(buffer, bomLength, count)).toString();
                } catch (CharacterCodingException e) {
                    // Undecodable content is reported as binary
                }
            }
            if (text != null) {
                // Normalization runs only when the search finds a carriage return. CRLF is
                // replaced before lone CR, so "a\r\nb\rc" becomes "a\nb\nc". The reverse order
                // would turn each CRLF into two newlines.
                if (StringUtils.indexOf(text, '\r', 0, 6) >= 0) {
                    text = text.replace("\r\n", "\n").replace('\r', '\n');
                    text.getClass();
                }
                result = new LoadedText(text, truncated);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True only when the feature is enabled, the API level is 29 to 32, and cameraError is 1, 2 or
     * 6.
     */
    public static boolean isActiveResumeMode(int cameraError, boolean activeResumeEnabled) {
        if (activeResumeEnabled) {
            int sdk = Build.VERSION.SDK_INT;
            if (Build.VERSION_CODES.Q <= sdk && sdk < Build.VERSION_CODES.TIRAMISU && (cameraError == 1 || cameraError == 2 || cameraError == 6)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The time limit is 30 minutes (1800000000000 ns) in active resume mode and 10 seconds
     * (10000000000 ns) otherwise. A timeout replaces the limit only if it is not longer, so it can
     * shorten the window but never extend it. Past the limit nothing retries. Within it, the error
     * code decides. For example, error 3 with limitRetries, attempts 2 and elapsed 5 s stays
     * inside 10 s but returns false.
     */
    public static boolean shouldRetry(int cameraError, int attempts, long elapsed, boolean limitRetries,
            boolean activeResumeEnabled, DurationNs timeout) {
        long limit;
        long custom;
        if (isActiveResumeMode(cameraError, activeResumeEnabled)) {
            Log.d("CXCP", "shouldRetry: Active resume mode is activated");
            limit = 1800000000000L;
            if (timeout != null) {
                custom = timeout.value;
                if (DurationNs.compare(1800000000000L, custom) != -1) {
                    limit = custom;
                }
            }
        } else {
            limit = 10000000000L;
            if (timeout != null) {
                custom = timeout.value;
                if (DurationNs.compare(10000000000L, custom) != -1) {
                    limit = custom;
                }
            }
        }
        // An elapsed time exactly equal to the limit still counts as within it.
        if (DurationNs.compare(elapsed, limit) <= 0) {
            // Codes 0, 8 and 11 allow only the first attempt. Code 1 has the same cap, but only
            // below API 29. Codes 2 and 4 to 7 always retry, code 10 never does, and any other
            // code logs an error and returns false.
            if (cameraError == 0) {
                if (attempts > 1) {
                    return false;
                }
            } else if (cameraError == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && attempts > 1) {
                    return false;
                }
            } else if (cameraError != 2) {
                if (cameraError == 3) {
                    if (limitRetries && attempts > 1) {
                        return false;
                    }
                } else if (cameraError != 4 && cameraError != 5 && cameraError != 6 && cameraError != 7) {
                    if (cameraError == 8) {
                        if (attempts > 1) {
                            return false;
                        }
                    } else {
                        if (cameraError == 10) {
                            return false;
                        }
                        if (cameraError != 11) {
                            Log.e("CXCP", "Unexpected CameraError: " + CameraErrors.DEFAULT);
                            return false;
                        }
                        if (attempts > 1) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A null link throws NullPointerException before any activity starts. The link travels to
     * ActionRunActivity as the "action_link" extra.
     */
    public static void openActionRun(Activity activity, String link) {
        link.getClass();
        activity.startActivity(new Intent(activity, ActionRunActivity.class).putExtra("action_link", link));
    }

    public static void openTextEditor(Context context, String id) {
        id.getClass();
        Intent intent = new Intent(context, TextEditorActivity.class).putExtra("extra_id", id);
        intent.getClass();
        // An Activity can start another activity in its own task. Any other Context must add
        // FLAG_ACTIVITY_NEW_TASK, which the platform requires for starts outside an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivity(intent);
            return;
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The message must be a GeneratedMessageBase2, or the cast throws. The shared DEFAULT_INSTANCE
     * is never written to: on first use it is replaced by a fresh store owned by this message.
     */
    public static UnknownFieldStore getUnknownFields(Object message) {
        GeneratedMessageBase2 generated = (GeneratedMessageBase2) message;
        UnknownFieldStore unknownFields = generated.unknownFields;
        if (unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
            unknownFields = UnknownFieldStore.newInstance();
            generated.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    /**
     * The low three bits of the current tag are the wire type and the rest is the field number.
     * Each value is stored in target under the tag rebuilt from those two parts. For example, tag
     * 42 is field 5 with wire type 2, so its bytes are stored under 5<<3|2 = 42. Returning true
     * means keep reading. Returning false means an end-group tag closed a nested group. Wire types
     * 6 and 7 raise an error.
     */
    public static boolean mergeUnknownField(int depth, FieldReader reader, Object target) throws IOException {
        CodedInputStream input = reader.input;
        int tag = reader.tag;
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType == 5) {
                                reader.requireWireType(5);
                                int fixed32 = input.readFixed32();
                                ((UnknownFieldStore) target).storeField(fieldNumber << 3 | 5, fixed32);
                                return true;
                            }
                            ProtocolErrors.invalidWireType();
                            return false;
                        }
                        // An end-group tag is valid only inside a group (depth above 0). At top
                        // level there is no group to close, so it is an error.
                        if (depth != 0) {
                            return false;
                        }
                        ProtocolErrors.raise("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    UnknownFieldStore group = UnknownFieldStore.newInstance();
                    int groupTag = fieldNumber << 3;
                    int nextDepth = depth + 1;
                    // Each group adds one level, and depth 100 is the cap. A nested group is read
                    // until readFieldNumber returns Integer.MAX_VALUE or a nested call returns
                    // false at its end-group tag.
                    if (nextDepth < 100) {
                        while (reader.readFieldNumber() != Integer.MAX_VALUE && mergeUnknownField(nextDepth, reader, group)) {}
                        // The tag that stopped the loop must be the end-group tag for this field
                        // number, which is the group tag with wire type 4.
                        if ((groupTag | 4) == reader.tag) {
                            // The group store is made immutable before it is stored as the value
                            // of the group field.
                            if (group.mutable) {
                                group.mutable = false;
                            }
                            ((UnknownFieldStore) target).storeField(groupTag | 3, group);
                            return true;
                        }
                        ProtocolErrors.raise("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    ProtocolErrors.raise("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                ByteString bytes = reader.readBytes();
                ((UnknownFieldStore) target).storeField(fieldNumber << 3 | 2, bytes);
                return true;
            }
            reader.requireWireType(1);
            long fixed64 = input.readFixed64();
            ((UnknownFieldStore) target).storeField(fieldNumber << 3 | 1, fixed64);
            return true;
        }
        // Varints are read as signed 64-bit values, so every width fits in one long.
        reader.requireWireType(0);
        long varint = input.readInt64();
        ((UnknownFieldStore) target).storeField(fieldNumber << 3, varint);
        return true;
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Object getDefaultValue() {
        // DataStore uses this value when no file has been written yet.
        return EMPTY_CONFIG;
    }

    @Override
    public final void readFrom(int index, DeferrableSurface request, CameraGraph event) {
        request.getClass();
    }

    /**
     * The ClipNode is encoded as JSON with Json.Default and written as UTF-8 in a single write.
     * The output stream is left open.
     */
    @Override
    public final Object writeTo(Object value, OutputStream output, Continuation completion) {
        try {
            ClipNode config = (ClipNode) value;
            byte[] bytes = Json.Default.encodeToString(ClipNode.Companion.serializer(), config).getBytes(CharsetConstants.UTF_8);
            bytes.getClass();
            output.write(bytes);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void skipField(DeferrableSurface request) {
    }

    @Override
    public final Object decode(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Reads the whole stream, decodes it as UTF-8 and parses a ClipNode. Any Exception, whether an
     * I/O error or bad JSON, is wrapped in a CorruptionException, so DataStore sees corrupt data
     * rather than a generic failure.
     */
    @Override
    public final Object readFrom(InputStream stream, Continuation completion) {
        try {
            try {
                Json json = Json.Default;
                byte[] bytes = ByteStreamsKt.readBytes(stream);
                String text = new String(bytes, CharsetConstants.UTF_8);
                SerializersModule module = json.getSerializersModule();
                return json.decodeFromString(ClipNode.Companion.serializer(), text);
            } catch (Exception e) {
                throw new CorruptionException("Cannot parse session configs", e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns 1.0 for every input; the argument is ignored.
     */
    public float getScale(float value) {
        return 1.0F;
    }

    /**
     * Loads the named class and requires it to be a ListenableWorker subclass. It then calls its
     * (Context, WorkerParameters) constructor. A failure at either step is logged with the class
     * name and rethrown as it is.
     */
    public final ListenableWorker createWorker2(Context context, String className, WorkerParameters parameters)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        className.getClass();
        Class workerClass;
        try {
            workerClass = Class.forName(className).asSubclass(ListenableWorker.class);
            workerClass.getClass();
        } catch (Throwable e) {
            WorkLogger.getInstance().errorWithCause(WorkerTags.TAG, "Invalid class: ".concat(className), e);
            throw e;
        }
        ListenableWorker worker;
        try {
            Object created = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
            created.getClass();
            worker = (ListenableWorker) created;
        } catch (Throwable e) {
            WorkLogger.getInstance().errorWithCause(WorkerTags.TAG, "Could not instantiate ".concat(className), e);
            throw e;
        }
        // A worker that has already been used is rejected with IllegalStateException, so every
        // call must produce a new instance.
        if (worker.isUsed()) {
            String message = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + className
                    + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
            throw new IllegalStateException(message);
        }
        return worker;
    }

    /**
     * Only one bridge exists per process, and it is bound to the first package name it was created
     * with. The first check runs without a lock. Inside the lock the field is read again, so two
     * threads cannot each create a bridge. Asking for any other package name fails through
     * Errors.fail.
     */
    public final ShizukuClipboardBridge getClipboardClient(String packageName) {
        ShizukuClipboardBridge existing = ShizukuClipboardBridge.instance;
        if (existing != null) {
            if (existing.packageName.equals(packageName)) {
                return existing;
            }
            Errors.fail("direct clipboard client already uses ".concat(existing.packageName));
            return null;
        }
        ShizukuClipboardBridge client;
        synchronized (CameraUtils.class) {
            client = ShizukuClipboardBridge.instance;
            if (client == null) {
                client = new ShizukuClipboardBridge(packageName);
                ShizukuClipboardBridge.instance = client;
            } else if (!client.packageName.equals(packageName)) {
                Errors.fail("direct clipboard client already uses ".concat(client.packageName));
                return null;
            }
        }
        return client;
    }

    @Override
    public final Object provide() {
        return new ProvidedState();
    }

    @Override
    public final ResourceDecoder create(MultiServiceHolder registry) {
        // Wraps the registry's Uri-to-InputStream model loader.
        return new UriModelLoader(registry.getModelLoader(Uri.class, InputStream.class), (byte) 0);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable escapes unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(e)" and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
