/*
 * RecyclerView holder that keeps a binding and uses the binding's root view as its item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final RootProvider binding;

    public ViewBindingHolder(RootProvider itemBinding) {
        // getRoot is called once, here, to hand the item view to the superclass.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
