/*
 * Writes a ProcessDetails record as four named fields (process name, pid, importance and the
 * default-process flag) into an ObjectEncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class ProcessDetailsEncoder implements Encoder {
  public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
  /**
   * These names are the keys under which each value is added.
   */
  public static final FieldDescriptor2 PROCESS_NAME = FieldDescriptor2.of("processName");
  public static final FieldDescriptor2 PID = FieldDescriptor2.of("pid");
  public static final FieldDescriptor2 IMPORTANCE = FieldDescriptor2.of("importance");
  public static final FieldDescriptor2 DEFAULT_PROCESS = FieldDescriptor2.of("defaultProcess");

  @Override
  public final void encode(Object obj, Object object2) throws IOException {
    // Arguments of other types fail these casts with ClassCastException; a null record passes the
    // cast but fails when its first field is read.
    ProcessDetails processDetails = (ProcessDetails) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
    objectEncoderContext.add(PROCESS_NAME, processDetails.processName);
    objectEncoderContext.add(PID, processDetails.pid);
    objectEncoderContext.add(IMPORTANCE, processDetails.importance);
    objectEncoderContext.add(DEFAULT_PROCESS, processDetails.isDefaultProcess);
  }
}
