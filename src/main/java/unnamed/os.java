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
        ProcessRecord processDetails = (ProcessRecord) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        String processName = ((ProcessDetails2) processDetails).processName;
        encoderContext.add(os.b, processName);
        ProcessDetails2 details = (ProcessDetails2) processDetails;
        int pid = details.pid;
        encoderContext.encodeInt32(c, pid);
        encoderContext.encodeInt32(d, details.importance);
        encoderContext.encodeBoolean(e, details.defaultProcess);
    }
}
