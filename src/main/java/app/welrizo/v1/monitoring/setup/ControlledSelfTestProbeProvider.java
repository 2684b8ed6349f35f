/*
 * A read-only content provider that hands out file descriptors for a self-test session. Each open
 * request is parsed into an endpoint and a nonce, authorized by the shared session guard against
 * the caller's uid and access mode, and then dispatched by endpoint ordinal. Ordinals 0 and 1
 * return a temporary file holding a signed probe, with 1 adding wrapper bytes outside the
 * descriptor range. Ordinals 2 to 4 return the read end of a verified pipe, and 2 and 3 also
 * report the write end to ProbeEvents. getType checks only session presence, expiry and nonce, and
 * every query or write operation throws.
 */
package app.welrizo.v1.monitoring.setup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import unnamed.AuthorizationResult;
import kotlin.text.Charsets;
import unnamed.PipeReport;
import unnamed.ProbeEndpoint;
import unnamed.ProbeEvents;
import unnamed.ProbeRequest;
import unnamed.ProbeSigner;
import unnamed.SessionGuard;
import unnamed.SessionGuard.SessionState;
import unnamed.SharedDefaults;
import unnamed.Unreachable;
import unnamed.Checks;

public final class ControlledSelfTestProbeProvider extends ContentProvider {
    /**
     * In the wrapped case these bytes surround the signature on disk, and the descriptor range
     * skips them, so readers that honor offset and length never see them.
     */
    public static final byte[] PREFIX = "not-part-of-the-asset|".getBytes(Charsets.UTF_8);
    public static final byte[] SUFFIX = "|also-not-part-of-the-asset".getBytes(Charsets.UTF_8);

    @Override
    public final boolean onCreate() {
        return true;
    }

    /**
     * Opens one of the controlled test descriptors only after the current self-test session authorizes the caller.
     *
     * @param uri exactly two components: {@code {endpoint}/{nonce}}
     * @param mode access mode checked by the session guard
     */
    @Override
    public final AssetFileDescriptor openAssetFile(final Uri uri, final String mode) throws FileNotFoundException {
        // An unknown path is rejected inside parseRequest before the guard is consulted.
        final ProbeRequest request = parseRequest(uri);
        final SessionGuard guard = SharedDefaults.DEFAULT;
        // Binder.getCallingUid reports the uid of the process making this IPC call, so it has to
        // be read on the binder thread that is handling the request.
        final int callingUid = Binder.getCallingUid();
        final AuthorizationResult authorization;
        // getType also locks on the guard, so both methods read the session state consistently.
        synchronized (guard) {
            authorization = guard.authorize(
                    request.endpoint,
                    request.nonce,
                    callingUid,
                    mode
            );
        }
        // Every result other than Allowed becomes the same exception, so the caller cannot tell
        // which check failed.
        if (authorization != AuthorizationResult.Allowed) {
            throw new SecurityException("Self-test provider access rejected");
        }
        // Dispatch uses the ordinal, so reordering the ProbeEndpoint constants changes which
        // response each key gets.
        switch (request.endpoint.ordinal()) {
            case 0:
                return createProbeDescriptor(request, false);
            case 1:
                return createProbeDescriptor(request, true);
            case 2: {
                final ParcelFileDescriptor[] pipes = createValidatedPipes(request.nonce);
                // The write end goes to the report with status byte 0 and the caller receives the
                // read end, so data flows from the reporter to the caller.
                ProbeEvents.report("welrizo-self-test-pipe-ok", new PipeReport(this, pipes[1], request, (byte) 0));
                return new AssetFileDescriptor(pipes[0], 0, -1);
            }
            case 3: {
                final ParcelFileDescriptor[] pipes = createValidatedPipes(request.nonce);
                // Same as the previous case, but the report carries status byte 1.
                ProbeEvents.report("welrizo-self-test-pipe-error", new PipeReport(this, pipes[1], request, (byte) 1));
                return new AssetFileDescriptor(pipes[0], 0, -1);
            }
            case 4:
                // This endpoint returns only the read end and makes no report.
                return new AssetFileDescriptor(createValidatedPipes(request.nonce)[0], 0, -1);
            default:
                // Reached only if ProbeEndpoint has an ordinal outside 0 to 4.
                Unreachable.noMatchingBranch();
                return null;
        }
    }

