package unnamed;

import java.io.IOException;

public final class os implements Encoder {
    public static final os a = new os();
    public static final FieldDescriptor2 b = FieldDescriptor2.of("processName");
    public static final FieldDescriptor2 c = FieldDescriptor2.of("pid");
    public static final FieldDescriptor2 d = FieldDescriptor2.of("importance");
    public static final FieldDescriptor2 e = FieldDescriptor2.of("defaultProcess");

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
