/*
 * Mutable holder of flags, timestamp, size and payload, plus a string helper for two ints.
 */
package unnamed;

public final class MessageBuilder4 {

    public int flags;

    public long timestamp;

    public int size;

    public Object payload;

    public MessageBuilder4(com.google.protobuf.ExtensionRegistryLite singletonHolder3) {
        singletonHolder3.getClass();
    }

    public static String formatPair(int second, int first, byte extraLength, String prefix, String separator) {
        // Sized from both digit counts plus extraLength; formatPair(5, 12, 3, "[", ",") reserves 6
        // chars and returns "[12,5", first before second.
        StringBuilder sb = new StringBuilder(String.valueOf(first).length() + extraLength + String.valueOf(second).length());
        sb.append(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    public MessageBuilder4() {
    }
}
