/*
 * Continuation state for NearbyOutboundProcessor's suspending syncToDevices: its fields keep
 * values across suspension, and invokeSuspend resumes that call with itself.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ItemContext;
import app.welrizo.sdk.SyncTrigger;
import app.welrizo.sdk.UpsertClipResult;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertClipContinuation2 extends ContinuationImpl {
  public ArrayList items;
  public Iterator iterator;
  public UpsertClipResult upsertResult;
  public SyncTrigger trigger;
  public String clipId;
  public Context context;
  public ItemContext itemContext;
  public Object current;
  public Object resumeResult;
  public int coroutineState;
  public final NearbyOutboundProcessor owner;

  public UpsertClipContinuation2(NearbyOutboundProcessor owner,
                                 ContinuationImpl continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.resumeResult = object;
    // Sets the sign bit and keeps the lower bits, so the state is negative whenever the call is
    // resumed.
    this.coroutineState |= Integer.MIN_VALUE;
    // Re-enters syncToDevices with null arguments and this object as its continuation.
    Object ret = this.owner.syncToDevices(
       null, null, null, null, this);
    final Object sMethodMap = CoroutineSingletons.COROUTINE_SUSPENDED;
    // The suspended marker passes straight through; any other value is wrapped in Result2.
    if(ret == sMethodMap) {
      return sMethodMap;
    }
    return new Result2(ret);
  }
}
