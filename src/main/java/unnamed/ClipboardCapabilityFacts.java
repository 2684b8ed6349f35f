/*
 * Immutable Parcelable record of eighteen int facts about a clipboard bridge and its host:
 * protocol and service versions, the remote uid, API level, target user, backend, and a set of
 * probe and family results. Values enter through the full constructor or the parcel constructor.
 * They leave through getters, positional componentN accessors, copy and writeToParcel. The parcel
 * layout is the eighteen ints in constructor order, so the reading constructor and writeToParcel
 * must keep the same sequence. equals and hashCode cover all eighteen fields, so two records are
 * equal only when every fact matches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * All state is final, so copy and copyWithDefaults return new instances and never change this one.
 */
public final class ClipboardCapabilityFacts implements Parcelable {
    /**
     * Fields are declared alphabetically, but the constructor, the parcel paths, componentN,
     * equals, hashCode and toString all use the protocolVersion-first order. Follow that order,
     * not this one, when adding a field.
     */
    private final int activityManagerFamily;
    private final int afdProtocolVersion;
    private final int apiLevel;
    private final int bridgeImplementationVersion;
    private final int clipboardBinderFamily;
    private final int clipboardBinderProbe;
    private final int clipboardListenerProbe;
    private final int contentProviderAbiProbe;
    private final int contentProviderFamily;
    private final int externalProviderPermissionProbe;
    private final int protocolVersion;
    private final int providerBridgeProbe;
    private final int providerManagerProbe;
    private final int remoteUid;
    private final int serviceVersion;
    private final int shellPackageUidProbe;
    private final int shizukuBackend;
    private final int targetUserId;

    /**
     * Parcelable needs a public static field named CREATOR, and the platform reads it by that name
     * when unparcelling, so it must keep this name and stay static.
     */
    public static final ParcelReaderCreator CREATOR = new ParcelReaderCreator();

    /**
     * Main constructor. It takes the facts in the canonical order that every other member repeats
     * and stores them as given, with no range checks, so negative or zero values pass through
     * unchanged.
     */
    public ClipboardCapabilityFacts(int protocolVersion, int bridgeImplementationVersion, int afdProtocolVersion, int serviceVersion, int remoteUid, int apiLevel, int targetUserId, int shizukuBackend,
                                    int shellPackageUidProbe, int clipboardBinderFamily, int clipboardBinderProbe, int clipboardListenerProbe,
                                    int providerManagerProbe, int activityManagerFamily, int contentProviderFamily, int contentProviderAbiProbe,
                                    int externalProviderPermissionProbe, int providerBridgeProbe) {
        this.protocolVersion = protocolVersion;
        this.bridgeImplementationVersion = bridgeImplementationVersion;
        this.afdProtocolVersion = afdProtocolVersion;
        this.serviceVersion = serviceVersion;
        this.remoteUid = remoteUid;
        this.apiLevel = apiLevel;
        this.targetUserId = targetUserId;
        this.shizukuBackend = shizukuBackend;
        this.shellPackageUidProbe = shellPackageUidProbe;
        this.clipboardBinderFamily = clipboardBinderFamily;
        this.clipboardBinderProbe = clipboardBinderProbe;
        this.clipboardListenerProbe = clipboardListenerProbe;
        this.providerManagerProbe = providerManagerProbe;
        this.activityManagerFamily = activityManagerFamily;
        this.contentProviderFamily = contentProviderFamily;
        this.contentProviderAbiProbe = contentProviderAbiProbe;
        this.externalProviderPermissionProbe = externalProviderPermissionProbe;
        this.providerBridgeProbe = providerBridgeProbe;
    }

