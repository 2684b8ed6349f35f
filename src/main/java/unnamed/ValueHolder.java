package unnamed;

/**
 * toString prints the result of compute(): the constructor sets kind to 1, so the fallback branch
 * is not reached.
 */
public abstract class ValueHolder {
   public final byte kind;

   public ValueHolder() {
      super();
      this.kind = 1;
   }

   public abstract Object compute();

   @Override
   public final String toString() {
      switch (this.kind) {
      case 1:
         return this.compute().toString();
      default:
         return super.toString();
      }
   }
}
