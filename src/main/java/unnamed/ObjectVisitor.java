/*
 * Visitor that writes serializable values by normalizing each one and having it write its contents
 * back into this visitor with the flag true. Arrays are handled in order, and objects are first
 * turned into values with toValue.
 */
package unnamed;

import java.io.IOException;

public final class ObjectVisitor extends VisitorBase {
   @Override
   public final void visit(SerializableValue value) throws IOException {
      value.normalize().writeContents(this, true);
   }

   @Override
   public final void visitEach(SerializableValue[] values) throws IOException {
      // Elements are written in array order. An IOException stops the loop, leaving the earlier
      // elements already written.
      for(SerializableValue value : values) {
         value.normalize().writeContents(this, true);
      }
   }

   @Override
   public final ObjectVisitor self() {
      return this;
   }

   @Override
   public final void visitAll(SerializableObject[] objects) throws IOException {
      for(SerializableObject obj : objects) {
         obj.toValue().normalize().writeContents(this, true);
      }
   }

   public ObjectVisitor(Object sink, byte kind) {
      super(sink, kind);
   }
}
