/*
 * Protobuf-lite message holding seven sub-messages plus a presence bit field, with one default
 * instance registered with GeneratedMessageLite when the class loads; the protobuf runtime drives
 * it through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CloudSyncSettings extends GeneratedMessageLite {
    private static final CloudSyncSettings DEFAULT_INSTANCE;
    private GeneratedSettingsMessage auth_;
    private NotificationMessage cloudConfig_;
    private RatingMessage storage_;
    private BackupMessage backup_;
    private WeightedItemMessage network_;
    private ClipListMessage notifications_;
    private StorageMessage sync_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    static {
        CloudSyncSettings defaultInstance = new CloudSyncSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CloudSyncSettings.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // Dispatches on the request's ordinal: 0 returns the cached initialized flag, 2 builds the
        // message info from the default instance, 3 makes an empty instance, 4 a builder wrapping
        // the default instance, 5 returns that default; ordinal 1 and any unmatched ordinal store
        // 1 if arg is non-null, else 0, and return null.
        int step = method.ordinal();
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
                }
                return new CloudSyncSettings();
            }
            Object[] objects = {"", "", "", "", "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return memoizedIsInitialized;
    }
}
