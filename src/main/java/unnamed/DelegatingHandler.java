/*
 * RemovalEntry that holds a FieldNode delegate and rejects a null one at construction.
 */
package unnamed;

import java.util.Objects;

public final class DelegatingHandler implements RemovalEntry {
   public final FieldNode delegate;

   public DelegatingHandler(FieldNode delegate) {
      super();
      Objects.requireNonNull(delegate);
      this.delegate = delegate;
   }
}
