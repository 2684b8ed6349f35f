/*
 * Continuation for OwnerService.check: its fields keep name, config, items, tag, session and owner
 * across a suspension. invokeSuspend saves the value, sets the top bit of stateBits and re-enters
 * check, with nulls and this object, on the service given to the constructor, which is distinct
 * from the mutable owner field.
 */
package unnamed;

import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SyncContinuation3 extends ContinuationImpl {
    public String name;
    public Function1 config;
    public Collection items;
    public String tag;
    public Object result;
    public int stateBits;
    public ActionDispatcher session;
    public OwnerService owner;
    public final OwnerService service;

    public SyncContinuation3(OwnerService owner, ContinuationImpl completion) {
        super(completion);
        this.service = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return this.service.check(null, null, null, null, this);
    }
}
