package unnamed;

public final class RootContext extends ContextNode {
    public static final ContextNode ROOT = new RootContext(null, new AnimationTimes(0)).build();

    static {
        ContextNode node = new RootContext(ROOT, new AnimationTimes(0));
        boolean notFrozen = !node.frozen;
        Boolean value = Boolean.TRUE;
        Checks.checkState("Can't mutate after handing to trace", notFrozen);
        Checks.checkState("Key already present", !(node.containsKey()));
        node.map.put(ContextNode.KEY, value);
        node.build();
    }

    public RootContext(ContextNode parent, AnimationTimes map) {
        super(parent, map);
    }

}
