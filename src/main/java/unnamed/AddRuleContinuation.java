/*
 * Holds the suspended state of a CollectionOpenRuleManager.addRule call. invokeSuspend stores the
 * resumed value, sets the sign bit of label, then calls addRule again with null arguments and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddRuleContinuation extends ContinuationImpl {
    /**
     * Text kept across the suspension so addRule can read it when it resumes.
     */
    public String savedText;
    public Object result;
    public int label;
    public final CollectionOpenRuleManager owner;

    public AddRuleContinuation(CollectionOpenRuleManager collectionOpenRuleManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = collectionOpenRuleManager;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addRule(null, null, this);
    }
}
