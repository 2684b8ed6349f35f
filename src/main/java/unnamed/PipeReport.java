package unnamed;

import android.content.ContentProvider;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Feeds the write end of a self-test pipe: kind 0 writes the signed probe and closes normally,
 * kind 1 closes with an error the reader sees.
 */
public final class PipeReport implements Runnable {
    public final ContentProvider provider;
    public final ParcelFileDescriptor writeEnd;
    public final ProbeRequest request;
    public final byte kind;

    public PipeReport(ContentProvider provider, ParcelFileDescriptor writeEnd, ProbeRequest request, byte kind) {
        this.provider = provider;
        this.writeEnd = writeEnd;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (this.kind == 0) {
                try (OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(this.writeEnd)) {
                    output.write(ProbeSigner.sign(this.request.endpoint, this.request.nonce));
                }
            } else {
                this.writeEnd.closeWithError("self-test pipe error");
            }
        } catch (IOException e) {
            LogUtil.logException("self-test pipe write failed: " + e.getMessage(), "SelfTestProvider", null);
        }
    }
}
