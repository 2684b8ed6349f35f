/*
 * Identifies a discovered network service by name, type and optional network handle, with value
 * equality over all three.
 */
package unnamed;

public final class NsdServiceIdentity {
    public final String serviceName;
    public final String serviceType;
    public final Long networkHandle;

    public NsdServiceIdentity(String name, String type, Long handle) {
        // Fails fast with NullPointerException on a null type; name and handle are not checked
        // here.
        type.getClass();
        this.serviceName = name;
        this.serviceType = type;
        this.networkHandle = handle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NsdServiceIdentity)) {
            return false;
        }
        NsdServiceIdentity nsdServiceIdentity = (NsdServiceIdentity) obj;
        // serviceName is dereferenced directly, so both equals and hashCode require a non-null
        // name.
        if (!this.serviceName.equals(nsdServiceIdentity.serviceName) || !ViewDragCallback.areEqual(this.serviceType, nsdServiceIdentity.serviceType) || !ViewDragCallback.areEqual(this.networkHandle, nsdServiceIdentity.networkHandle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Formats.combine(this.serviceName.hashCode() * 31, 31, this.serviceType);
        // A null handle adds nothing, so a null handle and a handle of 0L give the same hash but
        // still differ in equals.
        return this.networkHandle == null ? hashCode : hashCode + this.networkHandle.hashCode();
    }

    @Override
    public final String toString() {
        return "NsdServiceIdentity(serviceName=" + this.serviceName + ", serviceType=" + this.serviceType + ", networkHandle=" + this.networkHandle + ")";
    }
}
