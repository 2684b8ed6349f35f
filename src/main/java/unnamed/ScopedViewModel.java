/*
 * A protobuf-lite builder that adds no members. It only passes the given message to the
 * GeneratedMessageLite.Builder constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ScopedViewModel extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public ScopedViewModel(GeneratedMessageLite message) {
    super(message);
  }
}
