/*
 * Forwards list-change events according to kind. With kind 0, target is a Callback, and events a
 * through e all end in b(true) while f does nothing. Any other kind treats target as a ku3 whose d
 * controller supplies a position offset. Each range event is replayed on the controller's adapter
 * shifted by that offset, and inserts and removals keep the ku3's e count in step.
 */
package unnamed;

public final class DataChangeObserver extends ny4 {
   public final byte kind;
   public final Object target;

   public DataChangeObserver(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void a() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((Callback) target).b(true);
            return;
         default:
            ku3 wrapper = (ku3) target;
            // A full refresh recounts e from c.c() instead of adjusting it, then calls f() on the
            // adapter and h() on the controller.
            wrapper.e = wrapper.c.c();
            ia1 controller = wrapper.d;
            ja1 adapter = (ja1) controller.b;
            adapter.f();
            controller.h();
      }
   }

   @Override
   public final void b(int position, int count, Object payload) {
      switch (this.kind) {
         case 0:
            this.a();
            return;
         default:
            ku3 wrapper = (ku3) this.target;
            ia1 controller = wrapper.d;
            // The offset is added to every local position; with offset 5, a change at position 2
            // for 3 items reaches the adapter as positions 7 to 9.
            int offset = controller.i(wrapper);
            ja1 adapter = (ja1) controller.b;
            adapter.X.d(position + offset, count, payload);
      }
   }

   @Override
   public final void c(int position, int count) {
      switch (this.kind) {
         case 0:
            this.a();
            return;
         default:
            ku3 wrapper = (ku3) this.target;
            wrapper.e = count + wrapper.e;
            ia1 controller = wrapper.d;
            int offset = controller.i(wrapper);
            ja1 adapter = (ja1) controller.b;
            adapter.i(offset + position, count);
            // The check runs after the count update, so every insert that leaves e positive while
            // c.Z is 2 calls h(), not only the first.
            if (wrapper.e > 0 && wrapper.c.Z == 2) {
               controller.h();
            }
      }
   }

   @Override
   public final void d(int fromPosition, int toPosition) {
      switch (this.kind) {
         case 0:
            this.a();
            return;
         default:
            ku3 wrapper = (ku3) this.target;
            ia1 controller = wrapper.d;
            int offset = controller.i(wrapper);
            ja1 adapter = (ja1) controller.b;
            adapter.h(fromPosition + offset, toPosition + offset);
      }
   }

   @Override
   public final void e(int position, int count) {
      switch (this.kind) {
         case 0:
            this.a();
            return;
         default:
            ku3 wrapper = (ku3) this.target;
            wrapper.e -= count;
            ia1 controller = wrapper.d;
            int offset = controller.i(wrapper);
            ja1 adapter = (ja1) controller.b;
            adapter.X.f(position + offset, count);
            // Likewise, a removal that leaves e at zero or below while c.Z is 2 calls h().
            if (wrapper.e < 1 && wrapper.c.Z == 2) {
               controller.h();
            }
      }
   }

   @Override
   public final void f() {
      switch (this.kind) {
         // Only kind 1 reacts to f; kind 0 ignores it, unlike the other events.
         case 1:
            ((ku3) this.target).d.h();
            return;
         default:
      }
   }
}
