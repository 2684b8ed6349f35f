/*
 * Screen built on the activity_block_page layout that shows a title taken from the launching
 * intent and a back button. Views are reached through getBinding, which reads the binding from the
 * viewBinding delegate using the one property reference built in the static block. initView fills
 * in the title and attaches a click handler to the back button.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.welrizo.v1.R;

public abstract class BlockPageActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> {
   public final ViewResolver viewBinding;
   public static final SeekableDataInput[] $$delegatedProperties;

   public BlockPageActivity() {
      super(R.layout.activity_block_page);
      this.viewBinding = new ViewResolver(new BindingFactory((byte)12), (byte)0);
   }

   @Override
   public final boolean isLogActivity() {
      return true;
   }

   @Override
   public final boolean isMainActivity() {
      return true;
   }

   @Override
   public final View getHeaderView() {
      return this.getBinding().backButton;
   }

   @Override
   public final View getToolbar() {
      return this.getBinding().rootView;
   }

   public final ActivityBlockPageBinding getBinding() {
      return (ActivityBlockPageBinding)this.viewBinding.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      super.initView(savedInstanceState);
      // A missing "title" extra yields an empty title rather than null, so setText always receives
      // a string.
      String title = this.getIntent().getStringExtra("title");
      String text;
      if (title == null) {
         text = "";
      } else {
         text = title;
      }

      this.getBinding().titleView.setText(text);
      // The back button's handler is registered through the debounced-click helper with a 500 ms
      // interval.
      ViewUtils.setOnDebouncedClick(this.getBinding().backButton, 500L, new MultiLambda(this, (byte)8));
   }

   static {
      SyntheticJavaPropertyReference viewsProperty = new SyntheticJavaPropertyReference(BlockPageActivity.class, "views", "getViews()Lapp/welrizo/v1/databinding/ActivityBlockPageBinding;", 0);
      PrimitiveMapper.factory.getClass();
      // The array holds exactly one reference, which getBinding reads at index 0.
      $$delegatedProperties = new SeekableDataInput[]{viewsProperty};
   }
}
