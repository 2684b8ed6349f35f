/*
 * Node for a linked waiter list. The no-argument constructor records the calling thread through
 * ClipOwner.helper, while the int constructor, used for SENTINEL, leaves thread null.
 */
package unnamed;

/**
 * 表示等待者的节点，通过 {@link #next} 链接成链表，并记录等待线程。
 */
public final class WaiterNode2 {

    public static final WaiterNode2 SENTINEL = new WaiterNode2(0);

    public volatile WaiterNode2 next;

    /** 等待的线程 */
    public volatile Thread thread;

    /**
     * 记录当前线程为等待线程。
     */
    public WaiterNode2() {
        ClipOwner.helper.setThread(this, Thread.currentThread());
    }

    /** 创建不记录线程的哨兵节点。 */
    public WaiterNode2(int unused) {}
}
