/*
 * Continuation object for the suspend function ClipShareUtilsKt.shareMediaPreview. Its public
 * fields keep the clip descriptor, URI, context and a flag alive between suspension points, and
 * label records where execution should resume.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import app.welrizo.clipboard.ClipDescriptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipImportContinuation extends ContinuationImpl {

  public int label;

  public Object result;

  public ClipDescriptor clipDescriptor;

  public Uri uri;

  public Context context;

  public boolean flagged;

  public ClipImportContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    return ClipShareUtilsKt.shareMediaPreview(null, null, false, this);
  }
}
