/*
 * Protobuf lite builder that starts from a given message and adds nothing beyond
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedSource extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public WrappedSource(GeneratedMessageLite message) {
      super(message);
   }
}
