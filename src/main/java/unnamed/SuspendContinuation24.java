package unnamed;

public final class SuspendContinuation24 extends ae1 {
    public Callable2 delegate;
    public KeyedLauncher caller;
    public String tag;
    public String[] names;
    public int index;
    public int count;
    public byte phase;
    public Object result;
    public int suspendFlags;
    public final Callable2 owner;

    public SuspendContinuation24(Callable2 owner, ae1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendFlags |= 0x80000000;
        return owner.run(null, 0, this);
    }
}
