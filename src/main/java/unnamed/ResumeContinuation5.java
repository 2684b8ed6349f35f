/*
 * Continuation for PluginHost2.listPlugins: on resuming, it stores the result, sets label's sign
 * bit and calls listPlugins again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
  public final PluginHost2 owner;
  public int label;
  public Object result;

  public ResumeContinuation5(PluginHost2 owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.listPlugins(this);
  }
}
