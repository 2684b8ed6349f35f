/*
 * Common abstract base for protobuf lite messages; it adds no members.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractEntry extends GeneratedMessageLite {}
