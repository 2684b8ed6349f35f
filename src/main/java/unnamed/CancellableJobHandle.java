/*
 * Couples a coroutine job with a CommandChannel: receive, poll, iterator, select and value
 * conversion are forwarded unchanged to the delegate, while the job's lifecycle is pushed into it.
 * Cancelling the job cancels the channel first and then the coroutine, both with the same
 * exception. Normal completion closes the channel with no cause, and failed completion cancels it
 * with the failure. A close handler is stored in the delegate's handler slot by compare-and-swap,
 * so at most one handler is ever accepted.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellableJobHandle extends CoroutineJobBase implements CollectorScope, ValueMapper {
   public final CommandChannel delegate;

   public CancellableJobHandle(CoroutineContext parentContext, CommandChannel delegate) {
      super(parentContext, true);
      this.delegate = delegate;
   }

   /**
    * Expects a CancellationException; any other Throwable fails the cast. The channel is cancelled
    * before the coroutine, and both get the same exception object.
    */
   public void cancelInternal(Throwable cause) {
      CancellationException exception = (CancellationException)cause;
      this.delegate.cancelChannel(exception, true);
      this.cancelCoroutine(exception);
   }

   public Object invoke(Continuation continuation, Object value) {
      return this.delegate.invoke((Continuation)continuation, value);
   }

   public Object convert(Object value) {
      return this.delegate.convert(value);
   }

   /**
    * Does nothing once the job is already cancelled. A null cause is replaced by a
    * JobCancellationException naming this job, so cancelInternal never receives null.
    */
   public void cancel(CancellationException cause) {
      if (!this.isCancelled()) {
         CancellationException exception = cause;
         if (cause == null) {
            exception = new JobCancellationException(this.getDebugName(), (Throwable)null, this);
         }

         this.cancelInternal((Throwable)exception);
      }

   }

   public ClipboardState2 getSubscribers() {
      return this.delegate.getSubscribers();
   }

   public kotlinx.coroutines.channels.ChannelIterator iterator() {
      return this.delegate.iterator();
   }

   public ClipboardState2 getBuffer() {
      return this.delegate.getBuffer();
   }

   /**
    * When the channel does not take the failure (cancelChannel returns false) and nothing has
    * handled it, the exception goes to the context's uncaught handler instead of being dropped.
    */
   public void onCompletedExceptionally(Throwable cause, boolean handled) {
      if (!this.delegate.cancelChannel(cause, false) && !handled) {
         CoroutineExceptions.handleUncaught(this.context, cause);
      }

   }

   public void onCompleted(Object value) {
      this.delegate.complete((Throwable)null);
   }

   public Object poll() {
      return this.delegate.poll();
   }

   /**
    * The outer loop repeats only when the CAS fails but the slot then reads null, which means a
    * lost race. If the slot holds PENDING, it is swapped for INVOKED and the handler runs at once
    * with channel.getResult(). Finding INVOKED or another handler in the slot is an error.
    */
   public void installCompletionHandler(CompletionHandler handler) {
      CommandChannel channel = this.delegate;
      // Dereferences the delegate so that a null channel fails here, before the unsafe calls.
      channel.getClass();
      long offset = CommandChannel.handlerOffset;

      while(!UnsafeHolder.unsafe.compareAndSwapObject(channel, CommandChannel.handlerOffset, (Object)null, handler)) {
         if (UnsafeHolder.unsafe.getObjectVolatile(channel, offset) != null) {
            Object current;
            while(true) {
               current = UnsafeHolder.unsafe.getObjectVolatile(channel, offset);
               Object pending = HandlerStates.PENDING;
               if (current != pending) {
                  break;
               }

               Object invoked = HandlerStates.INVOKED;
               if (UnsafeHolder.unsafe.compareAndSwapObject(channel, CommandChannel.handlerOffset, pending, invoked)) {
                  handler.invoke(channel.getResult());
                  return;
               }
            }

            if (current == HandlerStates.INVOKED) {
               WindowHelper.throwIllegalState("Another handler was already registered and successfully invoked");
               return;
            }

            Errors.throwWithMessage(current, "Another handler is already registered: ");
            return;
         }
      }

   }

   public Object receive(Continuation continuation) {
      return this.delegate.receive((Continuation)continuation);
   }

   public Object select(ParallelResultCollector r) {
      return CommandChannel.selectImpl(this.delegate, r);
   }
}
