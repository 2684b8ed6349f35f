package unnamed;

/**
 * Creates fifteen Slot objects with indexes 0 through 14 and keeps them with an hc5 owner. Each
 * Slot gets kind 0, its index, the shared AppContainer2 and a reference back to this SlotArray.
 */
public final class SlotArray implements SlotHost, SlotSource {
    public final hc5 owner;
    public final Slot slot0;
    public final Slot slot1;
    public final Slot slot10;
    public final Slot slot11;
    public final Slot slot12;
    public final Slot slot13;
    public final Slot slot14;
    public final Slot slot2;
    public final Slot slot3;
    public final Slot slot4;
    public final Slot slot5;
    public final Slot slot6;
    public final Slot slot7;
    public final Slot slot8;
    public final Slot slot9;

    public SlotArray(final AppContainer2 appContainer2, final ModuleRef moduleRef, final hc5 owner) {
        this.owner = owner;
        // Passing this from the constructor means that any sibling slot read while a Slot is being
        // constructed, such as slot14 while slot0 is built, is still null.
        this.slot0 = new Slot((byte) 0, 0, appContainer2, this);
        this.slot1 = new Slot((byte) 0, 1, appContainer2, this);
        this.slot2 = new Slot((byte) 0, 2, appContainer2, this);
        this.slot3 = new Slot((byte) 0, 3, appContainer2, this);
        this.slot4 = new Slot((byte) 0, 4, appContainer2, this);
        this.slot5 = new Slot((byte) 0, 5, appContainer2, this);
        this.slot6 = new Slot((byte) 0, 6, appContainer2, this);
        this.slot7 = new Slot((byte) 0, 7, appContainer2, this);
        this.slot8 = new Slot((byte) 0, 8, appContainer2, this);
        this.slot9 = new Slot((byte) 0, 9, appContainer2, this);
        this.slot10 = new Slot((byte) 0, 10, appContainer2, this);
        this.slot11 = new Slot((byte) 0, 11, appContainer2, this);
        this.slot12 = new Slot((byte) 0, 12, appContainer2, this);
        this.slot13 = new Slot((byte) 0, 13, appContainer2, this);
        this.slot14 = new Slot((byte) 0, 14, appContainer2, this);
    }
}
