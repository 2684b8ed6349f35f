/*
 * Function reference of arity 3 that forwards to CommandChannel.registerSelectForReceive, so it
 * can be passed where a SelectFunction is expected. invoke casts its first argument to the channel
 * and its second to the select context. The third argument is ignored, and the result is always
 * Unit. The shared INSTANCE is built once in the static block.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.Unit;

public final class RegisterSelectForReceiveFunction extends FunctionRef implements SelectFunction {

   public static final RegisterSelectForReceiveFunction INSTANCE;

   public RegisterSelectForReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      CommandChannel channel = (CommandChannel)first;
      ContinuationContext select = (ContinuationContext)second;
      AtomicLongFieldUpdater updater = CommandChannel.stateUpdater;
      channel.registerSelectForReceive(select);
      return Unit.INSTANCE;
   }

   static {
      INSTANCE = new RegisterSelectForReceiveFunction(3, CommandChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
   }
}
