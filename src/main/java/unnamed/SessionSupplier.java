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
      // The sheet shares the view model of its activity: 0 the store, 1 the creation extras,
      // any other kind the factory.
      androidx.fragment.app.FragmentActivity activity = this.owner.requireActivity();
      switch (b) {
         case 0:
            return activity.getViewModelStore();
         case 1:
            return activity.getDefaultViewModelCreationExtras();
         default:
            return activity.getDefaultViewModelProviderFactory();
      }
   }
}
