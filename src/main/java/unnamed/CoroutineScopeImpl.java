/*
 * Protobuf-lite message builder that adds nothing to GeneratedMessageLite.Builder; it is
 * constructed from the message's default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class CoroutineScopeImpl extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public CoroutineScopeImpl(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
