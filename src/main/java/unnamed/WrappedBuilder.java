/*
 * Protobuf-lite builder that starts from the message passed in.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedBuilder extends GeneratedMessageLite.Builder {
   public WrappedBuilder(GeneratedMessageLite message) {
      super(message);
   }
}