    /**
     * Requires exactly two path segments, so a path such as a/b/c fails with the path message. The
     * first segment is matched against each endpoint key in ENTRIES order and the first match
     * wins. The second segment is taken unchanged as the nonce.
     */
    public static ProbeRequest parseRequest(final Uri uri) {
        final List<String> segments = uri.getPathSegments();
        if (segments.size() != 2) {
            Checks.illegalArgument("Unknown self-test provider path");
            return null;
        }
        final String key = segments.get(0);
        ProbeEndpoint endpoint = null;
        for (final Iterator<?> iterator = ProbeEndpoint.ENTRIES.iterator(); iterator.hasNext(); ) {
            final ProbeEndpoint candidate = (ProbeEndpoint) iterator.next();
            if (candidate.key.equals(key)) {
                endpoint = candidate;
                break;
            }
        }
        if (endpoint == null) {
            Checks.illegalArgument("Unknown self-test provider endpoint");
            return null;
        }
        // The nonce is not validated here; the session guard compares it later.
        return new ProbeRequest(endpoint, segments.get(1));
    }

    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        throw new UnsupportedOperationException("The self-test provider does not support queries");
    }

    @Override
    public final String getType(final Uri uri) {
        // Unlike openAssetFile, this checks no caller uid or mode. The checks run in order: no
        // session, then expiry, then nonce mismatch.
        final ProbeRequest request = parseRequest(uri);
        final SessionGuard guard = SharedDefaults.DEFAULT;
        final AuthorizationResult authorization;
        synchronized (guard) {
            final SessionState session = guard.activeSession;
            if (session == null) {
                authorization = AuthorizationResult.NoActiveSession;
            } else if (guard.isExpired(session)) {
                authorization = AuthorizationResult.SessionExpired;
            } else if (!Checks.areEqual(session.nonce, request.nonce)) {
                authorization = AuthorizationResult.NonceMismatch;
            } else {
                authorization = AuthorizationResult.Allowed;
            }
        }
        if (authorization != AuthorizationResult.Allowed) {
            throw new SecurityException("Self-test provider access rejected");
        }
        // The same MIME type is returned for every endpoint.
        return "application/octet-stream";
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues values) {
        throw new UnsupportedOperationException("The self-test provider is read-only");
    }

    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException("The self-test provider is read-only");
    }

    @Override
    public final int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException("The self-test provider is read-only");
    }

    /**
     * Writes the signed probe to a temporary file, optionally wrapped in bytes that lie
     * outside the range of the returned descriptor.
     */
    public final AssetFileDescriptor createProbeDescriptor(final ProbeRequest request, final boolean includeWrapper) throws FileNotFoundException {
        // For a wrapped probe the file holds PREFIX, then the signature, then SUFFIX. The
        // descriptor starts at offset PREFIX.length and spans signature.length bytes, so only the
        // signature is exposed. An unwrapped probe starts at offset 0.
        try {
            byte[] signature;
            byte[] prefix;
            byte[] suffix;
            File directory;
            File temporal;
            signature = ProbeSigner.sign(request.endpoint, request.nonce);
            prefix = includeWrapper ? PREFIX : new byte[0];
            suffix = includeWrapper ? SUFFIX : new byte[0];
            final Context context = getContext();
            if (context == null) {
                Checks.illegalArgument("Required value was null.");
                return null;
            }
            directory = new File(context.getNoBackupFilesDir(), "shizuku-self-test-probe");
            // mkdirs returns false when the directory already exists, so isDirectory separates
            // that case from a real failure.
            if (!directory.mkdirs() && !directory.isDirectory()) {
                Checks.illegalState("Cannot create self-test probe directory");
                return null;
            }
            // A unique temp name keeps concurrent probe requests from overwriting each other's
            // files.
            temporal = File.createTempFile("probe-", ".tmp", directory);
            try {
                try (FileOutputStream output = new FileOutputStream(temporal)) {
                    output.write(prefix);
                    output.write(signature);
                    output.write(suffix);
                    // Flushes the bytes to storage before the file is reopened for reading.
                    output.getFD().sync();
                }
                final ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(temporal, ParcelFileDescriptor.MODE_READ_ONLY);
                if (!SharedDefaults.DEFAULT.verify(request.nonce, descriptor)) {
                    throw new IllegalStateException("Self-test session expired");
                }
                // The open descriptor keeps the data readable after the finally block unlinks the
                // file. The directory delete succeeds only when it is empty, so files from
                // concurrent requests keep it alive.
                return new AssetFileDescriptor(descriptor, prefix.length, signature.length);
            } finally {
                //noinspection ResultOfMethodCallIgnored
                temporal.delete();
                //noinspection ResultOfMethodCallIgnored
                directory.delete();
            }
        } catch (IOException error) {
            // The IOException is rethrown unchanged, even though the method declares only
            // FileNotFoundException.
            throw sneakyThrow(error);
        }
    }

    /**
     * Element 0 is the read end and element 1 the write end. A reliable pipe lets the reader see
     * whether the writer closed normally or with an error. Each end is verified against the
     * session nonce before the pair is returned.
     */
    public static ParcelFileDescriptor[] createValidatedPipes(final String expectedNonce) {
        final ParcelFileDescriptor[] pipes;
        try {
            pipes = ParcelFileDescriptor.createReliablePipe();
        } catch (IOException error) {
            throw sneakyThrow(error);
        }
        // Each end must pass the session check; verify closes the end it rejects, and the other
        // end is closed here before failing.
        if (!SharedDefaults.DEFAULT.verify(expectedNonce, pipes[0])) {
            try {
                pipes[1].close();
            } catch (IOException ignored) {
            }
            Checks.illegalState("Self-test session expired");
            return null;
        }
        if (!SharedDefaults.DEFAULT.verify(expectedNonce, pipes[1])) {
            try {
                pipes[0].close();
            } catch (IOException ignored) {
            }
            Checks.illegalState("Self-test session expired");
            return null;
        }
        return pipes;
    }

    /** Rethrows a checked exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchecked. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
