/*
 * Empty abstract subtype of the protobuf lite message class; it adds no members.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractRequestBase extends GeneratedMessageLite {
}
