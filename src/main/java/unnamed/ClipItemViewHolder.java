/*
 * Keeps direct references to the child views of one clip row, so binding code can set them without
 * searching the view tree again. inflate builds the row from item_clip_row without attaching it.
 * It then looks up each required child by ID in a fixed order and builds the holder only when
 * every lookup succeeds. The first missing child stops the chain and is reported by resource name
 * through Failures.raise. The constructor also looks up the badge view under the root, and getRoot
 * exposes that root LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

public final class ClipItemViewHolder implements RootProvider {
    public final CheckBox cbSelect;
    public final View colorSwatch;
    public final ImageView ivApp;
    public final ImageView ivHandle;
    public final ImageView ivThumb;
    public final ImageView ivTypeIcon;
    public final LinearLayout llSubLine;
    public final LinearLayout llTextLine;
    public final LinearLayout root;
    public final View skeletonSub;
    public final View skeletonTitle;
    public final TextView tvSize;
    public final TextView tvSub;
    public final TextView tvText;
    /** The unread dot of the row (R.id.badge); ClipRowBinder shows it for ClipListItem.showDot. */
    public final View badge;

    /**
     * Arguments must arrive in the order inflate passes them: root, checkbox, the app, handle,
     * thumb and type-icon images, the sub and text lines, the size, sub and text labels, then the
     * swatch and the sub and title skeletons. Swapping two arguments of the same type still
     * compiles and quietly binds the wrong view.
     */
    public ClipItemViewHolder(LinearLayout linearLayout, CheckBox checkBox, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, View view, View view2, View view3) {
        this.root = linearLayout;
        this.cbSelect = checkBox;
        this.ivApp = imageView;
        this.ivHandle = imageView2;
        this.ivThumb = imageView3;
        this.ivTypeIcon = imageView4;
        this.llSubLine = linearLayout2;
        this.llTextLine = linearLayout3;
        this.tvSize = textView;
        this.tvSub = textView2;
        this.tvText = textView3;
        this.colorSwatch = view;
        this.skeletonSub = view2;
        this.skeletonTitle = view3;
        // Unlike the views that inflate checks, badge is looked up here with no null test, so a
        // holder is built whatever this lookup returns.
        this.badge = ViewFinder.findView(linearLayout, R.id.badge);
    }

    public static ClipItemViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot returns the row unattached, while parent is still used to
        // supply its layout parameters.
        View viewInflate = inflater.inflate(R.layout.item_clip_row, parent, false);
        // i holds the ID to report if a lookup fails. It starts at cb_select, and each failing
        // branch overwrites it with its own view's ID. For example, a missing tv_sub leaves i at
        // R.id.tv_sub, so the message names that view.
        int i = R.id.cb_select;
        CheckBox checkBox = (CheckBox) ViewFinder.findView(viewInflate, R.id.cb_select);
        if (checkBox != null) {
            ImageView imageView = (ImageView) ViewFinder.findView(viewInflate, R.id.iv_app);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewFinder.findView(viewInflate, R.id.iv_handle);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) ViewFinder.findView(viewInflate, R.id.iv_thumb);
                    if (imageView3 != null) {
                        ImageView imageView4 = (ImageView) ViewFinder.findView(viewInflate, R.id.iv_type_icon);
                        if (imageView4 != null) {
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll_sub_line);
                            if (linearLayout != null) {
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll_text_line);
                                if (linearLayout2 != null) {
                                    // preview_box must exist, but the FrameLayout is only checked
                                    // and not kept in the holder.
                                    if (((FrameLayout) ViewFinder.findView(viewInflate, R.id.preview_box)) != null) {
                                        TextView textView = (TextView) ViewFinder.findView(viewInflate, R.id.tv_size);
                                        if (textView != null) {
                                            TextView textView2 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_sub);
                                            if (textView2 != null) {
                                                TextView textView3 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_text);
                                                if (textView3 != null) {
                                                    View viewFindView = ViewFinder.findView(viewInflate, R.id.v_color_swatch);
                                                    if (viewFindView != null) {
                                                        View viewFindView2 = ViewFinder.findView(viewInflate, R.id.v_skeleton_sub);
                                                        if (viewFindView2 != null) {
                                                            View viewFindView3 = ViewFinder.findView(viewInflate, R.id.v_skeleton_title);
                                                            if (viewFindView3 != null) {
                                                                // Casting the inflated view to LinearLayout assumes
                                                                // the layout's top element is one; any other type
                                                                // throws ClassCastException here.
                                                                return new ClipItemViewHolder((LinearLayout) viewInflate, checkBox, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, textView, textView2, textView3, viewFindView, viewFindView2, viewFindView3);
                                                            }
                                                            i = R.id.v_skeleton_title;
                                                        } else {
                                                            i = R.id.v_skeleton_sub;
                                                        }
                                                    } else {
                                                        i = R.id.v_color_swatch;
                                                    }
                                                } else {
                                                    i = R.id.tv_text;
                                                }
                                            } else {
                                                i = R.id.tv_sub;
                                            }
                                        } else {
                                            i = R.id.tv_size;
                                        }
                                    } else {
                                        i = R.id.preview_box;
                                    }
                                } else {
                                    i = R.id.ll_text_line;
                                }
                            } else {
                                i = R.id.ll_sub_line;
                            }
                        } else {
                            i = R.id.iv_type_icon;
                        }
                    } else {
                        i = R.id.iv_thumb;
                    }
                } else {
                    i = R.id.iv_handle;
                }
            } else {
                i = R.id.iv_app;
            }
        }
        // Reached only after a lookup returned null. getResourceName expands the numeric ID into
        // its full package:type/name form, which is appended to the fixed prefix.
        Failures.raise("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Returns the top-level LinearLayout that inflate passed as the first constructor argument.
     */
    @Override // unnamed.RootProvider
    public final View getRoot() {
        return this.root;
    }
}
