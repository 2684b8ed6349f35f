package unnamed;

/**
 * Tells which message classes it can describe and hands out their message info (protobuf-lite's
 * message info factory, as the app names it). The info is protobuf's own object, whose type the
 * library keeps package-private, so it is handed on as Object.
 */
public interface MessageInfoProvider {
    boolean isSupportedType(Class<?> type);

    Object getMessageInfo(Class<?> type);
}
