package unnamed;

public final class DeviceStateSuspendLambda extends q16 implements un2 {
    public DeviceState deviceState;
    public long timestamp;
    public ClipboardState clipboardState;

    @Override
    public final Object i(Object first, Object second, Object third, Object continuation) {
        DeviceState state = (DeviceState) first;
        long longValue = ((Number) second).longValue();
        ClipboardState clipboard = (ClipboardState) third;
        yd1 completion = (yd1) continuation;
        DeviceStateSuspendLambda lambda = new DeviceStateSuspendLambda(4, completion);
        lambda.deviceState = state;
        lambda.timestamp = longValue;
        lambda.clipboardState = clipboard;
        return lambda.invokeSuspend(rg6.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DeviceState state = deviceState;
        long time = timestamp;
        ClipboardState clipboard = clipboardState;
        dh9.b(result);
        return new dc6(state, new Long(time), clipboard);
    }

    public DeviceStateSuspendLambda(int arity, yd1 completion) {
        super(arity, completion);
    }
}
