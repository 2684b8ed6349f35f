package unnamed;

public final class WaiterNode {
   public static final WaiterNode NO_OWNER = new WaiterNode(0);
   public volatile Thread owner;
   public volatile WaiterNode next;

   public WaiterNode() {
      Flags.HELPER.setThread(this, Thread.currentThread());
   }

   // Creates a node without recording the current thread.
   public WaiterNode(int unused) {
   }
}
