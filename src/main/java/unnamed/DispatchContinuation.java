package unnamed;

   public final class DispatchContinuation extends ae1 {
      public int label;
      public final RouteVisitor owner;
      public Object result;

      public DispatchContinuation(RouteVisitor owner, yd1 completion) {
         this.owner = owner;
         super(completion);
      }

      @Override
      public final Object invokeSuspend(Object payload) {
         this.result = payload;
         this.label |= Integer.MIN_VALUE;
         return this.owner.perform(null, this);
      }
   }
