/*
 * Accepts text from a text-selection action or a text share, queues it for QuickCopyWorker through
 * WorkManager, and finishes at once without showing anything. Texts up to 8192 UTF-8 bytes travel
 * inside the work input; longer ones are saved by QuickCopyFiles and only the path is passed, and
 * if that save fails nothing is enqueued.
 */
package app.welrizo.v1.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.welrizo.v1.core.QuickCopyWorker;

import java.io.IOException;
import java.util.LinkedHashMap;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import unnamed.Logger2;
import unnamed.ClipSettingsHelperKt;
import unnamed.LogUtil;
import unnamed.QuickCopyFiles;
import unnamed.BindingHost;

public final class QuickCopyTextActivity extends BindingHost {
    public final void enqueueText(String text, String packageName) {
        LogUtil.logVerbose("selectedText length = " + text.length(), "MainActivity");
        // Empty text, including the empty string used for a missing extra, enqueues nothing.
        if (text.length() > 0) {
            WorkManager workManager = WorkManager.getInstance(this);
            workManager.getClass();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("BUNDLE_DATA_PACKAGE_NAME", packageName);
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            bytes.getClass();
            Data inputData = null;
            // The limit counts UTF-8 bytes, not characters; for example 3000 characters that take
            // 3 bytes each come to 9000 bytes and go through a file.
            if (bytes.length <= 8192) {
                linkedHashMap.put("BUNDLE_DATA_TEXT", text);
                inputData = new Data(linkedHashMap);
                Data.toByteArrayInternal(inputData);
            } else {
                // larger texts are passed through a temp file instead of the work data
                try {
                    String savedPath = QuickCopyFiles.saveText(this, text);
                    linkedHashMap.put("BUNDLE_DATA_TEXT_FILE_PATH", savedPath);
                    inputData = new Data(linkedHashMap);
                    Data.toByteArrayInternal(inputData);
                } catch (IOException e) {
                    // On a save failure inputData stays null, so the error is only logged and no
                    // work is enqueued.
                    Logger2.logError("Failed to save quick copy text temp file: ", e.getMessage(), "TextProcessingWorker", null);
                }
            }
            if (inputData != null) {
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(QuickCopyWorker.class);
                requestBuilder.setInputData(inputData);
                workManager.enqueue(requestBuilder.build());
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String string;
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            String callingPackageName = ClipSettingsHelperKt.getCallingPackageName(this);
            String action = intent.getAction();
            if (action != null) {
                int actionHash = action.hashCode();
                // The hash check only narrows the action; each branch still compares the full
                // action string before acting.
                if (actionHash != -1173264947) {
                    if (actionHash == 1703997026 && action.equals("android.intent.action.PROCESS_TEXT")) {
                        CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
                        // A missing extra becomes an empty string, which enqueueText skips.
                        if (charSequenceExtra == null || (string = charSequenceExtra.toString()) == null) {
                            string = "";
                        }
                        enqueueText(string, callingPackageName);
                    }
                } else if (action.equals("android.intent.action.SEND")) {
                    String type = intent.getType();
                    // Only shares whose type starts with text/ are handled, compared
                    // case-sensitively; other types go straight to finish.
                    if (type != null && StringsKt.startsWith(type, "text/", false)) {
                        CharSequence sharedExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                        String sharedText = sharedExtra != null ? sharedExtra.toString() : null;
                        enqueueText(sharedText != null ? sharedText : "", callingPackageName);
                    }
                }
            }
        }
        // Reached on every launch, including a null intent or an unknown action, so the activity
        // closes right after handling.
        finish();
    }
}
