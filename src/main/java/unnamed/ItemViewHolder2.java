package unnamed;

/** A clip row's holder under the name the preview binder reads: BuiltInAliasViewHolder's, its views as views. */
public final class ItemViewHolder2 extends BuiltInAliasViewHolder {
   public final AliasItemViews views;

   public ItemViewHolder2(ClipBuiltInAliasBinding binding) {
      super(binding);
      this.views = this.itemViews;
   }
}
