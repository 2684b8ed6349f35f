package unnamed;

import java.lang.ref.PhantomReference;

/** A reference queued to a {@link ReferenceCleaner}; its action runs once the referent is gone. */
public final class ClearedReference extends PhantomReference<Object> {
    public final Runnable action;

    public ClearedReference(Object referent, ReferenceCleaner cleaner, Runnable action) {
        super(referent, cleaner.referenceQueue);
        this.action = action;
        cleaner.references.add(this);
    }
}
