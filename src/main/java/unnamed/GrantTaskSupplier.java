/*
 * When invoked, this Action queues a DispatchTask4 carrying the grant service, request id and
 * callback on the service's main-thread executor, then returns Unit.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;
import kotlin.Unit;

public final class GrantTaskSupplier implements Action {

   public final LocalAdbGrantService service;
   public final long requestId;
   public final SocketCanceller callback;

   public GrantTaskSupplier(LocalAdbGrantService service, long requestId, SocketCanceller callback) {
      this.service = service;
      this.requestId = requestId;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      LocalAdbGrantService service = this.service;
      // The task is only queued here, so invoke returns before DispatchTask4 runs.
      ContextCompat.getMainExecutor(service).execute(new DispatchTask4(service, this.requestId, this.callback, (byte)3));
      return Unit.INSTANCE;
   }
}
