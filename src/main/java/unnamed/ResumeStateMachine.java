package unnamed;

public final class ResumeStateMachine extends ae1 {
   public final CompatibilityTester owner;
   public Object result;
   public int label;

   public ResumeStateMachine(CompatibilityTester owner, ae1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.check(this);
   }
}
