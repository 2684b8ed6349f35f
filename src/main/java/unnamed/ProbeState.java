/*
 * Abstract base declaring four hooks for subclasses to implement: an availability check, reset,
 * and active and visible toggles. It also shares one static helper.
 */
package unnamed;

public abstract class ProbeState {
    public static final AppHelper HELPER = new AppHelper((byte) 14);

    public static final void checkDescriptor(DescriptorHolder descriptorHolder, Descriptor descriptor) {
        descriptor.getClass();
        ViewDragCallback.areEqual(descriptor.getOwner(), MarkerType.first);
    }

    public abstract boolean isAvailable();

    public abstract void reset();

    public abstract void setActive(boolean z);

    public abstract void setVisible(boolean z);
}
