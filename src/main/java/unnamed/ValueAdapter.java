package unnamed;

public final class ValueAdapter extends MessageBuilder3 {
    public ValueAdapter(MessagePrototype prototype) {
        super(prototype);
    }
}
