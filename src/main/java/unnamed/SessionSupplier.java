package unnamed;

public final class SessionSupplier extends FunctionWithArity implements Action {
   public final byte kind;
   public final FilterSheetFragment owner;

   public SessionSupplier(FilterSheetFragment filterSheetFragment, byte b) {
      super(0);
      this.kind = b;
      this.owner = filterSheetFragment;
   }

   @Override
   public final Object invoke() {
      byte b = this.kind;
      ContextSource contextSource = this.owner;
      switch (b) {
         case 0:
            return contextSource.getSource()._primarySession();
         case 1:
            return contextSource.getSource()._secondarySession();
         default:
            Snapshot tertiarySession = contextSource.getSource()._tertiarySession();
            return tertiarySession;
      }
   }
}
