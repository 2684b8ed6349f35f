package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.v1.R;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * Two modes. With family null, row 0 is the guide and each family gets a card after it. With
 * family set, there is a single detail row listing that family's options.
 */
public final class MonitoringMethodAdapter extends ListAdapter2 {
    public List families;
    public final ActionDispatcher familyHandler;
    public final ActionHandler optionHandler;
    public final ActionDispatcher detailHandler;
    public MonitorEvent family;
    public MonitoringSetupPlan selectedMethod;
    public final ActionDispatcher guideHandler;

    /**
     * families starts empty, so the first count is 1: the guide row alone.
     */
    public MonitoringMethodAdapter(ActionDispatcher miuiSecuritySettingsHelper, ActionDispatcher onClickListener, ActionHandler function1, ActionDispatcher function12) {
        this.guideHandler = miuiSecuritySettingsHelper;
        this.familyHandler = onClickListener;
        this.optionHandler = function1;
        this.detailHandler = function12;
        this.families = EmptyList.INSTANCE;
    }

    /**
     * Status ordinal picks the colour: 0 green, 1 red, 2 orange, 3 colorPrimary. Any other ordinal
     * calls v.c() and returns before the view is touched. The background uses the same colour with
     * alpha 28 and 8dp corners.
     */
    public static void applyStatusBadge(TextView textView, MonitoringMethodOption monitoringMethodOption) {
        int i;
        Context context = textView.getContext();
        int ordinal = monitoringMethodOption.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Unreachable.noWhenBranchMatched();
                        return;
                    }
                    i = R.color.colorPrimary;
                } else {
                    i = R.color.orange;
                }
            } else {
                i = R.color.red;
            }
        } else {
            i = R.color.green;
        }
        int color = context.getColor(i);
        textView.setText(monitoringMethodOption.statusLabel);
        textView.setTextColor(color);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dpToPx(8));
        gradientDrawable.setColor(ColorSpaceUtils.setAlpha(color, 28));
        textView.setBackground(gradientDrawable);
    }

    @Override
    public final int getItemCount() {
        // With three families, overview shows four rows. Detail mode always shows one.
        return this.family != null ? 1 : this.families.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // View types: 0 guide, 1 family card, 2 detail.
        if (this.family != null) {
            return 2;
        }
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        if (holder instanceof ClipSessionHolder) {
            ClipSessionHolder clipSessionHolder = (ClipSessionHolder) holder;
            View view = clipSessionHolder.config.titleView;
            view.setOnClickListener(new ClickHandler3(clipSessionHolder.presenter, (byte) 12));
            return;
        }
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            // Minus one, because position 0 is the guide row.
            MonitorEvent item = (MonitorEvent) this.families.get(position - 1);
            FamilyOverviewBinding binding = cardViewHolder.binding;
            CardView cardView = (CardView) binding.card;
            TextView textView = binding.status;
            ImageView imageView = binding.icon;
            int color = cardView.getContext().getColor(item.colorRes);
            MonitoringMethodAdapter presenter = cardViewHolder.presenter;
            List options = item.getOptions();
            MonitoringMethodOption badgeOption = null;
            // The first option with SUCCESS status wins the badge.
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                MonitoringMethodOption candidate = (MonitoringMethodOption) iterator.next();
                if (candidate.status == BadgeTone.SUCCESS) {
                    badgeOption = candidate;
                    break;
                }
            }
            boolean hasEnabledOption = false;
            for (Object entry : options) {
                if (((MonitoringMethodOption) entry).enabled) {
                    hasEnabledOption = true;
                    break;
                }
            }
            // Without a working option, a badge is only shown when no option can be chosen at all.
            if (badgeOption == null && !options.isEmpty() && !hasEnabledOption) {
                badgeOption = (MonitoringMethodOption) CollectionsKt.first(options);
            }
            TextView textView2 = (TextView) binding.title;
            textView2.setText(item.title);
            ((TextView) binding.summary).setText(item.summary);
            imageView.setImageResource(item.iconRes);
            imageView.setImageTintList(ColorStateList.valueOf(color));
            ((FrameLayout) binding.iconContainer).setBackgroundTintList(ColorStateList.valueOf(ColorSpaceUtils.setAlpha(color, 36)));
            // 0 and 8 are VISIBLE and GONE. The status is hidden when there is no badge or the
            // badge has no label.
            textView.setVisibility((badgeOption != null ? badgeOption.statusLabel : null) != null ? 0 : 8);
            if (badgeOption != null) {
                applyStatusBadge(textView, badgeOption);
            }
            // The card is dimmed only when it has options and none is enabled. A family without
            // options stays fully opaque.
            cardView.setAlpha((options.isEmpty() || hasEnabledOption) ? 1.0f : 0.48f);
            cardView.setOnClickListener(new FamilyClickListener(presenter, item, (byte) 1));
            return;
        }
        if (holder instanceof LinearViewHolder) {
            // A detail holder binds nothing while family is null.
            MonitorEvent familyDetail = this.family;
            if (familyDetail != null) {
                LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
                MonitoringMethodAdapter presenter2 = linearViewHolder.presenter;
                String url = familyDetail.url;
                BannerLayoutItem binding2 = linearViewHolder.binding;
                LinearLayout linearLayout = (LinearLayout) binding2.root;
                LinearLayout linearLayout2 = (LinearLayout) binding2.optionsContainer;
                TextView textView3 = binding2.helpText;
                TextView textView4 = binding2.linkText;
                Context context = linearLayout.getContext();
                int color = context.getColor(familyDetail.colorRes);
                List options = familyDetail.options;
                boolean isEmpty = options.isEmpty();
                TextView textView5 = (TextView) binding2.bannerTitle;
                textView5.setText(familyDetail.bannerTitle);
                String linkLabel = familyDetail.linkLabel;
                // The link is hidden for a null or blank label. Clickability
                // depends on url separately, so a shown link with no url does nothing.
                boolean hasLink = linkLabel != null && !StringsKt.isBlank(linkLabel);
                textView4.setVisibility(hasLink ? 0 : 8);
                textView4.setText(linkLabel);
                textView4.setClickable(url != null);
                textView4.setFocusable(url != null);
                textView4.setOnClickListener(url != null ? new ActionClickListener(presenter2, url, (byte) 18) : null);
                textView3.setText(familyDetail.helpText);
                textView3.setTextColor(color);
                textView3.setOnClickListener(new FamilyClickListener(presenter2, familyDetail, (byte) 0));
                TextView textView6 = (TextView) binding2.optionsLabel;
                textView6.setVisibility(isEmpty ? 8 : 0);
                CardView cardView2 = (CardView) binding2.optionsCard;
                cardView2.setVisibility(isEmpty ? 8 : 0);
                // Cleared first so that rebinding does not stack duplicate option rows.
                linearLayout2.removeAllViews();
                if (!isEmpty) {
                    for (Object entry : options) {
                        MonitoringMethodOption option = (MonitoringMethodOption) entry;
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_monitoring_method_option, (ViewGroup) linearLayout2, false);
                        // missingId always names the view about to be checked, so the failure
                        // reports the first one absent. Order: divider, arrow, text container,
                        // description, status, title.
                        int missingId = R.id.divider;
                        if (ViewFinder.find(inflate, R.id.divider) != null) {
                            missingId = R.id.ivOptionArrow;
                            ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.ivOptionArrow);
                            if (imageView2 != null) {
                                missingId = R.id.optionTextContainer;
                                if (((LinearLayout) ViewFinder.find(inflate, R.id.optionTextContainer)) != null) {
                                    missingId = R.id.tvOptionDescription;
                                    TextView textView7 = (TextView) ViewFinder.find(inflate, R.id.tvOptionDescription);
                                    if (textView7 != null) {
                                        missingId = R.id.tvOptionStatus;
                                        TextView textView8 = (TextView) ViewFinder.find(inflate, R.id.tvOptionStatus);
                                        if (textView8 != null) {
                                            missingId = R.id.tvOptionTitle;
                                            TextView textView9 = (TextView) ViewFinder.find(inflate, R.id.tvOptionTitle);
                                            if (textView9 != null) {
                                                LinearLayout linearLayout3 = (LinearLayout) inflate;
                                                MonitoringSetupPlan selectedMethod = presenter2.selectedMethod;
                                                // The selected method is shown as working, labelled "current" unless it has its own label.
                                                if (selectedMethod != null && option.plan.equals(selectedMethod)) {
                                                    String statusLabel = option.statusLabel;
                                                    String badge = statusLabel == null ? linearLayout.getContext().getString(R.string.monitoring_setup_badge_current) : statusLabel;
                                                    MonitoringSetupPlan plan = option.plan;
                                                    String title = option.title;
                                                    String description = option.description;
                                                    boolean optionEnabled = option.enabled;
                                                    // A copy replaces the local option. The family's
                                                    // option list itself is left unchanged.
                                                    option = new MonitoringMethodOption(plan, title, description, badge, BadgeTone.SUCCESS, optionEnabled);
                                                }
                                                boolean enabled = option.enabled;
                                                textView9.setText(option.title);
                                                textView7.setText(option.description);
                                                textView8.setVisibility(option.statusLabel != null ? 0 : 8);
                                                applyStatusBadge(textView8, option);
                                                linearLayout3.setEnabled(enabled);
                                                // Disabled rows are dimmed to 0.48 and lose the
                                                // arrow. The click listener is still attached, and
                                                // setEnabled(false) is what stops it firing.
                                                linearLayout3.setAlpha(enabled ? 1.0f : 0.48f);
                                                imageView2.setVisibility(enabled ? 0 : 8);
                                                linearLayout3.setOnClickListener(new ActionClickListener(option, presenter2, (byte) 19));
                                                linearLayout2.addView(linearLayout3);
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // One bad row aborts the loop. Rows already added stay in the container.
                        ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Type 0 builds the guide and type 2 the detail. Every other type gets a family card.
        if (i == 0) {
            View inflate = inflater.inflate(R.layout.item_monitoring_choice_guide, viewGroup, false);
            int missingId = R.id.tvGuideLink;
            TextView textView = (TextView) ViewFinder.find(inflate, R.id.tvGuideLink);
            if (textView != null) {
                missingId = R.id.tvGuideTitle;
                if (((TextView) ViewFinder.find(inflate, R.id.tvGuideTitle)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    PopSyncRecordBinding binding = new PopSyncRecordBinding(constraintLayout, textView, (byte) 0);
                    return new ClipSessionHolder(this, binding);
                }
            }
            // Null is returned only if ErrorReporter.fail returns normally.
            ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            return null;
        }
        if (i != 2) {
            View inflate2 = inflater.inflate(R.layout.item_monitoring_method_family_overview, viewGroup, false);
            int missingId = R.id.familyOverview;
            if (((ConstraintLayout) ViewFinder.find(inflate2, R.id.familyOverview)) != null) {
                missingId = R.id.iconContainer;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate2, R.id.iconContainer);
                if (frameLayout != null) {
                    missingId = R.id.ivFamilyArrow;
                    if (((ImageView) ViewFinder.find(inflate2, R.id.ivFamilyArrow)) != null) {
                        missingId = R.id.ivFamilyIcon;
                        ImageView imageView = (ImageView) ViewFinder.find(inflate2, R.id.ivFamilyIcon);
                        if (imageView != null) {
                            missingId = R.id.tvFamilyStatus;
                            TextView textView2 = (TextView) ViewFinder.find(inflate2, R.id.tvFamilyStatus);
                            if (textView2 != null) {
                                missingId = R.id.tvFamilySummary;
                                TextView textView3 = (TextView) ViewFinder.find(inflate2, R.id.tvFamilySummary);
                                if (textView3 != null) {
                                    missingId = R.id.tvFamilyTitle;
                                    TextView textView4 = (TextView) ViewFinder.find(inflate2, R.id.tvFamilyTitle);
                                    if (textView4 != null) {
                                        CardView cardView = (CardView) inflate2;
                                        FamilyOverviewBinding binding2 = new FamilyOverviewBinding(cardView, frameLayout, imageView, textView2, textView3, textView4);
                                        return new CardViewHolder(this, binding2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ErrorUtils.fail("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            return null;
        }
        View inflate3 = inflater.inflate(R.layout.item_monitoring_method_family, viewGroup, false);
        int missingId = R.id.optionsCard;
        CardView cardView2 = (CardView) ViewFinder.find(inflate3, R.id.optionsCard);
        if (cardView2 != null) {
            missingId = R.id.optionsContainer;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate3, R.id.optionsContainer);
            if (linearLayout != null) {
                missingId = R.id.tvFamilyHelp;
                TextView textView5 = (TextView) ViewFinder.find(inflate3, R.id.tvFamilyHelp);
                if (textView5 != null) {
                    missingId = R.id.tvFamilyNote;
                    TextView textView6 = (TextView) ViewFinder.find(inflate3, R.id.tvFamilyNote);
                    if (textView6 != null) {
                        // For these last two lookups, missingId is set after the lookup fails, so
                        // the report still names the right view.
                        TextView textView7 = (TextView) ViewFinder.find(inflate3, R.id.tvFamilySummary);
                        if (textView7 != null) {
                            TextView textView8 = (TextView) ViewFinder.find(inflate3, R.id.tvOptionsLabel);
                            if (textView8 != null) {
                                LinearLayout linearLayout2 = (LinearLayout) inflate3;
                                BannerLayoutItem binding3 = new BannerLayoutItem(linearLayout2, cardView2, linearLayout, textView5, textView6, textView7, textView8);
                                return new LinearViewHolder(this, binding3);
                            }
                            missingId = R.id.tvOptionsLabel;
                        } else {
                            missingId = R.id.tvFamilySummary;
                        }
                    }
                }
            }
        }
        ErrorUtils.fail("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
        return null;
    }
}
