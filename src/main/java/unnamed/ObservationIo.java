package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The file format of the provider observations: a count, then per observation its key, stage,
 * reason and result names and its time. An unknown name throws IllegalArgumentException.
 */
public final class ObservationIo {
    private ObservationIo() {
    }

    public static ArrayList read(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        int count = in.readInt();
        ArrayList<ScriptQuoting.Entry> entries = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            String key = in.readUTF();
            CaptureStage stage = CaptureStage.valueOf(in.readUTF());
            FailureReason reason = FailureReason.valueOf(in.readUTF());
            ImportResult result = ImportResult.valueOf(in.readUTF());
            entries.add(new ScriptQuoting.Entry(key, stage, reason, result, in.readLong()));
        }
        return entries;
    }

    public static void write(OutputStream output, List entries) throws IOException {
        DataOutputStream out = new DataOutputStream(output);
        out.writeInt(entries.size());
        for (Object item : entries) {
            ScriptQuoting.Entry entry = (ScriptQuoting.Entry) item;
            out.writeUTF(entry.key);
            out.writeUTF(entry.stage.name());
            out.writeUTF(entry.reason.name());
            out.writeUTF(entry.result.name());
            out.writeLong(entry.time);
        }
        out.flush();
    }
}