    /**
     * The marker argument is ignored, and the call just forwards to the private parcel
     * constructor.
     */
    public ClipboardCapabilityFacts(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    private ClipboardCapabilityFacts(Parcel parcel) {
        // Java evaluates arguments left to right, so these eighteen readInt calls consume the
        // parcel in the order writeToParcel wrote them. The first int becomes protocolVersion and
        // the eighteenth becomes providerBridgeProbe.
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors, which matches
        // the fact that only ints are written.
        return 0;
    }

    /**
     * The plain getters that follow, one per field in alphabetical order, return the stored value
     * with no conversion.
     */
    public int getActivityManagerFamily() {
        return this.activityManagerFamily;
    }

    public int getAfdProtocolVersion() {
        return this.afdProtocolVersion;
    }

    public int getApiLevel() {
        return this.apiLevel;
    }

    public int getBridgeImplementationVersion() {
        return this.bridgeImplementationVersion;
    }

    public int getClipboardBinderFamily() {
        return this.clipboardBinderFamily;
    }

    public int getClipboardBinderProbe() {
        return this.clipboardBinderProbe;
    }

    public int getClipboardListenerProbe() {
        return this.clipboardListenerProbe;
    }

    public int getContentProviderAbiProbe() {
        return this.contentProviderAbiProbe;
    }

    public int getContentProviderFamily() {
        return this.contentProviderFamily;
    }

    public int getExternalProviderPermissionProbe() {
        return this.externalProviderPermissionProbe;
    }

    public int getProtocolVersion() {
        return this.protocolVersion;
    }

    public int getProviderBridgeProbe() {
        return this.providerBridgeProbe;
    }

    public int getProviderManagerProbe() {
        return this.providerManagerProbe;
    }

    public int getRemoteUid() {
        return this.remoteUid;
    }

    public int getServiceVersion() {
        return this.serviceVersion;
    }

    public int getShellPackageUidProbe() {
        return this.shellPackageUidProbe;
    }

    public int getShizukuBackend() {
        return this.shizukuBackend;
    }

    public int getTargetUserId() {
        return this.targetUserId;
    }

    /**
     * The componentN accessors give positional access in constructor order, so destructuring a
     * record yields protocolVersion first. component1 through component18 map to the constructor's
     * first through eighteenth parameters.
     */
    public final int component1() {
        return this.protocolVersion;
    }

    public final int component2() {
        return this.bridgeImplementationVersion;
    }

    public final int component3() {
        return this.afdProtocolVersion;
    }

    public final int component4() {
        return this.serviceVersion;
    }

    public final int component5() {
        return this.remoteUid;
    }

    public final int component6() {
        return this.apiLevel;
    }

    public final int component7() {
        return this.targetUserId;
    }

    public final int component8() {
        return this.shizukuBackend;
    }

    public final int component9() {
        return this.shellPackageUidProbe;
    }

    public final int component10() {
        return this.clipboardBinderFamily;
    }

    public final int component11() {
        return this.clipboardBinderProbe;
    }

    public final int component12() {
        return this.clipboardListenerProbe;
    }

    public final int component13() {
        return this.providerManagerProbe;
    }

    public final int component14() {
        return this.activityManagerFamily;
    }

    public final int component15() {
        return this.contentProviderFamily;
    }

    public final int component16() {
        return this.contentProviderAbiProbe;
    }

    public final int component17() {
        return this.externalProviderPermissionProbe;
    }

    /**
     * component18 is the last slot. A new field would need a component19 plus matching updates to
     * copy, copyWithDefaults, equals, hashCode, toString and both parcel paths.
     */
    public final int component18() {
        return this.providerBridgeProbe;
    }

    /**
     * Builds a copy where each set bit of defaultsMask takes the value from defaults instead of
     * from the argument. Bit 1 is protocolVersion, bit 2 is bridgeImplementationVersion, and so on
     * in constructor order up to 131072 for providerBridgeProbe. For example, defaultsMask 33 (1
     * plus 32) keeps protocolVersion and apiLevel from defaults and takes the other sixteen values
     * from the arguments. The result is built by defaults.copy, so defaults must be non-null even
     * when the mask is zero.
     */
    public static ClipboardCapabilityFacts copyWithDefaults(ClipboardCapabilityFacts defaults, int protocolVersion, int bridgeImplementationVersion, int afdProtocolVersion,
                                                            int serviceVersion, int remoteUid, int apiLevel, int targetUserId, int shizukuBackend,
                                                            int shellPackageUidProbe, int clipboardBinderFamily, int clipboardBinderProbe, int clipboardListenerProbe,
                                                            int providerManagerProbe, int activityManagerFamily, int contentProviderFamily, int contentProviderAbiProbe,
                                                            int externalProviderPermissionProbe, int providerBridgeProbe, int defaultsMask, Object marker) {
        int integer0;
        int integer1;
        int integer2;
        int integer3;
        int integer4;
        int integer5;
        int integer6;
        int integer7;
        int integer8;
        int integer9;
        int integer10;
        int integer11;
        int integer12;
        int integer13;
        int integer14;
        int integer15;
        int integer16;
        // Each test masks one power of two. Bits above 131072 are never tested, so extra mask bits
        // have no effect.
        if ((defaultsMask & 1) != 0) {
            integer0 = defaults.protocolVersion;
        } else {
            integer0 = protocolVersion;
        }

        if ((defaultsMask & 2) != 0) {
            integer1 = defaults.bridgeImplementationVersion;
        } else {
            integer1 = bridgeImplementationVersion;
        }

        if ((defaultsMask & 4) != 0) {
            integer2 = defaults.afdProtocolVersion;
        } else {
            integer2 = afdProtocolVersion;
        }

        if ((defaultsMask & 8) != 0) {
            integer3 = defaults.serviceVersion;
        } else {
            integer3 = serviceVersion;
        }

        if ((defaultsMask & 16) != 0) {
            integer4 = defaults.remoteUid;
        } else {
            integer4 = remoteUid;
        }

        if ((defaultsMask & 32) != 0) {
            integer5 = defaults.apiLevel;
        } else {
            integer5 = apiLevel;
        }

        if ((defaultsMask & 64) != 0) {
            integer6 = defaults.targetUserId;
        } else {
            integer6 = targetUserId;
        }

        if ((defaultsMask & 128) != 0) {
            integer7 = defaults.shizukuBackend;
        } else {
            integer7 = shizukuBackend;
        }

        if ((defaultsMask & 256) != 0) {
            integer8 = defaults.shellPackageUidProbe;
        } else {
            integer8 = shellPackageUidProbe;
        }

        if ((defaultsMask & 512) != 0) {
            integer9 = defaults.clipboardBinderFamily;
        } else {
            integer9 = clipboardBinderFamily;
        }

        if ((defaultsMask & 1024) != 0) {
            integer10 = defaults.clipboardBinderProbe;
        } else {
            integer10 = clipboardBinderProbe;
        }

        if ((defaultsMask & 2048) != 0) {
            integer11 = defaults.clipboardListenerProbe;
        } else {
            integer11 = clipboardListenerProbe;
        }

        if ((defaultsMask & 4096) != 0) {
            integer12 = defaults.providerManagerProbe;
        } else {
            integer12 = providerManagerProbe;
        }

        if ((defaultsMask & 8192) != 0) {
            integer13 = defaults.activityManagerFamily;
        } else {
            integer13 = activityManagerFamily;
        }

        if ((defaultsMask & 16384) != 0) {
            integer14 = defaults.contentProviderFamily;
        } else {
            integer14 = contentProviderFamily;
        }

        if ((defaultsMask & 32768) != 0) {
            integer15 = defaults.contentProviderAbiProbe;
        } else {
            integer15 = contentProviderAbiProbe;
        }

        if ((defaultsMask & 65536) != 0) {
            integer16 = defaults.externalProviderPermissionProbe;
        } else {
            integer16 = externalProviderPermissionProbe;
        }

        // The last field reuses its parameter variable instead of a local, and that variable is
        // overwritten only when bit 131072 is set.
        if ((defaultsMask & 131072) != 0) {
            providerBridgeProbe = defaults.providerBridgeProbe;
        }

        // copy reads nothing from its receiver, so the eighteen values chosen above are the only
        // source of the result.
        return defaults.copy(integer0, integer1, integer2, integer3, integer4, integer5, integer6, integer7, integer8, integer9, integer10,
                integer11, integer12, integer13, integer14, integer15, integer16, providerBridgeProbe);
    }

    public ClipboardCapabilityFacts copy(int protocolVersion, int bridgeImplementationVersion, int afdProtocolVersion, int serviceVersion,
                                         int remoteUid, int apiLevel, int targetUserId, int shizukuBackend, int shellPackageUidProbe,
                                         int clipboardBinderFamily, int clipboardBinderProbe, int clipboardListenerProbe, int providerManagerProbe,
                                         int activityManagerFamily, int contentProviderFamily, int contentProviderAbiProbe, int externalProviderPermissionProbe,
                                         int providerBridgeProbe) {
        // Builds a fresh record purely from the eighteen arguments. A caller who wants to keep
        // some current values must pass them back in, or use copyWithDefaults with the matching
        // mask bits.
        return new ClipboardCapabilityFacts(protocolVersion, bridgeImplementationVersion, afdProtocolVersion, serviceVersion, remoteUid, apiLevel, targetUserId,
                shizukuBackend, shellPackageUidProbe, clipboardBinderFamily, clipboardBinderProbe, clipboardListenerProbe,
                providerManagerProbe, activityManagerFamily, contentProviderFamily, contentProviderAbiProbe,
                externalProviderPermissionProbe, providerBridgeProbe);
    }

    @Override
    public boolean equals(Object other) {
        // This is an identity short-circuit. Otherwise the other object must be this type and
        // every field must match, checked in constructor order, and the first mismatch returns
        // false.
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof test and returns false.
        if (!(other instanceof ClipboardCapabilityFacts)) {
            return false;
        }
        ClipboardCapabilityFacts otherFacts = (ClipboardCapabilityFacts) other;
        if (this.protocolVersion != otherFacts.protocolVersion) {
            return false;
        }
        if (this.bridgeImplementationVersion != otherFacts.bridgeImplementationVersion) {
            return false;
        }
        if (this.afdProtocolVersion != otherFacts.afdProtocolVersion) {
            return false;
        }
        if (this.serviceVersion != otherFacts.serviceVersion) {
            return false;
        }
        if (this.remoteUid != otherFacts.remoteUid) {
            return false;
        }
        if (this.apiLevel != otherFacts.apiLevel) {
            return false;
        }
        if (this.targetUserId != otherFacts.targetUserId) {
            return false;
        }
        if (this.shizukuBackend != otherFacts.shizukuBackend) {
            return false;
        }
        if (this.shellPackageUidProbe != otherFacts.shellPackageUidProbe) {
            return false;
        }
        if (this.clipboardBinderFamily != otherFacts.clipboardBinderFamily) {
            return false;
        }
        if (this.clipboardBinderProbe != otherFacts.clipboardBinderProbe) {
            return false;
        }
        if (this.clipboardListenerProbe != otherFacts.clipboardListenerProbe) {
            return false;
        }
        if (this.providerManagerProbe != otherFacts.providerManagerProbe) {
            return false;
        }
        if (this.activityManagerFamily != otherFacts.activityManagerFamily) {
            return false;
        }
        if (this.contentProviderFamily != otherFacts.contentProviderFamily) {
            return false;
        }
        if (this.contentProviderAbiProbe != otherFacts.contentProviderAbiProbe) {
            return false;
        }
        if (this.externalProviderPermissionProbe != otherFacts.externalProviderPermissionProbe) {
            return false;
        }
        return this.providerBridgeProbe == otherFacts.providerBridgeProbe;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is seeded with protocolVersion
        // times 31. Each following field is then folded in constructor order through
        // SharedHelpers.hashCombineInt with multiplier 31, and providerBridgeProbe is added last.
        // For a protocolVersion of 3 the seed is 93. Every field used here is also compared in
        // equals, so equal records hash alike.
        return Integer.hashCode(this.providerBridgeProbe) +
                SharedHelpers.hashCombineInt(this.externalProviderPermissionProbe,
                        SharedHelpers.hashCombineInt(this.contentProviderAbiProbe,
                                SharedHelpers.hashCombineInt(this.contentProviderFamily,
                                        SharedHelpers.hashCombineInt(this.activityManagerFamily,
                                                SharedHelpers.hashCombineInt(this.providerManagerProbe,
                                                        SharedHelpers.hashCombineInt(this.clipboardListenerProbe,
                                                                SharedHelpers.hashCombineInt(this.clipboardBinderProbe,
                                                                        SharedHelpers.hashCombineInt(this.clipboardBinderFamily,
                                                                                SharedHelpers.hashCombineInt(this.shellPackageUidProbe,
                                                                                        SharedHelpers.hashCombineInt(this.shizukuBackend,
                                                                                                SharedHelpers.hashCombineInt(this.targetUserId,
                                                                                                        SharedHelpers.hashCombineInt(this.apiLevel,
                                                                                                                SharedHelpers.hashCombineInt(this.remoteUid,
                                                                                                                        SharedHelpers.hashCombineInt(this.serviceVersion,
                                                                                                                                SharedHelpers.hashCombineInt(this.afdProtocolVersion,
                                                                                                                                        SharedHelpers.hashCombineInt(this.bridgeImplementationVersion, Integer.hashCode(this.protocolVersion) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // Lists all eighteen fields as name=value pairs in constructor order, under the label
        // shown here rather than the class name. Any text matching on this output must use that
        // label.
        return "ShizukuClipboardCapabilityFacts(protocolVersion=" + this.protocolVersion
                + ", bridgeImplementationVersion=" + this.bridgeImplementationVersion
                + ", afdProtocolVersion=" + this.afdProtocolVersion
                + ", serviceVersion=" + this.serviceVersion + ", remoteUid=" + this.remoteUid
                + ", apiLevel=" + this.apiLevel + ", targetUserId=" + this.targetUserId
                + ", shizukuBackend=" + this.shizukuBackend + ", shellPackageUidProbe=" + this.shellPackageUidProbe
                + ", clipboardBinderFamily=" + this.clipboardBinderFamily
                + ", clipboardBinderProbe=" + this.clipboardBinderProbe
                + ", clipboardListenerProbe=" + this.clipboardListenerProbe
                + ", providerManagerProbe=" + this.providerManagerProbe
                + ", activityManagerFamily=" + this.activityManagerFamily
                + ", contentProviderFamily=" + this.contentProviderFamily
                + ", contentProviderAbiProbe=" + this.contentProviderAbiProbe
                + ", externalProviderPermissionProbe=" + this.externalProviderPermissionProbe
                + ", providerBridgeProbe=" + this.providerBridgeProbe + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must stay identical to the reading constructor, because each writeInt
        // here pairs with the readInt in the same position there. flags is not consulted, since
        // nothing written depends on it.
        parcel.writeInt(this.protocolVersion);
        parcel.writeInt(this.bridgeImplementationVersion);
        parcel.writeInt(this.afdProtocolVersion);
        parcel.writeInt(this.serviceVersion);
        parcel.writeInt(this.remoteUid);
        parcel.writeInt(this.apiLevel);
        parcel.writeInt(this.targetUserId);
        parcel.writeInt(this.shizukuBackend);
        parcel.writeInt(this.shellPackageUidProbe);
        parcel.writeInt(this.clipboardBinderFamily);
        parcel.writeInt(this.clipboardBinderProbe);
        parcel.writeInt(this.clipboardListenerProbe);
        parcel.writeInt(this.providerManagerProbe);
        parcel.writeInt(this.activityManagerFamily);
        parcel.writeInt(this.contentProviderFamily);
        parcel.writeInt(this.contentProviderAbiProbe);
        parcel.writeInt(this.externalProviderPermissionProbe);
        parcel.writeInt(this.providerBridgeProbe);
    }
}
