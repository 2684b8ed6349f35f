/*
 * Action that reads the owner's endpoint pair and, depending on its kind, returns either a
 * constants object built from the pair's second element or a new ValueBox.
 */
package unnamed;

public final class ValueSupplier4 implements Action {
    public final byte kind;
    public final PairHolder owner;

    public ValueSupplier4(PairHolder pairHolder, byte b) {
        this.kind = b;
        this.owner = pairHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PairHolder pairHolder = this.owner;
        switch (b) {
            case 0:
                ConstantsFactory constantsFactory = ConstantsHost.TARGET;
                // The pair is read on each call, so a pair replaced on the owner is picked up at
                // once.
                EndpointPair2 endpointPair = pairHolder.pair;
                ConstantsHost constantsHost = endpointPair.second;
                // getClass works as a null check on the factory before the static create call.
                constantsFactory.getClass();
                return ConstantsFactory.create(constantsHost);
            default:
                EndpointPair2 endpointPair2 = pairHolder.pair;
                // getClass null-checks the pair, so a null pair throws before any box is made. Any
                // kind other than 0 takes this branch.
                endpointPair2.getClass();
                ValueBox valueBox = new ValueBox();
                String str = endpointPair2.first.key;
                return valueBox;
        }
    }
}
