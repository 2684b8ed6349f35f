/*
 * Collects dialog settings in public fields, such as a layout view, per-view texts, colours, click
 * handlers and window sizing. build() then turns them into a single AppDialog. The first build()
 * creates the dialog and applies everything in a fixed order: content view, cancel flags, dismiss
 * listener, window gravity, animation and size, texts, click handlers, text colours, then colour
 * state lists. Later calls return the cached dialog unchanged, so settings changed after the first
 * build() have no effect. setView and setText must therefore be called before build().
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.welrizo.v1.R;

/**
 * 自定义Dialog的构造器
 * 提供常用的控制接口：设置控件的值和添加click事件
 */
public final class DialogBuilder {
    
    //上下文
    public final Context context;
    
    //dialog的样式
    public final int styleRes;
    
    //自定义dialog
    public AppDialog dialog;
    
    //自定义dialog的view
    public View view;
    
    //是否可以被取消(返回键触发取消,默认true)
    public boolean cancelable = true;
    
    //点击外部是否可以被取消(默认true)
    public boolean canceledOnTouchOutside = true;
    
    /**
     * Maps view id to text. Null or empty text is shown as "", and each matching TextView is made
     * visible.
     */
    public final SparseArray<CharSequence> textViews = new SparseArray<>();
    /**
     * Text colours are applied before colorStateLists, so an id present in both ends with the
     * ColorStateList.
     */
    public final SparseIntArray textColors = new SparseIntArray();
    public final SparseArray<ColorStateList> colorStateLists = new SparseArray<>();
    
    /**
     * Each handler is wrapped in a ViewClickListener together with the dialog's holder before it
     * is attached.
     */
    public final SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
    /**
     * A non-null value here makes build() call WindowHelper.throwClassCast() and return null. Only
     * null entries pass.
     */
    public final SparseArray<Object> unsupportedViews = new SparseArray<>();
    
    /**
     * Stays null until build() copies the dialog's holder into it.
     */
    public MultiServiceHolder viewHolder;
    
    //窗口dismiss监听
    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * A value of 0 keeps the window's default animations.
     */
    public int windowAnimations;
    
    //窗口宽度占屏幕宽度的比率
    public double widthRatio = 0.9;
    /**
     * A value of 0 leaves the window's y position untouched.
     */
    public int yOffset = 0;
    /**
     * Copied as-is into the window height, so it can be a pixel size or a LayoutParams constant.
     */
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    
    //窗口的位置
    public byte gravity = Gravity.CENTER;
    
    /**
     * The style is fixed to R.style.dialog and cannot be changed through this builder.
     */
    public DialogBuilder(Context ctx) {
        this.context = ctx;
        this.styleRes = R.style.dialog;
    }
    
    //------------ 公开构建方法 ------------
    
