/*
 * Wraps an InputConnection so that content committed by the input method is routed into the edit
 * view's receive-content path. commitContent wraps the InputContentInfo and, when the read-grant
 * flag is set, requests the URI permission and attaches the info to a copy of the extras. It then
 * builds a one-item ClipData and packages it with a builder chosen by API level. It returns true
 * when the view reports the content as handled; otherwise it passes the original call to the
 * wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final MultiActionHandler session;

    public ContentCommitConnection(InputConnection inputConnection, MultiActionHandler multiActionHandler) {
        super(inputConnection, false);
        this.session = multiActionHandler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        OcrJob ocrJob;
        if (inputContentInfo == null) {
            ocrJob = null;
        } else {
            ocrJob = new OcrJob(new TaggedDelegate(inputContentInfo, (byte) 0), (byte) 7);
        }
        MultiActionHandler multiActionHandler = this.session;
        View editText = (View) multiActionHandler.target;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION: the permission is
        // requested before the URI is handed on, and if the request throws, the whole commit falls
        // back to the wrapped connection.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((TaggedDelegate) ocrJob.value).delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
        }
        InputContentInfo inputContentInfo2 = (InputContentInfo) ((TaggedDelegate) ocrJob.value).delegate;
        Bundle extras = bundle;
        // Only with the grant flag are the extras copied into a new Bundle, so the caller's bundle
        // is never modified, and the InputContentInfo is stored under the androidx key.
        if ((i & 1) != 0) {
            if (bundle == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }
        // The clip holds the content's description and a single item with its content URI; both
        // builder branches receive the same source code 2.
        ClipData clipData = new ClipData(inputContentInfo2.getDescription(), new ClipData.Item(inputContentInfo2.getContentUri()));
        ShareIntentBuilder builder;
        // API 31 and later use the modern builder; older versions fill the legacy builder's fields
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ModernShareIntentBuilder(clipData, 2);
        } else {
            LegacyShareIntentBuilder legacyBuilder = new LegacyShareIntentBuilder();
            legacyBuilder.clipData = clipData;
            legacyBuilder.source = 2;
            builder = legacyBuilder;
        }
        // The link URI and the possibly augmented extras are set on the builder after it is
        // chosen, so both branches get them.
        builder.setUri(inputContentInfo2.getLinkUri());
        builder.setExtras(extras);
        // A null result is treated as handled and reported as true; any other result sends the
        // untouched arguments to the wrapped connection.
        if (ViewTooltips.performReceiveContent(editText, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
