package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedSource extends GeneratedMessageLite.Builder implements MessageView {
   public WrappedSource(GeneratedMessageLite message) {
      super(message);
   }
}
