/*
 * Holds its owning AppComponent, a reference to itself, and a lazy delegate built from a new
 * Initializer.
 */
package unnamed;

public final class LazyDelegate implements d7, b9, Identifiable {
   public final AppComponent owner;
   public final LazyDelegate self;
   public final Lazy3 delegate;

   public LazyDelegate(AppComponent owner) {
      super();
      this.owner = owner;
      this.self = this;
      this.delegate = LazyFactory.a(new Initializer());
   }
}