    public final AppDialog build() {
        // The cache check makes build() idempotent. The dialog is also stored before any later
        // step can fail, so a retry returns that partly configured dialog.
        if (this.dialog != null) {
            return this.dialog;
        } else {
            this.dialog = new AppDialog(this.context, this.styleRes);
            if (this.view != null) {
                // Wraps the inflated view in a holder, with the view in store and an empty
                // SparseArray in extra. This replaces any holder the dialog already had.
                MultiServiceHolder holder = new MultiServiceHolder((byte) 27, false);
                holder.store = this.view;
                holder.extra = new SparseArray();
                this.dialog.viewHolder = holder;
            }
            
            // Reached with a null holder only when setView never inflated a view and AppDialog set
            // none. In that case WindowHelper.throwIllegalArgument is called.
            if (this.dialog.viewHolder != null) {
                this.dialog.setContentView((View) this.dialog.viewHolder.store);
                // Gives the holder a reference back to the dialog it belongs to.
                this.dialog.viewHolder.payload = this.dialog;
                this.dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
                this.dialog.setCancelable(this.cancelable);
                
                if (this.onDismissListener != null) {
                    this.dialog.setOnDismissListener(this.onDismissListener);
                }
                
                Window window = this.dialog.getWindow();
                WindowManager.LayoutParams params;
                if (window != null) {
                    window.setGravity(this.gravity);
                    if (this.windowAnimations != 0) {
                        window.setWindowAnimations(this.windowAnimations);
                    }
                    
                    params = window.getAttributes();
                    // Width is a fraction of the screen, truncated by the cast. For example, 1080
                    // px × 0.9 = 972.0, which becomes 972.
                    params.width = (int) ((double) this.context.getResources().getDisplayMetrics().widthPixels * this.widthRatio);
                    params.height = this.height;
                    if (this.yOffset != 0) {
                        params.y = this.yOffset;
                    }
                    
                    window.setAttributes(params);
                }
                
                this.viewHolder = this.dialog.viewHolder;
                
                for (int index = 0; index < this.textViews.size(); ++index) {
                    MultiServiceHolder holder = this.viewHolder;
                    int viewId = this.textViews.keyAt(index);
                    CharSequence text = this.textViews.valueAt(index);
                    View target = holder.findCachedView(viewId);
                    // Ids that are missing or that are not TextViews are skipped without error.
                    if (target instanceof TextView) {
                        target.setVisibility(View.VISIBLE);
                        TextView textView = (TextView) target;
                        if (TextUtils.isEmpty(text)) {
                            text = "";
                        }
                        
                        textView.setText(text);
                    }
                }
                
                for (int index = 0; index < this.clickListeners.size(); ++index) {
                    MultiServiceHolder holder = this.viewHolder;
                    int viewId = this.clickListeners.keyAt(index);
                    View.OnClickListener handler = this.clickListeners.valueAt(index);
                    View target = holder.findCachedView(viewId);
                    
                    // A missing view or a null handler leaves that id without a click listener.
                    if (target != null && handler != null) {
                        ViewClickListener clickListener = new ViewClickListener(holder, handler);
                        target.setOnClickListener(clickListener);
                    }
                    
                }
                
                for (int index = 0; index < this.unsupportedViews.size(); ++index) {
                    MultiServiceHolder holder = this.viewHolder;
                    int viewId = this.unsupportedViews.keyAt(index);
                    if (this.unsupportedViews.valueAt(index) != null) {
                        WindowHelper.throwClassCast();
                        return null;
                    }
                    
                    // The lookup result is discarded.
                    holder.findCachedView(viewId);
                }
                
                for (int index = 0; index < this.textColors.size(); ++index) {
                    MultiServiceHolder holder = this.viewHolder;
                    int viewId = this.textColors.keyAt(index);
                    int color = this.textColors.valueAt(index);
                    View target = holder.findCachedView(viewId);
                    if (target instanceof TextView) {
                        TextView textView = (TextView) target;
                        textView.setTextColor(color);
                    }
                }
                
                for (int index = 0; index < this.colorStateLists.size(); ++index) {
                    MultiServiceHolder holder = this.viewHolder;
                    int viewId = this.colorStateLists.keyAt(index);
                    ColorStateList colors = this.colorStateLists.valueAt(index);
                    View target = holder.findCachedView(viewId);
                    
                    if (target instanceof TextView) {
                        ((TextView) target).setTextColor(colors);
                    }
                }
                
                return this.dialog;
                
            } else {
                WindowHelper.throwIllegalArgument("the xml layout of dialog should not be null");
                return null;
            }
        }
    }
    
    /**
     * A resource id of 0 keeps any previously set view. Inflating with a null parent means the
     * root's XML layout parameters are not applied.
     */
    public final void setView(int layoutRes) {
        if (layoutRes != 0) {
            this.view = LayoutInflater.from(this.context).inflate(layoutRes, null);
        }
        
    }
    
    /**
     * A second call with the same id replaces the earlier text.
     */
    public final void setText(int viewId, String text) {
        textViews.put(viewId, text);
    }
    
}
