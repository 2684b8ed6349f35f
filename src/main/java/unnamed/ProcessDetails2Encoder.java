package unnamed;

import java.io.IOException;

public final class ProcessDetails2Encoder implements Encoder {
    public static final ProcessDetails2Encoder INSTANCE = new ProcessDetails2Encoder();
    public static final FieldDescriptor2 PROCESS_NAME = FieldDescriptor2.of("processName");
    public static final FieldDescriptor2 PID = FieldDescriptor2.of("pid");
    public static final FieldDescriptor2 IMPORTANCE = FieldDescriptor2.of("importance");
    public static final FieldDescriptor2 DEFAULT_PROCESS = FieldDescriptor2.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessRecord processDetails = (ProcessRecord) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        String processName = ((ProcessDetails2) processDetails).processName;
        encoderContext.add(PROCESS_NAME, processName);
        ProcessDetails2 details = (ProcessDetails2) processDetails;
        int pid = details.pid;
        encoderContext.encodeInt32(PID, pid);
        encoderContext.encodeInt32(IMPORTANCE, details.importance);
        encoderContext.encodeBoolean(DEFAULT_PROCESS, details.defaultProcess);
    }
}
