package unnamed;

/** The coroutine scope of one session with the tag its log lines carry. */
public final class Scheduler2 {
    public final ContextScope scope;
    public final String tag;

    public Scheduler2(ContextScope scope, String tag) {
        this.scope = scope;
        this.tag = tag;
    }
}
