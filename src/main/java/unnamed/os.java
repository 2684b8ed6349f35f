package unnamed;

import java.io.IOException;

public final class os implements Encoder {
    public static final os a = new os();
    public static final ha2 b = ha2.c("processName");
    public static final ha2 c = ha2.c("pid");
    public static final ha2 d = ha2.c("importance");
    public static final ha2 e = ha2.c("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ai1 processDetails = (ai1) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        String processName = ((fv) processDetails).a;
        encoderContext.add(os.b, processName);
        fv details = (fv) processDetails;
        int pid = details.b;
        encoderContext.encodeInt32(c, pid);
        encoderContext.encodeInt32(d, details.c);
        encoderContext.encodeBoolean(e, details.d);
    }
}
