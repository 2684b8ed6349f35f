/*
 * Provider base with a no-op apply, zero priority and no dependencies; a single ko9 is created
 * when the class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class AbstractEventProvider {
   public static final ko9 apply;

   public void apply(jo9 sink, eo9 writer) {
   }

   public int getPriority() {
      return 0;
   }

   public Set getDependencies() {
      return Collections.EMPTY_SET;
   }

   static {
      ko9 instance = new ko9();
      apply = instance;
   }
}
