package unnamed;

public final class FocusEventContinuation extends ArityContinuation implements BinaryFunction {
    public Object event;
    public final byte mode;
    public final QuickInputCodeHandler tracker;

    public FocusEventContinuation(QuickInputCodeHandler tracker, yd1 continuation, byte mode) {
        this.mode = mode;
        this.tracker = tracker;
        super(2, continuation);
    }

    @Override
    public final yd1 create(Object value, yd1 completion) {
        FocusEventContinuation continuation;
        switch(this.mode) {
            case 0: {
                continuation = new FocusEventContinuation(this.tracker, completion, (byte) 0);
                continuation.event = value;
                return continuation;
            }
            default: {
                continuation = new FocusEventContinuation(this.tracker, completion, (byte) 1);
                continuation.event = value;
                return continuation;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        rg6 unit = rg6.a;
        Item item = (Item) value;
        yd1 continuation = (yd1) completion;
        switch(this.mode) {
            case 0: {
                ((FocusEventContinuation)this.create(item, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((FocusEventContinuation)this.create(item, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        QuickInputCodeHandler handler;
        rg6 unit;
        Item item;
        switch(this.mode) {
            case 0: {
                item = (Item)this.event;
                dh9.b(result);
                if(!this.tracker.isIgnoredPackage(item.getPackageName())) {
                    if((item instanceof WindowFocusItem)) {
                        this.tracker.onFocusChanged("window-focus", true);
                    }
                    else if((item instanceof ViewFocusItem)) {
                        this.tracker.onFocusChanged("view-focus", ((ViewFocusItem)item).focused);
                    }
                }

                return rg6.a;
            }

            default: {
                unit = rg6.a;
                item = (Item)this.event;
                dh9.b(result);
                handler = this.tracker;
                if(!handler.isIgnoredPackage(item.getPackageName()) && (EmptyTextInfo.get() != null || EmptyTextInfo.cached != null) && handler.focusCount.get() < 3) {
                    handler.onFocusChanged("window-content", true);
                }

                return unit;
            }
        }
    }
}
