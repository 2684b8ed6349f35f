/*
 * Row holder that keeps its adapter and row binding and passes the binding's root, cast to
 * ConstraintLayout, to ItemHolder.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends ItemHolder {
   public final RowAdapter owner;
   public final RowBinding binding;

   public ConstraintViewHolder(RowAdapter owner, RowBinding binding) {
      super((ConstraintLayout)binding.root);
      this.owner = owner;
      this.binding = binding;
   }
}
