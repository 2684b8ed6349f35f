/*
 * Binds settings rows in a RecyclerView, using one of four layouts chosen by the kind byte. Kind 0
 * is a plain title row, 1 adds an icon and an optional description, 2 is a big-icon row with a
 * check or arrow, and any other value is the full row with a status icon and a state dot.
 * createViewHolder inflates the layout, looks up each required child and builds the matching
 * binding and holder. bind then casts the holder and SettingItem for the same kind and writes the
 * item's data into the views. Visibility and tint are set in both directions, because holders are
 * reused across rows.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.List;

public final class SettingItemDelegate implements AdapterDelegate {

    /**
     * Must match the kind used to create the holder: bind and bindWithPayloads cast the holder to
     * the class that createViewHolder built for that kind, so a mismatch throws
     * ClassCastException.
     */
    public final byte kind;

    public SettingItemDelegate(SettingsAdapter settingsAdapter, byte kind) {
        this.kind = kind;
    }

    /**
     * The no-argument form gives kind 0, the plain title row.
     */
    public SettingItemDelegate() {
        this.kind = 0;
    }

    /**
     * Attach, detach and recycle do no work for any kind, so the views keep whatever bind last set
     * until the holder is bound again.
     */
    @Override
    public void onAttach(RecyclerView.ViewHolder holder) {
        byte kind = this.kind;
    }

    @Override
    public void onRecycle(RecyclerView.ViewHolder holder) {
        byte kind = this.kind;
    }

    /**
     * Casts to the holder class and SettingItem for this kind, then hands off to the interface's
     * default bindWithPayloads; the payloads are passed through unchanged.
     */
    @Override
    public void bindWithPayloads(
            RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        byte kind = this.kind;
        Object obj = item;
        int i = position;
        RecyclerView.ViewHolder viewHolder = holder;
        // Kinds 0, 1, 2 and the default branch map to the same holder classes as in bind and
        // createViewHolder, so all three switches must change together when a layout is added.
        switch (kind) {
            case 0:
                AdapterDelegate.super.bindWithPayloads(
                        (SubtitleItemHolder) viewHolder, i, (SettingItem) obj, payloads);
                break;
            case 1:
                AdapterDelegate.super.bindWithPayloads(
                        (IconSubtitleHolder) viewHolder, i, (SettingItem) obj, payloads);
                break;
            case 2:
                AdapterDelegate.super.bindWithPayloads(
                        (BigIconItemHolder) viewHolder, i, (SettingItem) obj, payloads);
                break;
            default:
                AdapterDelegate.super.bindWithPayloads(
                        (FullItemHolder) viewHolder, i, (SettingItem) obj, payloads);
                break;
        }
    }

    /**
     * The item may be null, and each branch then leaves the holder as it was last bound; getClass
     * on the cast holder throws for a null holder before the item is checked.
     */
    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                SettingItem settingItem =
                        (SettingItem) item;
                SubtitleItemHolder subtitleItemHolder =
                        (SubtitleItemHolder) holder;
                subtitleItemHolder.getClass();
                if (settingItem != null) {
                    SubtitleBinding binding =
                            (SubtitleBinding)
                                    subtitleItemHolder.binding;
                    // The root view of this layout is the title TextView itself.
                    binding.root.setText(settingItem.title);
                }
                break;
            // This row uses SettingsAdapter.bindIcon for its icon, as the full row does, so both
            // treat iconRes the same way.
            case 1:
                SettingItem settingItem2 =
                        (SettingItem) item;
                IconSubtitleHolder holder2 =
                        (IconSubtitleHolder) holder;
                holder2.getClass();
                if (settingItem2 != null) {
                    RootProvider rootProvider =
                            holder2.binding;
                    IconDescBinding binding2 =
                            (IconDescBinding) rootProvider;
                    TextView desc = binding2.desc;
                    binding2.title.setText(settingItem2.title);
                    SettingsAdapter.bindIcon(
                            binding2.icon, settingItem2.iconRes);
                    String subtitle = settingItem2.subtitle;
                    // A null or empty subtitle uses GONE so the row collapses. Otherwise VISIBLE.
                    if (subtitle == null || subtitle.length() == 0) {
                        desc.setVisibility(View.GONE);
                    } else {
                        desc.setVisibility(View.VISIBLE);
                        desc.setText(settingItem2.subtitle);
                    }
                }
                break;
            case 2:
                SettingItem item2 =
                        (SettingItem) item;
                BigIconItemHolder holder3 =
                        (BigIconItemHolder) holder;
                holder3.getClass();
                if (item2 != null) {
                    RootProvider rootProvider2 =
                            holder3.binding;
                    BigIconBinding binding3 =
                            (BigIconBinding) rootProvider2;
                    View root = binding3.root;
                    // The big-icon row sets iconRes directly with setImageResource instead of
                    // going through bindIcon.
                    binding3.icon.setImageResource(item2.iconRes);
                    binding3.title.setText(item2.title);
                    binding3.desc.setText(item2.description);
                    // setEnabled goes on the root only, and the child views keep their own enabled
                    // state.
                    root.setEnabled(item2.enabled);
                    ImageView arrow = binding3.arrow;
                    boolean checked = item2.checked;
                    Context context = root.getContext();
                    context.getClass();
                    // Both branches set the tint and the background together. A checked row clears
                    // the tint so that ic_checked shows its own colours, and an unchecked row
                    // tints the arrow with setting_message. A recycled holder therefore never
                    // keeps the other state's tint.
                    if (checked) {
                        arrow.setBackgroundTintList(null);
                        arrow.setBackgroundResource(R.drawable.ic_checked);
                    } else {
                        arrow.setBackgroundTintList(
                                ContextCompat.getColorStateList(
                                        context, R.color.setting_message));
                        arrow.setBackgroundResource(R.drawable.icon_arrow_right);
                    }
                }
                break;
            default:
                SettingItem item3 =
                        (SettingItem) item;
                FullItemHolder holder4 =
                        (FullItemHolder) holder;
                holder4.getClass();
                if (item3 != null) {
                    SettingType type = item3.type;
                    RootProvider rootProvider3 =
                            holder4.binding;
                    FullBinding binding4 =
                            (FullBinding) rootProvider3;
                    TextView subTitle = binding4.subTitle;
                    View root2 = binding4.root;
                    ImageView icon = binding4.icon;
                    SettingsAdapter.bindIcon(icon, item3.iconRes);
                    // Pro rows with a status other than NONE show the icon untinted, and every
                    // other row is tinted with setting_title; e.g. a Pro row whose status is NONE
                    // is still tinted.
                    ColorStateList colorStateList = null;
                    icon.setImageTintList(
                            (type instanceof SettingType.Common.Pro) && item3.status != SettingStatus.NONE
                                    ? colorStateList
                                    : ContextCompat.getColorStateList(
                                            root2.getContext(), R.color.setting_title));
                    binding4.title.setText(item3.title);
                    binding4.description.setText(item3.description);
                    subTitle.setText(item3.subtitle);
                    ImageView stateIcon = binding4.state;
                    // The icon is chosen by ordinal, so the declaration order of the SettingStatus
                    // constants decides which drawable each status gets, and ordinal 3 hides the
                    // icon; reordering that enum changes the mapping.
                    switch (item3.status.ordinal()) {
                        case 0:
                            stateIcon.setImageResource(R.drawable.icon_check_success);
                            stateIcon.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            stateIcon.setImageResource(R.drawable.icon_check_error);
                            stateIcon.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            stateIcon.setImageResource(R.drawable.icon_check_warning);
                            stateIcon.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            stateIcon.setVisibility(View.GONE);
                            break;
                        // Any other ordinal calls Unreachable.fail and returns. If fail returns,
                        // the state dot, subtitle visibility, enabled state and arrow stay as the
                        // previous bind left them.
                        default:
                            Unreachable.fail();
                            return;
                    }
                    View view = binding4.stateView;
                    // The state dot appears only for SmsFilterRuleItem types, red when blocked and
                    // green otherwise; every other type hides it.
                    if (!(type instanceof SettingType.SourceSetting.SmsFilterRuleItem)) {
                        view.setVisibility(View.GONE);
                    } else if (item3.blocked) {
                        view.setBackgroundTintList(
                                ContextCompat.getColorStateList(view.getContext(), R.color.red));
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setBackgroundTintList(
                                ContextCompat.getColorStateList(view.getContext(), R.color.green));
                        view.setVisibility(View.VISIBLE);
                    }
                    // Only visibility depends on emptiness here; the subtitle text was already set
                    // above, even when it is empty.
                    if (StringUtils.isNullOrEmpty(item3.subtitle)) {
                        subTitle.setVisibility(View.GONE);
                    } else {
                        subTitle.setVisibility(View.VISIBLE);
                    }
                    root2.setEnabled(item3.enabled);
                    // Disabled rows use INVISIBLE rather than GONE, so the arrow keeps its
                    // space and the row does not shift.
                    binding4.arrow.setVisibility(item3.enabled ? View.VISIBLE : View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void onViewDetached(RecyclerView.ViewHolder holder) {
        byte kind = this.kind;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        byte kind = this.kind;
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView attaches the view later while parent still
     * supplies the layout params.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        byte kind = this.kind;
        // Prefix of the failure message; the full resource name of the first missing view, such as
        // the name for R.id.tv_desc, is appended to it.
        String resourceName = "Missing required view with ID: ";
        ViewGroup parent2 = parent;
        switch (kind) {
            case 0:
                View inflate =
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_setting_subtitle, parent2, false);
                // The root of the title layout must itself be a TextView; a null root fails with
                // the message rootView, and the null return after fail is reached only if fail
                // returns.
                if (inflate != null) {
                    TextView title = (TextView) inflate;
                    SubtitleBinding binding = new SubtitleBinding(title);
                    return new SubtitleItemHolder(binding);
                }
                ErrorUtils.fail("rootView");
                return null;
            case 1:
                View inflate2 =
                        LayoutInflater.from(context)
                                .inflate(
                                        R.layout.item_setting_subtitle_with_icon_and_desc,
                                        parent2,
                                        false);
                // The lookup order is iv_icon, tv_desc, tv_title, so when several views are
                // missing only the first in that order is named.
                ImageView icon =
                        (ImageView) ViewFinder.findView(inflate2, R.id.iv_icon);
                if (icon != null) {
                    TextView desc =
                            (TextView) ViewFinder.findView(inflate2, R.id.tv_desc);
                    if (desc != null) {
                        TextView title2 =
                                (TextView) ViewFinder.findView(inflate2, R.id.tv_title);
                        if (title2 != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type throws ClassCastException.
                            ConstraintLayout
                                    root2 =
                                    (ConstraintLayout)
                                            inflate2;
                            IconDescBinding binding2 =
                                    new IconDescBinding(root2, icon, desc, title2);
                            return new IconSubtitleHolder(binding2);
                        }
                        resourceName = resourceName + inflate2.getResources().getResourceName(R.id.tv_title);
                    } else
                        resourceName = resourceName + inflate2.getResources().getResourceName(R.id.tv_desc);
                } else
                    resourceName = resourceName + inflate2.getResources().getResourceName(R.id.iv_icon);

                // By this point the message names the first of iv_icon, tv_desc and tv_title that
                // was absent.
                ErrorUtils.fail(resourceName);
                return null;
            case 2:
                View inflate3 =
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_setting_big_icon, parent2, false);
                // The lookup order is iv_arrow, iv_icon, tv_desc, tv_title, and BigIconBinding
                // receives the views as root, arrow, icon, desc, title.
                ImageView arrow =
                        (ImageView) ViewFinder.findView(inflate3, R.id.iv_arrow);
                if (arrow != null) {
                    ImageView icon2 =
                            (ImageView) ViewFinder.findView(inflate3, R.id.iv_icon);
                    if (icon2 != null) {
                        TextView desc2 =
                                (TextView) ViewFinder.findView(inflate3, R.id.tv_desc);
                        if (desc2 != null) {
                            TextView title3 =
                                    (TextView) ViewFinder.findView(inflate3, R.id.tv_title);
                            if (title3 != null) {
                                ConstraintLayout root3 =
                                        (ConstraintLayout)
                                                inflate3;
                                BigIconBinding binding3 =
                                        new BigIconBinding(
                                                root3, arrow, icon2, desc2, title3);
                                return new BigIconItemHolder(binding3);
                            }
                            resourceName = resourceName + inflate3.getResources().getResourceName(R.id.tv_title);
                        } else {
                            resourceName = resourceName + inflate3.getResources().getResourceName(R.id.tv_desc);
                        }
                    } else {
                        resourceName = resourceName + inflate3.getResources().getResourceName(R.id.iv_icon);
                    }

                } else
                    resourceName = resourceName + inflate3.getResources().getResourceName(R.id.iv_arrow);
                // Reached after any missing child of the big-icon layout; the message names the
                // first absent view in lookup order.
                ErrorUtils.fail(resourceName);
                return null;
            // Any kind other than 0, 1 or 2, including negative bytes, builds the full row,
            // matching the default branch in bind.
            default:
                View inflate4 =
                        LayoutInflater.from(context)
                                .inflate(
                                        R.layout.item_setting_with_subtitle_and_desc,
                                        parent2,
                                        false);
                // The full row checks nine children in this order: barrier_heading, iv_arrow,
                // iv_icon, iv_state, tv_desc, tv_sub_title, tv_title, view_state, view_target.
                Barrier barrier =
                        (Barrier) ViewFinder.findView(inflate4, R.id.barrier_heading);
                if (barrier != null) {
                    ImageView arrow2 =
                            (ImageView) ViewFinder.findView(inflate4, R.id.iv_arrow);
                    if (arrow2 != null) {
                        ImageView icon3 =
                                (ImageView) ViewFinder.findView(inflate4, R.id.iv_icon);
                        if (icon3 != null) {
                            ImageView state =
                                    (ImageView)
                                            ViewFinder.findView(
                                                    inflate4, R.id.iv_state);
                            if (state != null) {
                                TextView desc3 =
                                        (TextView) ViewFinder.findView(inflate4, R.id.tv_desc);
                                if (desc3 != null) {
                                    TextView subTitle =
                                            (TextView)
                                                    ViewFinder.findView(
                                                            inflate4,
                                                            R.id.tv_sub_title);
                                    if (subTitle != null) {
                                        TextView title4 =
                                                (TextView)
                                                        ViewFinder.findView(
                                                                inflate4,
                                                                R.id.tv_title);
                                        if (title4 != null) {
                                            View view =
                                                    ViewFinder.findView(
                                                            inflate4,
                                                            R.id.view_state);
                                            if (view != null) {
                                                View target =
                                                        ViewFinder.findView(
                                                                inflate4,
                                                                R.id.view_target);
                                                // barrier_heading and view_target are only checked
                                                // for presence and are not given to FullBinding, but
                                                // removing either from the layout still makes
                                                // creation fail.
                                                if (target != null) {
                                                    ConstraintLayout root4 =
                                                            (ConstraintLayout)
                                                                    inflate4;
                                                    // The argument order matters: root, arrow, icon,
                                                    // state, desc, subtitle, title, then the view_state
                                                    // view that bind uses as the state dot.
                                                    FullBinding binding4 =
                                                            new FullBinding(
                                                                    root4,
                                                                    arrow2,
                                                                    icon3,
                                                                    state,
                                                                    desc3,
                                                                    subTitle,
                                                                    title4,
                                                                    view);
                                                    FullItemHolder holder =
                                                            new FullItemHolder(
                                                                    binding4);
                                                    // The state dot is raised by 8 dp, converted to
                                                    // pixels by DensityUtil, once per holder rather than
                                                    // on each bind.
                                                    ViewCompat.setElevation(
                                                            view, DensityUtil.dpToPx(8));
                                                    return holder;
                                                }
                                                resourceName = resourceName + inflate4.getResources().getResourceName(R.id.view_target);
                                            } else {
                                                resourceName = resourceName + inflate4.getResources().getResourceName(R.id.view_state);
                                            }

                                        } else {
                                            resourceName = resourceName + inflate4.getResources().getResourceName(R.id.tv_title);

                                        }
                                    } else {
                                        resourceName = resourceName + inflate4.getResources().getResourceName(R.id.tv_sub_title);
                                    }
                                } else {
                                    resourceName = resourceName + inflate4.getResources().getResourceName(R.id.tv_desc);

                                }
                            } else {
                                resourceName = resourceName + inflate4.getResources().getResourceName(R.id.iv_state);

                                }
                        } else {
                            resourceName = resourceName + inflate4.getResources().getResourceName(R.id.iv_icon);

                        }
                    } else {
                        resourceName = resourceName + inflate4.getResources().getResourceName(R.id.iv_arrow);

                    }
                } else {
                    resourceName = resourceName + inflate4.getResources().getResourceName(R.id.barrier_heading);

                    }
                // Reached after any missing child of the full layout; the message names the first
                // absent view in lookup order.
                ErrorUtils.fail(resourceName);
                return null;
        }
    }
}
