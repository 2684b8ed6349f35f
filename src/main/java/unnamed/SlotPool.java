package unnamed;

public final class SlotPool {
    public final KeyProvider2 owner;
    public final Object[] slots;
    public final Suspension[] entries;
    public int size;

    public SlotPool(int i, KeyProvider2 keyProvider2) {
        this.owner = keyProvider2;
        this.slots = new Object[i];
        this.entries = new Suspension[i];
    }
}
