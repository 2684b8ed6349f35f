/*
 * A two-argument coroutine block whose work is chosen by _id, and every branch acts on the one
 * string input. Branch 0 decodes a shared sync config into a credential. Branch 1 derives a
 * password from a PIN and stores the resulting master password. Branch 2 logs each line of a file,
 * and branch 3 recursively deletes a path's parent directory. Any other id segments the text into
 * words. invoke builds a fresh instance through create with the same _id and input, then runs
 * invokeSuspend, and no branch suspends.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.sdk.CloudSyncCredential;
import app.welrizo.sdk.HashPasswordProvider;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.sdk.WordSegmentation;
import app.welrizo.sdk.WordSegmenter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OcrTask extends ArityContinuation implements BinaryFunction {

    /**
     * Selects the branch. create keeps ids 0 to 3 and turns any other value into 4, which runs the
     * same default branch.
     */
    public final byte _id;
    public final String input;

    public OcrTask(String str, Continuation continuation, byte i) {
        super(2, continuation);
        this._id = i;
        this.input = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this._id) {
            case 0:
                return new OcrTask(this.input, continuation, (byte) 0);
            case 1:
                return new OcrTask(this.input, continuation, (byte) 1);
            case 2:
                return new OcrTask(this.input, continuation, (byte) 2);
            case 3:
                return new OcrTask(this.input, continuation, (byte) 3);
            default:
                return new OcrTask(this.input, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 1 to 3 discard the branch result and return Unit. Id 0 and every other id pass back
        // the credential or the segmentation.
        byte b2 = this._id;
        Unit unit = Unit.INSTANCE;
        switch (b2) {
            case 0:
                CoroutineScope stateHolder2 = (CoroutineScope) obj;
                return ((OcrTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                CoroutineScope stateHolder22 = (CoroutineScope) obj;
                ((OcrTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                CoroutineScope stateHolder23 = (CoroutineScope) obj;
                ((OcrTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineScope stateHolder24 = (CoroutineScope) obj;
                ((OcrTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope stateHolder25 = (CoroutineScope) obj;
                return ((OcrTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b2 = this._id;
        Unit unit = Unit.INSTANCE;
        String str = this.input;
        CloudSyncCredential cloudSyncCredential = null;
        switch (b2) {
            case 0:
                // Rethrows if the incoming value is a failed Result. Because nothing here
                // suspends, this only checks the starting argument.
                ResultKt.throwOnFailure(obj);
                try {
                    // Any decoding exception is logged and swallowed, so the caller gets null
                    // rather than an error.
                    cloudSyncCredential = Welrizo_kitKt.decodeSharedSyncConfig(str);
                } catch (Exception e) {
                    Logger2.logException("decodeSharedSyncConfig error: ", e, "CloudSyncActivity", null);
                }
                return cloudSyncCredential;
            case 1:
                ResultKt.throwOnFailure(obj);
                try {
                    CloudEncryption companion = CloudEncryption.instance;
                    // The shared instance is created lazily on first use and loaded with the
                    // stored key. If nothing is stored, setKey receives null.
                    if (companion == null) {
                        companion = new CloudEncryption();
                        byte[] bytes = AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey");
                        companion.setKey(bytes != null ? new String(bytes, CharsetConstants.DEFAULT_CHARSET) : null);
                        CloudEncryption.instance = companion;
                    }
                    // A null input clears the PIN password. The master password is then read back
                    // and persisted. Any failure along the way is logged, and the method still
                    // returns Unit.
                    companion.pinPassword = str != null ? HashPasswordProvider.Companion.fromPin(str) : null;
                    String masterPassword = companion.getMasterPassword();
                    AppGlobals.serviceStore.saveEncryptionKey(masterPassword);
                } catch (Exception e2) {
                    Logger2.logException("updateByPIN error: ", e2, "CloudSyncActivity", null);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                File file = new File(str);
                // A missing path or a directory is logged instead of read.
                if (file.exists() && file.isFile()) {
                    try {
                        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), CharsetConstants.DEFAULT_CHARSET);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            // Lines are read lazily and logged one at a time at verbose level, so
                            // the whole file is never held in memory.
                            Iterator iterator = kotlin.io.TextStreamsKt.lineSequence(bufferedReader).iterator();
                            while (iterator.hasNext()) {
                                LogUtil.logVerbose("line = " + (String) iterator.next(), "FeatureRuleManager");
                            }
                        } catch (Throwable th) {
                            // On a failure while reading, closeFinally closes the reader and
                            // attaches any close error as suppressed. The original error then
                            // reaches the outer catches, which log IOException and other
                            // Exceptions by message only.
                            try {
                                throw th;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                            }
                        }
                        // The normal path closes the reader exactly once, after all lines are
                        // consumed.
                        bufferedReader.close();
                    } catch (IOException e3) {
                        Logger2.logMessage("", e3.getMessage(), "FeatureRuleManager", null);
                    } catch (Exception e4) {
                        Logger2.logMessage("", e4.getMessage(), "FeatureRuleManager", null);
                    }
                } else {
                    LogUtil.logException("\u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u4e0d\u662f\u6587\u4ef6: ".concat(str), "FeatureRuleManager", null);
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                // The whole containing directory is deleted, not just the named file. A bare name
                // such as "a.txt" has no parent, so nothing is removed.
                File parentFile = new File(str).getParentFile();
                if (parentFile != null) {
                    kotlin.io.FilesKt.deleteRecursively(parentFile);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // The segmenter is closed on both paths: with the error attached when segment
                // throws, and with null after success.
                WordSegmenter wordSegmenter = new WordSegmenter();
                WordSegmentation wordSegmentation;
                try {
                    wordSegmentation = wordSegmenter.segment(str, 3000);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(wordSegmenter, th);
                    }
                }
                kotlin.jdk7.AutoCloseableKt.closeFinally(wordSegmenter, null);
                return wordSegmentation;
        }
    }
}
