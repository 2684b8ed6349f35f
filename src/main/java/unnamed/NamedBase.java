/*
 * Empty abstract protobuf lite base, used as the command class for accessibility action 131072.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class NamedBase extends GeneratedMessageLite {
}
