/*
 * Turns a stored byte into one typed binding object for a screen. invoke switches on the byte.
 * Most cases take a BindingHost, get its root through ViewFinder.findContentView, and look up one
 * view id after another in a fixed order. A missingId always names the lookup in progress, so the
 * first null stops the chain and ErrorUtils.fail gets that id's resource name. When every lookup
 * succeeds, the views and the root, cast to its layout class, go into a binding constructor. Cases
 * 8 to 11 use a fragment's view instead, and cases 3, 20 and 26 pass the work to another bind
 * method.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.form.MaxHeightScrollView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.functions.Function1;

/**
 * Binds the views of one layout, chosen by {@link #bindingId}, and reports the first required view that is missing.
 */
public final class ViewBindingFactory implements Function1 {
    /**
     * Picks the branch of invoke on every call. It is set once by the constructor and never
     * changes, so one instance always builds the same kind of binding. The switch names 0 to 26,
     * and every other byte value, negative ones included, falls to the default branch.
     */
    public final byte bindingId;

    /**
     * Accepts any byte without checking it. A value the switch does not name, such as 27 or -1, is
     * not rejected here; it selects the default note-editing binding when invoke runs.
     */
    public ViewBindingFactory(byte b) {
        this.bindingId = b;
    }

    /**
     * Handles case 26, kept out of invoke's switch but following the same pattern. Seven ids are
     * checked in order and six views are kept. The root is cast to ConstraintLayout only once all
     * of them are found. The method returns a BucketPickerBinding, or passes the first missing id
     * to ErrorUtils.fail.
     */
    private final Object bindBucketPickerView(Object obj) {
        // A caller passing some other type gets a ClassCastException here, before any view lookup.
        BindingHost host = (BindingHost) obj;
        // Calling getClass on the cast reference throws NullPointerException at once for a null
        // host, instead of failing later inside ViewFinder.
        host.getClass();
        // Every later lookup in this method searches this one root view, so the ids below must all
        // belong to the same inflated layout.
        View contentView = ViewFinder.findContentView(host);
        // missingId is set before each lookup, not after a failure. When a lookup returns null,
        // the value left here is therefore the id of that lookup, and the error message can name
        // it without any extra bookkeeping.
        int missingId = R.id.iv_back;
        // The cast to ImageView applies to whatever view carries this id. A view of another class
        // under the same id raises ClassCastException rather than the missing-view message.
        ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
        if (ivBack != null) {
            // This view must exist, but the found reference is not kept: BucketPickerBinding has
            // no slot for it, so the check only guards the layout's shape.
            missingId = R.id.iv_placeholder_end;
            if (((ImageView) ViewFinder.findView(contentView, R.id.iv_placeholder_end)) != null) {
                missingId = R.id.progressBg;
                // No cast is applied to this lookup, so any View class satisfies it. Only its
                // presence is tested.
                View progressBg = ViewFinder.findView(contentView, R.id.progressBg);
                if (progressBg != null) {
                    missingId = R.id.progressIndicator;
                    // The progress indicator must be a Material CircularProgressIndicator. A plain
                    // ProgressBar under this id would fail the cast.
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewFinder.findView(contentView, R.id.progressIndicator);
                    if (progressIndicator != null) {
                        missingId = R.id.rv_buckets;
                        RecyclerView rvBuckets = (RecyclerView) ViewFinder.findView(contentView, R.id.rv_buckets);
                        if (rvBuckets != null) {
                            missingId = R.id.tv_empty;
                            TextView tvEmpty = (TextView) ViewFinder.findView(contentView, R.id.tv_empty);
                            if (tvEmpty != null) {
                                // tv_title is the last of the seven checks. It is reached only
                                // after the six earlier views have all been found.
                                missingId = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tv_title);
                                if (tvTitle != null) {
                                    // The root is cast to ConstraintLayout only here, after every
                                    // child lookup has passed. A root of another class therefore
                                    // throws ClassCastException only when the layout is otherwise
                                    // complete. Example: with all seven ids present but a
                                    // FrameLayout root, the checks pass and this cast fails.
                                    return new BucketPickerBinding((ConstraintLayout) contentView, ivBack, progressBg, progressIndicator, rvBuckets, tvEmpty, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws for the first required view that was not found.
        ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
        // The Java compiler needs a return value after a plain method call, so null is written
        // here. Callers get a binding from the success path above.
        return null;
    }

    /**
     * Binds the layout chosen by bindingId. Cases 8 to 11 expect a fragment. Every other case
     * expects a BindingHost, whose content view is searched. Passing the other kind of object
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // The byte is promoted to int for the switch. Each case below declares its variables
        // inside its own braces, so names such as host, contentView and missingId can be reused
        // case by case without clashing.
        switch (this.bindingId) {
            // Case 0 needs six views, but SelectionBinding keeps only four of them plus the root.
            // The hint and title views are checked for presence only.
            case 0: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                // The chain starts with iv_back. If the root lacks it, the later lookups are never
                // made, and the message names iv_back even when other views are missing too.
                int missingId = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                if (ivBack != null) {
                    // Unlike the progressIndicator id used by other cases, this layout's indicator
                    // is looked up under the id progress. It must still be a
                    // CircularProgressIndicator.
                    missingId = R.id.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewFinder.findView(contentView, R.id.progress);
                    if (progress != null) {
                        missingId = R.id.rv_items;
                        RecyclerView rvItems = (RecyclerView) ViewFinder.findView(contentView, R.id.rv_items);
                        if (rvItems != null) {
                            missingId = R.id.tv_done;
                            TextView tvDone = (TextView) ViewFinder.findView(contentView, R.id.tv_done);
                            if (tvDone != null) {
                                missingId = R.id.tv_hint;
                                // tv_hint is required but not kept. Its absence fails the whole
                                // binding even though nothing later reads it.
                                if (((TextView) ViewFinder.findView(contentView, R.id.tv_hint)) != null) {
                                    missingId = R.id.tv_title;
                                    // The last check is tv_title. Only when it passes is any
                                    // binding object created, so a partly valid layout never
                                    // yields a partial binding.
                                    if (((TextView) ViewFinder.findView(contentView, R.id.tv_title)) != null) {
                                        // The constructor receives the root cast to
                                        // ConstraintLayout and the four views that were kept, in
                                        // the same order they were found.
                                        return new SelectionBinding((ConstraintLayout) contentView, ivBack, progress, rvItems, tvDone);
                                    }
                                }
                            }
                        }
                    }
                }
                // By this point missingId holds whichever of the six ids failed first. For
                // example, with iv_back and progress found but rv_items absent, the message names
                // rv_items.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 1 binds a state-driven detail screen. It makes nineteen child lookups, eighteen
            // of whose views are kept in StateDetailBinding alongside the root. The order below is
            // the reporting order for missing views.
            case 1: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                // Three Button lookups come first, so a layout that lacks the primary button is
                // reported as missing btnPrimary before anything about its form or text views.
                int missingId = R.id.btnPrimary;
                Button btnPrimary = (Button) ViewFinder.findView(contentView, R.id.btnPrimary);
                if (btnPrimary != null) {
                    missingId = R.id.btnRetry;
                    Button btnRetry = (Button) ViewFinder.findView(contentView, R.id.btnRetry);
                    if (btnRetry != null) {
                        missingId = R.id.btnSecondary;
                        Button btnSecondary = (Button) ViewFinder.findView(contentView, R.id.btnSecondary);
                        if (btnSecondary != null) {
                            // FormView is this app's own view class. The id must resolve to that
                            // class or a subclass for the cast to succeed.
                            missingId = R.id.formView;
                            FormView formView = (FormView) ViewFinder.findView(contentView, R.id.formView);
                            if (formView != null) {
                                // This layout uses the camelCase id ivBack, not the iv_back id
                                // used in cases such as 0 and 2. The two are different resources,
                                // so a layout must carry the spelling its case expects.
                                missingId = R.id.ivBack;
                                ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.ivBack);
                                if (ivBack != null) {
                                    missingId = R.id.llBar;
                                    LinearLayout llBar = (LinearLayout) ViewFinder.findView(contentView, R.id.llBar);
                                    if (llBar != null) {
                                        missingId = R.id.llPostamble;
                                        // llPostamble is checked but not kept. The binding
                                        // receives llPreamble, llStacked, llState and llSummary,
                                        // but not this one.
                                        if (((LinearLayout) ViewFinder.findView(contentView, R.id.llPostamble)) != null) {
                                            missingId = R.id.llPreamble;
                                            LinearLayout llPreamble = (LinearLayout) ViewFinder.findView(contentView, R.id.llPreamble);
                                            if (llPreamble != null) {
                                                missingId = R.id.llStacked;
                                                LinearLayout llStacked = (LinearLayout) ViewFinder.findView(contentView, R.id.llStacked);
                                                if (llStacked != null) {
                                                    missingId = R.id.llState;
                                                    LinearLayout llState = (LinearLayout) ViewFinder.findView(contentView, R.id.llState);
                                                    if (llState != null) {
                                                        missingId = R.id.llSummary;
                                                        LinearLayout llSummary = (LinearLayout) ViewFinder.findView(contentView, R.id.llSummary);
                                                        if (llSummary != null) {
                                                            missingId = R.id.pbState;
                                                            ProgressBar pbState = (ProgressBar) ViewFinder.findView(contentView, R.id.pbState);
                                                            if (pbState != null) {
                                                                missingId = R.id.scroll;
                                                                // The scroll container must be a NestedScrollView
                                                                // here. Case 13 looks up the same scroll id but
                                                                // casts it to ScrollView, so the two layouts cannot
                                                                // swap scroll types.
                                                                NestedScrollView scroll = (NestedScrollView) ViewFinder.findView(contentView, R.id.scroll);
                                                                if (scroll != null) {
                                                                    missingId = R.id.tvAction;
                                                                    TextView tvAction = (TextView) ViewFinder.findView(contentView, R.id.tvAction);
                                                                    if (tvAction != null) {
                                                                        missingId = R.id.tvDisclosure;
                                                                        TextView tvDisclosure = (TextView) ViewFinder.findView(contentView, R.id.tvDisclosure);
                                                                        if (tvDisclosure != null) {
                                                                            missingId = R.id.tvEmpty;
                                                                            TextView tvEmpty = (TextView) ViewFinder.findView(contentView, R.id.tvEmpty);
                                                                            if (tvEmpty != null) {
                                                                                missingId = R.id.tvNotice;
                                                                                TextView tvNotice = (TextView) ViewFinder.findView(contentView, R.id.tvNotice);
                                                                                if (tvNotice != null) {
                                                                                    missingId = R.id.tvSaveFailure;
                                                                                    TextView tvSaveFailure = (TextView) ViewFinder.findView(contentView, R.id.tvSaveFailure);
                                                                                    if (tvSaveFailure != null) {
                                                                                        missingId = R.id.tvStateMessage;
                                                                                        // tvStateMessage is the seventeenth child lookup.
                                                                                        // Reaching it means every earlier button, layout,
                                                                                        // progress bar and text view in this case was found.
                                                                                        TextView tvStateMessage = (TextView) ViewFinder.findView(contentView, R.id.tvStateMessage);
                                                                                        if (tvStateMessage != null) {
                                                                                            missingId = R.id.tvTitle;
                                                                                            TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tvTitle);
                                                                                            if (tvTitle != null) {
                                                                                                // The binding is built only after tvTitle, the last
                                                                                                // id, is found. Its arguments follow the lookup
                                                                                                // order and leave out llPostamble.
                                                                                                return new StateDetailBinding((ConstraintLayout) contentView, btnPrimary, btnRetry, btnSecondary, formView, ivBack, llBar, llPreamble, llStacked, llState, llSummary, pbState, scroll, tvAction, tvDisclosure, tvEmpty, tvNotice, tvSaveFailure, tvStateMessage, tvTitle);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // With all three buttons present but formView missing, missingId was last set to
                // formView, so the message names that id rather than any later one.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 2 checks four ids but keeps only iv_back and rvGeneral in GeneralListBinding.
            // The iv_temp image and the title text must exist but are not stored.
            case 2: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                if (ivBack != null) {
                    missingId = R.id.iv_temp;
                    // The iv_temp lookup result is dropped after the null test. A layout still
                    // fails without it.
                    if (((ImageView) ViewFinder.findView(contentView, R.id.iv_temp)) != null) {
                        missingId = R.id.rvGeneral;
                        RecyclerView rvGeneral = (RecyclerView) ViewFinder.findView(contentView, R.id.rvGeneral);
                        if (rvGeneral != null) {
                            missingId = R.id.tvTitle;
                            // This case mixes id styles: it needs the snake_case iv_back together
                            // with the camelCase tvTitle. Both spellings must match the layout
                            // exactly.
                            if (((TextView) ViewFinder.findView(contentView, R.id.tvTitle)) != null) {
                                // The binding holds the root as a ConstraintLayout, the back image
                                // and the list. The title text is not passed.
                                return new GeneralListBinding((ConstraintLayout) contentView, ivBack, rvGeneral);
                            }
                        }
                    }
                }
                // Only four ids can appear in this message: iv_back, iv_temp, rvGeneral or
                // tvTitle, whichever failed first in that order.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 3 makes no lookups of its own. The host is null-checked and cast like the
            // others, and its content view goes straight to TermsBinding.bind.
            case 3: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                // The result of TermsBinding.bind is returned as it is, so any missing-view
                // handling for this layout happens inside that method, not in this class.
                return TermsBinding.bind(ViewFinder.findContentView(host));
            }
            // Case 4 binds an onboarding screen with a pager, a dot row and a fragment container.
            // Ten required ids are checked in order, plus one optional guideline lookup in the
            // middle.
            case 4: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.btnBack;
                // btnBack, btnGetStarted and btnSkip are cast to TextView, not Button. Because
                // Button extends TextView on Android, a layout may use either class under these
                // ids and still pass.
                TextView btnBack = (TextView) ViewFinder.findView(contentView, R.id.btnBack);
                if (btnBack != null) {
                    missingId = R.id.btnGetStarted;
                    TextView btnGetStarted = (TextView) ViewFinder.findView(contentView, R.id.btnGetStarted);
                    if (btnGetStarted != null) {
                        missingId = R.id.btnSkip;
                        TextView btnSkip = (TextView) ViewFinder.findView(contentView, R.id.btnSkip);
                        if (btnSkip != null) {
                            missingId = R.id.dotIndicatorContainer;
                            LinearLayout dotIndicatorContainer = (LinearLayout) ViewFinder.findView(contentView, R.id.dotIndicatorContainer);
                            if (dotIndicatorContainer != null) {
                                missingId = R.id.fragmentContainer;
                                // The fragment container must be a FrameLayout. It is kept in the
                                // binding, unlike case 24, where a FrameLayout under the same id
                                // is only checked.
                                FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findView(contentView, R.id.fragmentContainer);
                                if (fragmentContainer != null) {
                                    // The guideline is optional, so it is looked up without a check.
                                    Guideline guideline = (Guideline) ViewFinder.findView(contentView, R.id.guideline_center);
                                    // The optional guideline lookup does not touch missingId. It
                                    // is set again here, so a later failure names navBar or a
                                    // following id, not the guideline.
                                    missingId = R.id.navBar;
                                    LinearLayout navBar = (LinearLayout) ViewFinder.findView(contentView, R.id.navBar);
                                    if (navBar != null) {
                                        missingId = R.id.tvDescription;
                                        TextView tvDescription = (TextView) ViewFinder.findView(contentView, R.id.tvDescription);
                                        if (tvDescription != null) {
                                            missingId = R.id.tvSubtitle;
                                            TextView tvSubtitle = (TextView) ViewFinder.findView(contentView, R.id.tvSubtitle);
                                            if (tvSubtitle != null) {
                                                missingId = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    missingId = R.id.viewPager;
                                                    // The pager must be a ViewPager2. This id is also
                                                    // used by case 5, which needs the same class.
                                                    ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(contentView, R.id.viewPager);
                                                    if (viewPager != null) {
                                                        // All ten required child views are kept, and the
                                                        // guideline found earlier is not among the
                                                        // arguments.
                                                        return new OnboardingBinding((ConstraintLayout) contentView, btnBack, btnGetStarted, btnSkip, dotIndicatorContainer, fragmentContainer, navBar, tvDescription, tvSubtitle, tvTitle, viewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The reported id is one of the ten required ones. The guideline can never appear
                // here, since its lookup never sets missingId.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 5 binds a screen with a bottom navigation bar, a floating tab bar and a pager.
            // Nine ids are checked and seven views are kept in BottomBarBinding.
            case 5: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.bottomNavigationView;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findView(contentView, R.id.bottomNavigationView);
                if (bottomNavigationView != null) {
                    missingId = R.id.cl_item_operate;
                    // cl_item_operate is a nested ConstraintLayout found by id. It is distinct
                    // from the root, which is cast separately when the binding is built.
                    ConstraintLayout clItemOperate = (ConstraintLayout) ViewFinder.findView(contentView, R.id.cl_item_operate);
                    if (clItemOperate != null) {
                        missingId = R.id.floatingTabBarCenterGuideline;
                        // The center guideline must exist, though only its presence is tested.
                        // Here, unlike in case 4, it is required, and its absence fails the
                        // binding.
                        if (((Guideline) ViewFinder.findView(contentView, R.id.floatingTabBarCenterGuideline)) != null) {
                            missingId = R.id.floatingTabBarContainer;
                            MaterialCardView floatingTabBarContainer = (MaterialCardView) ViewFinder.findView(contentView, R.id.floatingTabBarContainer);
                            if (floatingTabBarContainer != null) {
                                missingId = R.id.operate_container;
                                // operate_container is tested without any cast and is not kept, so
                                // any view class under that id satisfies the check.
                                if (ViewFinder.findView(contentView, R.id.operate_container) != null) {
                                    missingId = R.id.tabSelectionBackground;
                                    // tabSelectionBackground is kept as a plain View, so its
                                    // layout class can change without touching this code.
                                    View tabSelectionBackground = ViewFinder.findView(contentView, R.id.tabSelectionBackground);
                                    if (tabSelectionBackground != null) {
                                        missingId = R.id.tv_more;
                                        TextView tvMore = (TextView) ViewFinder.findView(contentView, R.id.tv_more);
                                        if (tvMore != null) {
                                            missingId = R.id.tv_select_all;
                                            TextView tvSelectAll = (TextView) ViewFinder.findView(contentView, R.id.tv_select_all);
                                            if (tvSelectAll != null) {
                                                missingId = R.id.viewPager;
                                                ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(contentView, R.id.viewPager);
                                                if (viewPager != null) {
                                                    // The binding receives the root and seven children.
                                                    // The guideline and operate_container, checked
                                                    // above, are not included.
                                                    return new BottomBarBinding((ConstraintLayout) contentView, bottomNavigationView, clItemOperate, floatingTabBarContainer, tabSelectionBackground, tvMore, tvSelectAll, viewPager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If the navigation bar is present but cl_item_operate is absent, the message
                // names cl_item_operate. The floating tab bar checks after it are never reached.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 6 binds a list screen that has a maintenance progress overlay. It checks eight
            // ids and keeps seven views besides the root.
            case 6: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                // This chain starts with btn_cancel rather than the back button, so a layout
                // missing both is reported as missing btn_cancel.
                int missingId = R.id.btn_cancel;
                TextView btnCancel = (TextView) ViewFinder.findView(contentView, R.id.btn_cancel);
                if (btnCancel != null) {
                    missingId = R.id.iv_back;
                    ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                    if (ivBack != null) {
                        // The overlay must be a LinearLayout. Its percent and step text views are
                        // looked up from the same root below, not from inside the overlay.
                        missingId = R.id.maintenance_progress_overlay;
                        LinearLayout maintenanceProgressOverlay = (LinearLayout) ViewFinder.findView(contentView, R.id.maintenance_progress_overlay);
                        if (maintenanceProgressOverlay != null) {
                            missingId = R.id.progress_indicator;
                            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewFinder.findView(contentView, R.id.progress_indicator);
                            if (progressIndicator != null) {
                                missingId = R.id.rv_list;
                                RecyclerView rvList = (RecyclerView) ViewFinder.findView(contentView, R.id.rv_list);
                                if (rvList != null) {
                                    missingId = R.id.tv_progress_percent;
                                    TextView tvProgressPercent = (TextView) ViewFinder.findView(contentView, R.id.tv_progress_percent);
                                    if (tvProgressPercent != null) {
                                        missingId = R.id.tv_progress_step;
                                        TextView tvProgressStep = (TextView) ViewFinder.findView(contentView, R.id.tv_progress_step);
                                        if (tvProgressStep != null) {
                                            missingId = R.id.tv_title;
                                            // tv_title is required but not passed to
                                            // MaintenanceProgressBinding. Only its presence is
                                            // checked.
                                            if (((TextView) ViewFinder.findView(contentView, R.id.tv_title)) != null) {
                                                // The arguments follow the lookup order, from the
                                                // cancel button to the step text. The title text is
                                                // left out.
                                                return new MaintenanceProgressBinding((ConstraintLayout) contentView, btnCancel, ivBack, maintenanceProgressOverlay, progressIndicator, rvList, tvProgressPercent, tvProgressStep);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId names the first of the eight ids that failed. For example, if rv_list
                // is absent, the message names rv_list, even if the text views after it are also
                // absent.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 7 binds a setup screen that includes a nested session layout. The lookups run
            // in three stages: four top-level ids, then eleven ids searched inside the session
            // view, then three more top-level ids. Each stage has its own fail call, so the
            // message always names an id from the stage that stopped.
            case 7: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.btnPrimary;
                Button btnPrimary = (Button) ViewFinder.findView(contentView, R.id.btnPrimary);
                if (btnPrimary != null) {
                    missingId = R.id.iv_back;
                    ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                    if (ivBack != null) {
                        missingId = R.id.rvMethodChooser;
                        RecyclerView rvMethodChooser = (RecyclerView) ViewFinder.findView(contentView, R.id.rvMethodChooser);
                        if (rvMethodChooser != null) {
                            // setupSession is the root of the included layout. It is found from
                            // contentView like any other child, and it becomes the search root for
                            // the next stage.
                            missingId = R.id.setupSession;
                            View setupSession = ViewFinder.findView(contentView, R.id.setupSession);
                            if (setupSession != null) {
                                // The included session layout reports its own missing views.
                                int sessionMissingId = R.id.btnSessionChangeAuthorization;
                                // Session lookups search setupSession, not contentView. A session
                                // id that exists only elsewhere in the screen's layout does not
                                // satisfy these checks.
                                TextView btnSessionChangeAuthorization = (TextView) ViewFinder.findView(setupSession, R.id.btnSessionChangeAuthorization);
                                if (btnSessionChangeAuthorization != null) {
                                    sessionMissingId = R.id.btnSessionChangeMethod;
                                    TextView btnSessionChangeMethod = (TextView) ViewFinder.findView(setupSession, R.id.btnSessionChangeMethod);
                                    if (btnSessionChangeMethod != null) {
                                        sessionMissingId = R.id.dividerSessionChangeAuthorization;
                                        // The divider is kept as a plain View with no cast, so
                                        // only its presence matters.
                                        View dividerSessionChangeAuthorization = ViewFinder.findView(setupSession, R.id.dividerSessionChangeAuthorization);
                                        if (dividerSessionChangeAuthorization != null) {
                                            sessionMissingId = R.id.ivSessionMethodIcon;
                                            ImageView ivSessionMethodIcon = (ImageView) ViewFinder.findView(setupSession, R.id.ivSessionMethodIcon);
                                            if (ivSessionMethodIcon != null) {
                                                sessionMissingId = R.id.sessionIconContainer;
                                                FrameLayout sessionIconContainer = (FrameLayout) ViewFinder.findView(setupSession, R.id.sessionIconContainer);
                                                if (sessionIconContainer != null) {
                                                    sessionMissingId = R.id.tvSessionCommitNote;
                                                    TextView tvSessionCommitNote = (TextView) ViewFinder.findView(setupSession, R.id.tvSessionCommitNote);
                                                    if (tvSessionCommitNote != null) {
                                                        sessionMissingId = R.id.tvSessionMethodHelp;
                                                        TextView tvSessionMethodHelp = (TextView) ViewFinder.findView(setupSession, R.id.tvSessionMethodHelp);
                                                        if (tvSessionMethodHelp != null) {
                                                            sessionMissingId = R.id.tvSessionMethodSummary;
                                                            TextView tvSessionMethodSummary = (TextView) ViewFinder.findView(setupSession, R.id.tvSessionMethodSummary);
                                                            if (tvSessionMethodSummary != null) {
                                                                sessionMissingId = R.id.tvSessionMethodTitle;
                                                                TextView tvSessionMethodTitle = (TextView) ViewFinder.findView(setupSession, R.id.tvSessionMethodTitle);
                                                                if (tvSessionMethodTitle != null) {
                                                                    sessionMissingId = R.id.tvSessionStepDescription;
                                                                    TextView tvSessionStepDescription = (TextView) ViewFinder.findView(setupSession, R.id.tvSessionStepDescription);
                                                                    if (tvSessionStepDescription != null) {
                                                                        sessionMissingId = R.id.tvSessionStepTitle;
                                                                        TextView tvSessionStepTitle = (TextView) ViewFinder.findView(setupSession, R.id.tvSessionStepTitle);
                                                                        if (tvSessionStepTitle != null) {
                                                                            // The session binding is built only after all eleven
                                                                            // session lookups pass. setupSession is cast to
                                                                            // NestedScrollView at this point, so an included
                                                                            // layout with a different root class throws
                                                                            // ClassCastException here.
                                                                            SessionSetupBinding sessionSetupBinding = new SessionSetupBinding((NestedScrollView) setupSession, btnSessionChangeAuthorization, btnSessionChangeMethod, dividerSessionChangeAuthorization, ivSessionMethodIcon, sessionIconContainer, tvSessionCommitNote, tvSessionMethodHelp, tvSessionMethodSummary, tvSessionMethodTitle, tvSessionStepDescription, tvSessionStepTitle);
                                                                            // The top-level chain resumes only after the session
                                                                            // binding exists. tabLayout, tvStatus and tvTitle
                                                                            // are checked after the session layout, so a broken
                                                                            // session is reported before any of them.
                                                                            missingId = R.id.tabLayout;
                                                                            TabLayout tabLayout = (TabLayout) ViewFinder.findView(contentView, R.id.tabLayout);
                                                                            if (tabLayout != null) {
                                                                                missingId = R.id.tvStatus;
                                                                                TextView tvStatus = (TextView) ViewFinder.findView(contentView, R.id.tvStatus);
                                                                                if (tvStatus != null) {
                                                                                    missingId = R.id.tvTitle;
                                                                                    TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tvTitle);
                                                                                    if (tvTitle != null) {
                                                                                        // The session views reach SetupBinding only through
                                                                                        // the nested SessionSetupBinding object, not as
                                                                                        // separate arguments.
                                                                                        return new SetupBinding((ConstraintLayout) contentView, btnPrimary, ivBack, rvMethodChooser, sessionSetupBinding, tabLayout, tvStatus, tvTitle);
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when tabLayout, tvStatus or tvTitle is
                                                                            // missing. The session stage has already passed, so
                                                                            // missingId names one of these three.
                                                                            ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                                                                            return null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // This message uses sessionMissingId and the session view's
                                // resources. For example, if tvSessionMethodHelp is absent, that
                                // id is named even though every top-level view checked so far was
                                // found.
                                ErrorUtils.fail("Missing required view with ID: ".concat(setupSession.getResources().getResourceName(sessionMissingId)));
                                return null;
                            }
                        }
                    }
                }
                // Reached only when a lookup fails before the session stage: btnPrimary, iv_back,
                // rvMethodChooser or setupSession itself.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Cases 8 and 9 follow the same path: the argument must be a fragment, and its view
            // goes to ClipBannerBinding.bind.
            case 8: {
                // A BindingHost, or anything else that is not a Fragment, throws
                // ClassCastException here, because this case does not accept the host type used
                // elsewhere.
                Fragment provider = (Fragment) obj;
                // A null provider fails here with NullPointerException, before requireView() is
                // called.
                provider.getClass();
                // requireView throws IllegalStateException when the fragment has no view, for
                // example before its view is created or after it is destroyed. Calling this
                // factory for cases 8 to 11 therefore belongs between those lifecycle points.
                return ClipBannerBinding.bind(provider.requireView());
            }
            case 9: {
                // Same handling as case 8: the cast and null check are repeated, and the result
                // comes from the same bind method.
                Fragment provider = (Fragment) obj;
                provider.getClass();
                return ClipBannerBinding.bind(provider.requireView());
            }
            // Cases 10 and 11 also share one path, passing the view to ActionMapper.bind instead.
            case 10: {
                // Case 10 has the same fragment requirement as case 8, so it faces the same
                // lifecycle limit from requireView.
                Fragment provider = (Fragment) obj;
                provider.getClass();
                // ActionMapper.bind receives the fragment's root view, and its result is returned
                // unchanged. The lookups for this layout, if any, happen there.
                return ActionMapper.bind(provider.requireView());
            }
            case 11: {
                // The same fragment handling as case 10, returning the result of
                // ActionMapper.bind.
                Fragment provider = (Fragment) obj;
                provider.getClass();
                return ActionMapper.bind(provider.requireView());
            }
            // Case 12 binds a plugin usage screen. It checks nine ids and keeps seven views,
            // dropping the plugins title and the page title after their presence checks.
            case 12: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.ivBack);
                if (ivBack != null) {
                    // llPlugins and llUsage are both required LinearLayouts. Their order here
                    // decides which one is reported when both are absent: llPlugins comes first.
                    missingId = R.id.llPlugins;
                    LinearLayout llPlugins = (LinearLayout) ViewFinder.findView(contentView, R.id.llPlugins);
                    if (llPlugins != null) {
                        missingId = R.id.llUsage;
                        LinearLayout llUsage = (LinearLayout) ViewFinder.findView(contentView, R.id.llUsage);
                        if (llUsage != null) {
                            missingId = R.id.tvEmpty;
                            TextView tvEmpty = (TextView) ViewFinder.findView(contentView, R.id.tvEmpty);
                            if (tvEmpty != null) {
                                missingId = R.id.tvPluginsTitle;
                                // tvPluginsTitle must exist but is not stored. Unlike
                                // tvUsageTitle, it has no slot in PluginUsageBinding.
                                if (((TextView) ViewFinder.findView(contentView, R.id.tvPluginsTitle)) != null) {
                                    missingId = R.id.tvState;
                                    TextView tvState = (TextView) ViewFinder.findView(contentView, R.id.tvState);
                                    if (tvState != null) {
                                        missingId = R.id.tvTitle;
                                        // The page title is checked between tvState and tvTotal
                                        // but is not kept.
                                        if (((TextView) ViewFinder.findView(contentView, R.id.tvTitle)) != null) {
                                            missingId = R.id.tvTotal;
                                            TextView tvTotal = (TextView) ViewFinder.findView(contentView, R.id.tvTotal);
                                            if (tvTotal != null) {
                                                missingId = R.id.tvUsageTitle;
                                                TextView tvUsageTitle = (TextView) ViewFinder.findView(contentView, R.id.tvUsageTitle);
                                                if (tvUsageTitle != null) {
                                                    // The binding holds the root and seven child views.
                                                    // The usage title is the last argument, matching the
                                                    // last lookup.
                                                    return new PluginUsageBinding((ConstraintLayout) contentView, ivBack, llPlugins, llUsage, tvEmpty, tvState, tvTotal, tvUsageTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message can name any of the nine ids. If only tvTotal were missing, the
                // seven checks before it would pass and missingId would name tvTotal.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 13 binds a plugin detail screen with a long chain of text views. Twenty-five
            // children are checked in order, and twenty-two are kept in PluginDetailBinding.
            case 13: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                // The chain begins with the state action button. A layout missing it is reported
                // as such before any of the later text views are looked up.
                int missingId = R.id.btnStateAction;
                Button btnStateAction = (Button) ViewFinder.findView(contentView, R.id.btnStateAction);
                if (btnStateAction != null) {
                    // flWorking and tvWorking, far apart in the chain, are both kept. This layout
                    // pairs a working frame with its own text, and each is checked separately.
                    missingId = R.id.flWorking;
                    FrameLayout flWorking = (FrameLayout) ViewFinder.findView(contentView, R.id.flWorking);
                    if (flWorking != null) {
                        missingId = R.id.ivBack;
                        ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.ivBack);
                        if (ivBack != null) {
                            missingId = R.id.ivLogo;
                            ImageView ivLogo = (ImageView) ViewFinder.findView(contentView, R.id.ivLogo);
                            if (ivLogo != null) {
                                missingId = R.id.llActions;
                                LinearLayout llActions = (LinearLayout) ViewFinder.findView(contentView, R.id.llActions);
                                if (llActions != null) {
                                    missingId = R.id.llFunctions;
                                    LinearLayout llFunctions = (LinearLayout) ViewFinder.findView(contentView, R.id.llFunctions);
                                    if (llFunctions != null) {
                                        missingId = R.id.llPage;
                                        LinearLayout llPage = (LinearLayout) ViewFinder.findView(contentView, R.id.llPage);
                                        if (llPage != null) {
                                            missingId = R.id.llSections;
                                            LinearLayout llSections = (LinearLayout) ViewFinder.findView(contentView, R.id.llSections);
                                            if (llSections != null) {
                                                missingId = R.id.llState;
                                                LinearLayout llState = (LinearLayout) ViewFinder.findView(contentView, R.id.llState);
                                                if (llState != null) {
                                                    missingId = R.id.llTechnical;
                                                    LinearLayout llTechnical = (LinearLayout) ViewFinder.findView(contentView, R.id.llTechnical);
                                                    if (llTechnical != null) {
                                                        missingId = R.id.pbState;
                                                        ProgressBar pbState = (ProgressBar) ViewFinder.findView(contentView, R.id.pbState);
                                                        if (pbState != null) {
                                                            missingId = R.id.scroll;
                                                            // The scroll container must be a plain ScrollView
                                                            // here. It is checked and then dropped, so it does
                                                            // not appear in the binding.
                                                            if (((ScrollView) ViewFinder.findView(contentView, R.id.scroll)) != null) {
                                                                missingId = R.id.tvAboutTitle;
                                                                TextView tvAboutTitle = (TextView) ViewFinder.findView(contentView, R.id.tvAboutTitle);
                                                                if (tvAboutTitle != null) {
                                                                    missingId = R.id.tvActionsTitle;
                                                                    // tvActionsTitle is required but not stored, while
                                                                    // tvFunctionsTitle and tvAboutTitle both are.
                                                                    if (((TextView) ViewFinder.findView(contentView, R.id.tvActionsTitle)) != null) {
                                                                        missingId = R.id.tvAgeRating;
                                                                        TextView tvAgeRating = (TextView) ViewFinder.findView(contentView, R.id.tvAgeRating);
                                                                        if (tvAgeRating != null) {
                                                                            missingId = R.id.tvDescription;
                                                                            TextView tvDescription = (TextView) ViewFinder.findView(contentView, R.id.tvDescription);
                                                                            if (tvDescription != null) {
                                                                                missingId = R.id.tvFunctionsTitle;
                                                                                TextView tvFunctionsTitle = (TextView) ViewFinder.findView(contentView, R.id.tvFunctionsTitle);
                                                                                if (tvFunctionsTitle != null) {
                                                                                    missingId = R.id.tvMeta;
                                                                                    TextView tvMeta = (TextView) ViewFinder.findView(contentView, R.id.tvMeta);
                                                                                    if (tvMeta != null) {
                                                                                        missingId = R.id.tvName;
                                                                                        TextView tvName = (TextView) ViewFinder.findView(contentView, R.id.tvName);
                                                                                        if (tvName != null) {
                                                                                            missingId = R.id.tvSigner;
                                                                                            TextView tvSigner = (TextView) ViewFinder.findView(contentView, R.id.tvSigner);
                                                                                            if (tvSigner != null) {
                                                                                                missingId = R.id.tvSignerKey;
                                                                                                // tvSignerKey follows tvSigner. Both are required,
                                                                                                // and both are kept as separate binding fields.
                                                                                                TextView tvSignerKey = (TextView) ViewFinder.findView(contentView, R.id.tvSignerKey);
                                                                                                if (tvSignerKey != null) {
                                                                                                    missingId = R.id.tvStateMessage;
                                                                                                    TextView tvStateMessage = (TextView) ViewFinder.findView(contentView, R.id.tvStateMessage);
                                                                                                    if (tvStateMessage != null) {
                                                                                                        missingId = R.id.tvTitle;
                                                                                                        // The page title is only checked for presence. Its
                                                                                                        // absence still stops the chain before tvVersion and
                                                                                                        // tvWorking are looked up.
                                                                                                        if (((TextView) ViewFinder.findView(contentView, R.id.tvTitle)) != null) {
                                                                                                            missingId = R.id.tvVersion;
                                                                                                            TextView tvVersion = (TextView) ViewFinder.findView(contentView, R.id.tvVersion);
                                                                                                            if (tvVersion != null) {
                                                                                                                missingId = R.id.tvWorking;
                                                                                                                TextView tvWorking = (TextView) ViewFinder.findView(contentView, R.id.tvWorking);
                                                                                                                if (tvWorking != null) {
                                                                                                                    // The binding receives the root and the twenty-two
                                                                                                                    // kept views, in lookup order. The scroll view, the
                                                                                                                    // actions title and the page title are left out.
                                                                                                                    return new PluginDetailBinding((ConstraintLayout) contentView, btnStateAction, flWorking, ivBack, ivLogo, llActions, llFunctions, llPage, llSections, llState, llTechnical, pbState, tvAboutTitle, tvAgeRating, tvDescription, tvFunctionsTitle, tvMeta, tvName, tvSigner, tvSignerKey, tvStateMessage, tvVersion, tvWorking);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // With this many ids, the message is how a broken layout is diagnosed: it names
                // the first absent id in the order above, never a later one.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 14 binds a dialog-like form screen whose root is a FrameLayout, not the
            // ConstraintLayout most cases expect. Sixteen ids are checked and all sixteen views
            // are kept.
            case 14: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.btnPrimary;
                Button btnPrimary = (Button) ViewFinder.findView(contentView, R.id.btnPrimary);
                if (btnPrimary != null) {
                    missingId = R.id.btnRetry;
                    Button btnRetry = (Button) ViewFinder.findView(contentView, R.id.btnRetry);
                    if (btnRetry != null) {
                        missingId = R.id.formView;
                        FormView formView = (FormView) ViewFinder.findView(contentView, R.id.formView);
                        if (formView != null) {
                            // The view under the id host is stored as hostFrame, so it does not
                            // clash with the BindingHost variable named host in this case.
                            missingId = R.id.host;
                            FrameLayout hostFrame = (FrameLayout) ViewFinder.findView(contentView, R.id.host);
                            if (hostFrame != null) {
                                missingId = R.id.llState;
                                LinearLayout llState = (LinearLayout) ViewFinder.findView(contentView, R.id.llState);
                                if (llState != null) {
                                    missingId = R.id.panel;
                                    LinearLayout panel = (LinearLayout) ViewFinder.findView(contentView, R.id.panel);
                                    if (panel != null) {
                                        missingId = R.id.pbState;
                                        ProgressBar pbState = (ProgressBar) ViewFinder.findView(contentView, R.id.pbState);
                                        if (pbState != null) {
                                            // The root is cast to FrameLayout partway through the
                                            // chain, after pbState and before scrim. A root of
                                            // another class throws ClassCastException here, so the
                                            // scrim and the later views are never checked.
                                            FrameLayout rootLayout = (FrameLayout) contentView;
                                            missingId = R.id.scrim;
                                            View scrim = ViewFinder.findView(contentView, R.id.scrim);
                                            if (scrim != null) {
                                                missingId = R.id.scroll;
                                                // The scroll view must be this app's
                                                // MaxHeightScrollView. A plain ScrollView or
                                                // NestedScrollView under this id fails the cast.
                                                MaxHeightScrollView scroll = (MaxHeightScrollView) ViewFinder.findView(contentView, R.id.scroll);
                                                if (scroll != null) {
                                                    missingId = R.id.swSaveDefault;
                                                    // The save switch must be an AppCompat SwitchCompat.
                                                    // Case 15 uses a Material SwitchMaterial for its own
                                                    // switch.
                                                    SwitchCompat swSaveDefault = (SwitchCompat) ViewFinder.findView(contentView, R.id.swSaveDefault);
                                                    if (swSaveDefault != null) {
                                                        missingId = R.id.tvEmpty;
                                                        TextView tvEmpty = (TextView) ViewFinder.findView(contentView, R.id.tvEmpty);
                                                        if (tvEmpty != null) {
                                                            missingId = R.id.tvSaveFailure;
                                                            TextView tvSaveFailure = (TextView) ViewFinder.findView(contentView, R.id.tvSaveFailure);
                                                            if (tvSaveFailure != null) {
                                                                missingId = R.id.tvStateMessage;
                                                                TextView tvStateMessage = (TextView) ViewFinder.findView(contentView, R.id.tvStateMessage);
                                                                if (tvStateMessage != null) {
                                                                    missingId = R.id.tvSubtitle;
                                                                    TextView tvSubtitle = (TextView) ViewFinder.findView(contentView, R.id.tvSubtitle);
                                                                    if (tvSubtitle != null) {
                                                                        missingId = R.id.tvTitle;
                                                                        TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tvTitle);
                                                                        if (tvTitle != null) {
                                                                            // Every child found above is passed, with the
                                                                            // FrameLayout root first, so this case keeps no
                                                                            // presence-only checks.
                                                                            return new FormDialogBinding(rootLayout, btnPrimary, btnRetry, formView, hostFrame, llState, panel, pbState, scrim, scroll, swSaveDefault, tvEmpty, tvSaveFailure, tvStateMessage, tvSubtitle, tvTitle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If the root cast failed earlier, this line is never reached. Only a null lookup
                // leads here, with missingId naming that id.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 15 binds a feedback form with reasons, a note field and a result switch.
            // Thirteen ids are checked and eleven views are kept.
            case 15: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                // The send button must be a MaterialButton, which is stricter than the Button
                // casts in other cases.
                int missingId = R.id.btnSend;
                MaterialButton btnSend = (MaterialButton) ViewFinder.findView(contentView, R.id.btnSend);
                if (btnSend != null) {
                    missingId = R.id.etNote;
                    // The note field must be a TextInputEditText, and its wrapping TextInputLayout
                    // is checked separately as tilNote further down.
                    TextInputEditText etNote = (TextInputEditText) ViewFinder.findView(contentView, R.id.etNote);
                    if (etNote != null) {
                        missingId = R.id.ivBack;
                        ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.ivBack);
                        if (ivBack != null) {
                            missingId = R.id.llResult;
                            LinearLayout llResult = (LinearLayout) ViewFinder.findView(contentView, R.id.llResult);
                            if (llResult != null) {
                                missingId = R.id.progress;
                                // In this layout the id progress holds a LinearProgressIndicator.
                                // Case 0 casts the same id to CircularProgressIndicator and the
                                // default case casts it to ProgressBar, so each layout must match
                                // its own case.
                                LinearProgressIndicator progress = (LinearProgressIndicator) ViewFinder.findView(contentView, R.id.progress);
                                if (progress != null) {
                                    missingId = R.id.rgReasons;
                                    RadioGroup rgReasons = (RadioGroup) ViewFinder.findView(contentView, R.id.rgReasons);
                                    if (rgReasons != null) {
                                        missingId = R.id.swResult;
                                        SwitchMaterial swResult = (SwitchMaterial) ViewFinder.findView(contentView, R.id.swResult);
                                        if (swResult != null) {
                                            missingId = R.id.tilNote;
                                            // tilNote is required but not stored. The binding
                                            // reaches the note text only through etNote.
                                            if (((TextInputLayout) ViewFinder.findView(contentView, R.id.tilNote)) != null) {
                                                missingId = R.id.tvIntro;
                                                // tvIntro is also checked for presence only. It
                                                // comes after tilNote, so if both are missing,
                                                // tilNote is the id reported.
                                                if (((TextView) ViewFinder.findView(contentView, R.id.tvIntro)) != null) {
                                                    missingId = R.id.tvReasonTitle;
                                                    TextView tvReasonTitle = (TextView) ViewFinder.findView(contentView, R.id.tvReasonTitle);
                                                    if (tvReasonTitle != null) {
                                                        missingId = R.id.tvResultFooter;
                                                        TextView tvResultFooter = (TextView) ViewFinder.findView(contentView, R.id.tvResultFooter);
                                                        if (tvResultFooter != null) {
                                                            missingId = R.id.tvTitle;
                                                            TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                // The binding gets the root and the eleven kept
                                                                // views. The intro text and the input layout are
                                                                // left out.
                                                                return new FeedbackBinding((ConstraintLayout) contentView, btnSend, etNote, ivBack, llResult, progress, rgReasons, swResult, tvReasonTitle, tvResultFooter, tvTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the first failing id of thirteen. For example, with rgReasons
                // absent, the message names rgReasons, and nothing after it is looked up.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 16 binds a plugin install list. Fifteen ids are checked, and thirteen views
            // plus the root are kept.
            case 16: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.btnInstall;
                Button btnInstall = (Button) ViewFinder.findView(contentView, R.id.btnInstall);
                if (btnInstall != null) {
                    // btnInstall and btnStateAction are separate required buttons. The install
                    // button is checked first, so it is reported first when both are missing.
                    missingId = R.id.btnStateAction;
                    Button btnStateAction = (Button) ViewFinder.findView(contentView, R.id.btnStateAction);
                    if (btnStateAction != null) {
                        missingId = R.id.flWorking;
                        FrameLayout flWorking = (FrameLayout) ViewFinder.findView(contentView, R.id.flWorking);
                        if (flWorking != null) {
                            missingId = R.id.ivBack;
                            ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.ivBack);
                            if (ivBack != null) {
                                missingId = R.id.ivStateIcon;
                                ImageView ivStateIcon = (ImageView) ViewFinder.findView(contentView, R.id.ivStateIcon);
                                if (ivStateIcon != null) {
                                    missingId = R.id.llBottom;
                                    // llBottom must exist but is not stored.
                                    if (((LinearLayout) ViewFinder.findView(contentView, R.id.llBottom)) != null) {
                                        missingId = R.id.llState;
                                        LinearLayout llState = (LinearLayout) ViewFinder.findView(contentView, R.id.llState);
                                        if (llState != null) {
                                            missingId = R.id.pbState;
                                            ProgressBar pbState = (ProgressBar) ViewFinder.findView(contentView, R.id.pbState);
                                            if (pbState != null) {
                                                missingId = R.id.rvPlugins;
                                                RecyclerView rvPlugins = (RecyclerView) ViewFinder.findView(contentView, R.id.rvPlugins);
                                                if (rvPlugins != null) {
                                                    missingId = R.id.tvBrowseAll;
                                                    TextView tvBrowseAll = (TextView) ViewFinder.findView(contentView, R.id.tvBrowseAll);
                                                    if (tvBrowseAll != null) {
                                                        missingId = R.id.tvFooter;
                                                        TextView tvFooter = (TextView) ViewFinder.findView(contentView, R.id.tvFooter);
                                                        if (tvFooter != null) {
                                                            missingId = R.id.tvStateMessage;
                                                            TextView tvStateMessage = (TextView) ViewFinder.findView(contentView, R.id.tvStateMessage);
                                                            if (tvStateMessage != null) {
                                                                missingId = R.id.tvStateTitle;
                                                                TextView tvStateTitle = (TextView) ViewFinder.findView(contentView, R.id.tvStateTitle);
                                                                if (tvStateTitle != null) {
                                                                    missingId = R.id.tvTitle;
                                                                    // The page title is checked but not kept.
                                                                    // tvStateTitle, found just before it, is the title
                                                                    // that reaches the binding.
                                                                    if (((TextView) ViewFinder.findView(contentView, R.id.tvTitle)) != null) {
                                                                        missingId = R.id.tvWorking;
                                                                        TextView tvWorking = (TextView) ViewFinder.findView(contentView, R.id.tvWorking);
                                                                        if (tvWorking != null) {
                                                                            // The arguments run from btnInstall to tvWorking in
                                                                            // lookup order, skipping llBottom and tvTitle.
                                                                            return new PluginInstallBinding((ConstraintLayout) contentView, btnInstall, btnStateAction, flWorking, ivBack, ivStateIcon, llState, pbState, rvPlugins, tvBrowseAll, tvFooter, tvStateMessage, tvStateTitle, tvWorking);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message names whichever of the fifteen ids failed first. For example, with
                // rvPlugins absent, it names rvPlugins.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 17 binds a license screen, the longest chain here. It checks thirty child ids
            // and keeps twenty-four views plus the root in LicenseBinding.
            case 17: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                // The two leading actions, btnDeactivate and btnManageSeats, are TextViews, while
                // btnPrimaryAction and btnRenew are Buttons. The casts follow what each id holds
                // in the layout.
                int missingId = R.id.btnDeactivate;
                TextView btnDeactivate = (TextView) ViewFinder.findView(contentView, R.id.btnDeactivate);
                if (btnDeactivate != null) {
                    missingId = R.id.btnManageSeats;
                    TextView btnManageSeats = (TextView) ViewFinder.findView(contentView, R.id.btnManageSeats);
                    if (btnManageSeats != null) {
                        missingId = R.id.btnPrimaryAction;
                        Button btnPrimaryAction = (Button) ViewFinder.findView(contentView, R.id.btnPrimaryAction);
                        if (btnPrimaryAction != null) {
                            missingId = R.id.btnRenew;
                            Button btnRenew = (Button) ViewFinder.findView(contentView, R.id.btnRenew);
                            if (btnRenew != null) {
                                missingId = R.id.expiredCalloutCard;
                                // The expired callout must be a CardView from androidx.cardview.
                                // Case 5's MaterialCardView cast is a different requirement.
                                CardView expiredCalloutCard = (CardView) ViewFinder.findView(contentView, R.id.expiredCalloutCard);
                                if (expiredCalloutCard != null) {
                                    missingId = R.id.heroCard;
                                    // heroCard is required but not kept. Its title and subtitle
                                    // texts are looked up separately and are kept.
                                    if (((CardView) ViewFinder.findView(contentView, R.id.heroCard)) != null) {
                                        missingId = R.id.ivActivatedIcon;
                                        ImageView ivActivatedIcon = (ImageView) ViewFinder.findView(contentView, R.id.ivActivatedIcon);
                                        if (ivActivatedIcon != null) {
                                            missingId = R.id.ivBack;
                                            ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.ivBack);
                                            if (ivBack != null) {
                                                missingId = R.id.ivMenuAction;
                                                ImageView ivMenuAction = (ImageView) ViewFinder.findView(contentView, R.id.ivMenuAction);
                                                if (ivMenuAction != null) {
                                                    missingId = R.id.llActionsRow;
                                                    // llActionsRow is checked and dropped. The action
                                                    // buttons inside it were already found from the
                                                    // root.
                                                    if (((LinearLayout) ViewFinder.findView(contentView, R.id.llActionsRow)) != null) {
                                                        missingId = R.id.llHighlight1;
                                                        // The three highlight rows and the three highlight
                                                        // texts are looked up as separate ids. Each row and
                                                        // each text must exist on its own, or the chain
                                                        // stops at the first one missing.
                                                        LinearLayout llHighlight1 = (LinearLayout) ViewFinder.findView(contentView, R.id.llHighlight1);
                                                        if (llHighlight1 != null) {
                                                            missingId = R.id.llHighlight2;
                                                            LinearLayout llHighlight2 = (LinearLayout) ViewFinder.findView(contentView, R.id.llHighlight2);
                                                            if (llHighlight2 != null) {
                                                                missingId = R.id.llHighlight3;
                                                                LinearLayout llHighlight3 = (LinearLayout) ViewFinder.findView(contentView, R.id.llHighlight3);
                                                                if (llHighlight3 != null) {
                                                                    missingId = R.id.llHighlightsInactive;
                                                                    LinearLayout llHighlightsInactive = (LinearLayout) ViewFinder.findView(contentView, R.id.llHighlightsInactive);
                                                                    if (llHighlightsInactive != null) {
                                                                        missingId = R.id.llInfoRows;
                                                                        LinearLayout llInfoRows = (LinearLayout) ViewFinder.findView(contentView, R.id.llInfoRows);
                                                                        if (llInfoRows != null) {
                                                                            missingId = R.id.llLicenseDetails;
                                                                            LinearLayout llLicenseDetails = (LinearLayout) ViewFinder.findView(contentView, R.id.llLicenseDetails);
                                                                            if (llLicenseDetails != null) {
                                                                                missingId = R.id.navBarBackground;
                                                                                // navBarBackground is tested with no cast, so any
                                                                                // view class passes, and it is not stored.
                                                                                if (ViewFinder.findView(contentView, R.id.navBarBackground) != null) {
                                                                                    missingId = R.id.rvFeatures;
                                                                                    RecyclerView rvFeatures = (RecyclerView) ViewFinder.findView(contentView, R.id.rvFeatures);
                                                                                    if (rvFeatures != null) {
                                                                                        missingId = R.id.scrollView;
                                                                                        // The scroll view is required as a NestedScrollView
                                                                                        // but only checked. A ScrollView under this id would
                                                                                        // throw ClassCastException rather than produce the
                                                                                        // missing-view message.
                                                                                        if (((NestedScrollView) ViewFinder.findView(contentView, R.id.scrollView)) != null) {
                                                                                            missingId = R.id.tvFeatureUpdate;
                                                                                            // tvFeatureUpdate is a presence-only check. The
                                                                                            // features list that follows, rvFeatures, is kept.
                                                                                            if (((TextView) ViewFinder.findView(contentView, R.id.tvFeatureUpdate)) != null) {
                                                                                                missingId = R.id.tvHeroSubtitle;
                                                                                                TextView tvHeroSubtitle = (TextView) ViewFinder.findView(contentView, R.id.tvHeroSubtitle);
                                                                                                if (tvHeroSubtitle != null) {
                                                                                                    missingId = R.id.tvHeroTitle;
                                                                                                    TextView tvHeroTitle = (TextView) ViewFinder.findView(contentView, R.id.tvHeroTitle);
                                                                                                    if (tvHeroTitle != null) {
                                                                                                        missingId = R.id.tvHighlight1;
                                                                                                        TextView tvHighlight1 = (TextView) ViewFinder.findView(contentView, R.id.tvHighlight1);
                                                                                                        if (tvHighlight1 != null) {
                                                                                                            missingId = R.id.tvHighlight2;
                                                                                                            TextView tvHighlight2 = (TextView) ViewFinder.findView(contentView, R.id.tvHighlight2);
                                                                                                            if (tvHighlight2 != null) {
                                                                                                                missingId = R.id.tvHighlight3;
                                                                                                                TextView tvHighlight3 = (TextView) ViewFinder.findView(contentView, R.id.tvHighlight3);
                                                                                                                if (tvHighlight3 != null) {
                                                                                                                    missingId = R.id.tvInfoLinkBottom;
                                                                                                                    TextView tvInfoLinkBottom = (TextView) ViewFinder.findView(contentView, R.id.tvInfoLinkBottom);
                                                                                                                    if (tvInfoLinkBottom != null) {
                                                                                                                        missingId = R.id.tvInfoLinkTop;
                                                                                                                        TextView tvInfoLinkTop = (TextView) ViewFinder.findView(contentView, R.id.tvInfoLinkTop);
                                                                                                                        if (tvInfoLinkTop != null) {
                                                                                                                            missingId = R.id.tvLicenseInfo;
                                                                                                                            TextView tvLicenseInfo = (TextView) ViewFinder.findView(contentView, R.id.tvLicenseInfo);
                                                                                                                            if (tvLicenseInfo != null) {
                                                                                                                                missingId = R.id.tvStatusBadge;
                                                                                                                                TextView tvStatusBadge = (TextView) ViewFinder.findView(contentView, R.id.tvStatusBadge);
                                                                                                                                if (tvStatusBadge != null) {
                                                                                                                                    missingId = R.id.tvTitle;
                                                                                                                                    // The page title closes the chain and is not kept.
                                                                                                                                    // tvHeroTitle, found earlier, is the title passed to
                                                                                                                                    // the binding.
                                                                                                                                    if (((TextView) ViewFinder.findView(contentView, R.id.tvTitle)) != null) {
                                                                                                                                        // Twenty-four children are passed after the root.
                                                                                                                                        // The six presence-only ids (heroCard, llActionsRow,
                                                                                                                                        // navBarBackground, scrollView, tvFeatureUpdate and
                                                                                                                                        // tvTitle) are not among them.
                                                                                                                                        return new LicenseBinding((ConstraintLayout) contentView, btnDeactivate, btnManageSeats, btnPrimaryAction, btnRenew, expiredCalloutCard, ivActivatedIcon, ivBack, ivMenuAction, llHighlight1, llHighlight2, llHighlight3, llHighlightsInactive, llInfoRows, llLicenseDetails, rvFeatures, tvHeroSubtitle, tvHeroTitle, tvHighlight1, tvHighlight2, tvHighlight3, tvInfoLinkBottom, tvInfoLinkTop, tvLicenseInfo, tvStatusBadge);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Because the chain is so long, the message's id is the practical guide to a
                // broken license layout. For example, if only tvInfoLinkTop is absent, every id
                // before it is found and the message names tvInfoLinkTop.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 18 binds a debug screen whose root is a LinearLayout. It checks ten ids and
            // passes nine child views, plus the root, to DebugBinding.
            case 18: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.btnConsumePurchase;
                Button btnConsumePurchase = (Button) ViewFinder.findView(contentView, R.id.btnConsumePurchase);
                if (btnConsumePurchase != null) {
                    missingId = R.id.btnCopyCredential;
                    Button btnCopyCredential = (Button) ViewFinder.findView(contentView, R.id.btnCopyCredential);
                    if (btnCopyCredential != null) {
                        missingId = R.id.btnCopyReport;
                        Button btnCopyReport = (Button) ViewFinder.findView(contentView, R.id.btnCopyReport);
                        if (btnCopyReport != null) {
                            // Four buttons are required in a row. A layout lacking btnDebugState
                            // but holding the three before it is reported as missing
                            // btnDebugState.
                            missingId = R.id.btnDebugState;
                            Button btnDebugState = (Button) ViewFinder.findView(contentView, R.id.btnDebugState);
                            if (btnDebugState != null) {
                                missingId = R.id.ivBack;
                                ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.ivBack);
                                if (ivBack != null) {
                                    missingId = R.id.llActions;
                                    if (((LinearLayout) ViewFinder.findView(contentView, R.id.llActions)) != null) {
                                        // The root is cast to LinearLayout only after llActions is
                                        // found. A different root class throws ClassCastException
                                        // here, and tvDebugReport and the later views are not
                                        // checked.
                                        LinearLayout rootLayout = (LinearLayout) contentView;
                                        missingId = R.id.tvDebugReport;
                                        TextView tvDebugReport = (TextView) ViewFinder.findView(contentView, R.id.tvDebugReport);
                                        if (tvDebugReport != null) {
                                            missingId = R.id.tvRefresh;
                                            TextView tvRefresh = (TextView) ViewFinder.findView(contentView, R.id.tvRefresh);
                                            if (tvRefresh != null) {
                                                missingId = R.id.tvStatus;
                                                TextView tvStatus = (TextView) ViewFinder.findView(contentView, R.id.tvStatus);
                                                if (tvStatus != null) {
                                                    missingId = R.id.tvToolbarTitle;
                                                    // The toolbar title is required but not passed to
                                                    // the binding.
                                                    if (((TextView) ViewFinder.findView(contentView, R.id.tvToolbarTitle)) != null) {
                                                        // The root LinearLayout fills both the first and the
                                                        // seventh argument of DebugBinding.
                                                        return new DebugBinding(rootLayout, btnConsumePurchase, btnCopyCredential, btnCopyReport, btnDebugState, ivBack, rootLayout, tvDebugReport, tvRefresh, tvStatus);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId names the first absent id. A wrong root class instead throws at the
                // cast above and never reaches this line.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 19 binds a camera preview screen with three ids: the back image, a CameraX
            // PreviewView and a title that is only checked.
            case 19: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                if (ivBack != null) {
                    missingId = R.id.previewView;
                    // The preview must be an androidx.camera.view PreviewView. Any other view
                    // under this id fails the cast.
                    PreviewView previewView = (PreviewView) ViewFinder.findView(contentView, R.id.previewView);
                    if (previewView != null) {
                        missingId = R.id.tvTitle;
                        if (((TextView) ViewFinder.findView(contentView, R.id.tvTitle)) != null) {
                            // The binding holds the root, the back image and the preview. tvTitle
                            // is left out.
                            return new CameraPreviewBinding((ConstraintLayout) contentView, ivBack, previewView);
                        }
                    }
                }
                // Only iv_back, previewView or tvTitle can be named here, in that order of
                // precedence.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 20, like case 3, makes no lookups itself. It null-checks and casts the host,
            // then hands the content view to HeaderBinding2.bind.
            case 20: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                // Whatever HeaderBinding2.bind returns is passed back unchanged.
                return HeaderBinding2.bind(ViewFinder.findContentView(host));
            }
            // Case 21 binds a provider list with a progress overlay. Six ids are checked and five
            // views are kept.
            case 21: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                if (ivBack != null) {
                    // progressBg is kept as a plain View, and progressIndicator below must be a
                    // CircularProgressIndicator. The bucket picker binding requires the same pair.
                    missingId = R.id.progressBg;
                    View progressBg = ViewFinder.findView(contentView, R.id.progressBg);
                    if (progressBg != null) {
                        missingId = R.id.progressIndicator;
                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewFinder.findView(contentView, R.id.progressIndicator);
                        if (progressIndicator != null) {
                            missingId = R.id.rvProviders;
                            RecyclerView rvProviders = (RecyclerView) ViewFinder.findView(contentView, R.id.rvProviders);
                            if (rvProviders != null) {
                                missingId = R.id.tv_custom;
                                TextView tvCustom = (TextView) ViewFinder.findView(contentView, R.id.tv_custom);
                                if (tvCustom != null) {
                                    missingId = R.id.tvTitle;
                                    if (((TextView) ViewFinder.findView(contentView, R.id.tvTitle)) != null) {
                                        // The title is checked but not passed. The custom-entry
                                        // text, tv_custom, is the last argument.
                                        return new ProviderListBinding((ConstraintLayout) contentView, ivBack, progressBg, progressIndicator, rvProviders, tvCustom);
                                    }
                                }
                            }
                        }
                    }
                }
                // The message names the first missing id of the six. For example, with rvProviders
                // absent, it names rvProviders.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 22 binds a source setting screen. All five children checked are kept, so no id
            // here is checked only for presence.
            case 22: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                // btnFinished comes before btnNext, so a layout missing both is reported as
                // missing btnFinished.
                int missingId = R.id.btnFinished;
                Button btnFinished = (Button) ViewFinder.findView(contentView, R.id.btnFinished);
                if (btnFinished != null) {
                    missingId = R.id.btnNext;
                    Button btnNext = (Button) ViewFinder.findView(contentView, R.id.btnNext);
                    if (btnNext != null) {
                        missingId = R.id.iv_back;
                        ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                        if (ivBack != null) {
                            missingId = R.id.rvSourceSetting;
                            RecyclerView rvSourceSetting = (RecyclerView) ViewFinder.findView(contentView, R.id.rvSourceSetting);
                            if (rvSourceSetting != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tvTitle);
                                if (tvTitle != null) {
                                    // The binding receives the root and the five children in
                                    // lookup order.
                                    return new SourceSettingBinding((ConstraintLayout) contentView, btnFinished, btnNext, ivBack, rvSourceSetting, tvTitle);
                                }
                            }
                        }
                    }
                }
                // One of btnFinished, btnNext, iv_back, rvSourceSetting or tvTitle is named,
                // whichever failed first.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 23 binds a source list. Three ids are checked and all three are kept.
            case 23: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                if (ivBack != null) {
                    missingId = R.id.rvSource;
                    RecyclerView rvSource = (RecyclerView) ViewFinder.findView(contentView, R.id.rvSource);
                    if (rvSource != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tvTitle);
                        if (tvTitle != null) {
                            // The root is cast to ConstraintLayout here, after all three lookups
                            // pass.
                            return new SourceListBinding((ConstraintLayout) contentView, ivBack, rvSource, tvTitle);
                        }
                    }
                }
                // The message can name iv_back, rvSource or tvTitle, checked in that order.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 24 checks four ids but keeps only the back image and title. The background view
            // and the fragment container are required without being stored.
            case 24: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.backgroundView;
                // backgroundView is tested with no cast, so any view class under that id passes.
                if (ViewFinder.findView(contentView, R.id.backgroundView) != null) {
                    missingId = R.id.fragmentContainer;
                    // Here the fragment container is only checked. Case 4 requires the same id as
                    // a FrameLayout too but keeps it.
                    if (((FrameLayout) ViewFinder.findView(contentView, R.id.fragmentContainer)) != null) {
                        missingId = R.id.iv_back;
                        ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                        if (ivBack != null) {
                            // The root is cast after iv_back passes and before tvTitle is looked
                            // up. A non-ConstraintLayout root throws ClassCastException here, so a
                            // missing tvTitle is not reported in that case.
                            ConstraintLayout rootLayout = (ConstraintLayout) contentView;
                            missingId = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tvTitle);
                            if (tvTitle != null) {
                                return new BackgroundBinding(rootLayout, ivBack, tvTitle);
                            }
                        }
                    }
                }
                // If the root cast succeeded and tvTitle is absent, missingId names tvTitle.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 25 binds a multi-select delete screen with a progress overlay. Fifteen ids are
            // checked and twelve views plus the root are kept.
            case 25: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                int missingId = R.id.actionBackground;
                // actionBackground and actionSeparator are tested with no cast and not kept, so
                // only their presence matters.
                if (ViewFinder.findView(contentView, R.id.actionBackground) != null) {
                    missingId = R.id.actionSeparator;
                    if (ViewFinder.findView(contentView, R.id.actionSeparator) != null) {
                        missingId = R.id.bottomActions;
                        // bottomActions must be a ConstraintLayout but is only checked. The delete
                        // button inside it is found from the root and kept.
                        if (((ConstraintLayout) ViewFinder.findView(contentView, R.id.bottomActions)) != null) {
                            missingId = R.id.btn_delete_selected;
                            MaterialButton btnDeleteSelected = (MaterialButton) ViewFinder.findView(contentView, R.id.btn_delete_selected);
                            if (btnDeleteSelected != null) {
                                // The deleting overlay and its progress text are separate required
                                // views, so both must exist even when nothing is being deleted.
                                missingId = R.id.deleting_overlay;
                                LinearLayout deletingOverlay = (LinearLayout) ViewFinder.findView(contentView, R.id.deleting_overlay);
                                if (deletingOverlay != null) {
                                    missingId = R.id.iv_back;
                                    ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                                    if (ivBack != null) {
                                        missingId = R.id.progressBg;
                                        View progressBg = ViewFinder.findView(contentView, R.id.progressBg);
                                        if (progressBg != null) {
                                            missingId = R.id.progressIndicator;
                                            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewFinder.findView(contentView, R.id.progressIndicator);
                                            if (progressIndicator != null) {
                                                missingId = R.id.rv_items;
                                                RecyclerView rvItems = (RecyclerView) ViewFinder.findView(contentView, R.id.rv_items);
                                                if (rvItems != null) {
                                                    missingId = R.id.tv_clear_bucket;
                                                    TextView tvClearBucket = (TextView) ViewFinder.findView(contentView, R.id.tv_clear_bucket);
                                                    if (tvClearBucket != null) {
                                                        missingId = R.id.tv_deleting_progress;
                                                        TextView tvDeletingProgress = (TextView) ViewFinder.findView(contentView, R.id.tv_deleting_progress);
                                                        if (tvDeletingProgress != null) {
                                                            missingId = R.id.tv_empty;
                                                            TextView tvEmpty = (TextView) ViewFinder.findView(contentView, R.id.tv_empty);
                                                            if (tvEmpty != null) {
                                                                missingId = R.id.tv_select_all;
                                                                TextView tvSelectAll = (TextView) ViewFinder.findView(contentView, R.id.tv_select_all);
                                                                if (tvSelectAll != null) {
                                                                    missingId = R.id.tv_title;
                                                                    TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tv_title);
                                                                    if (tvTitle != null) {
                                                                        // Twelve children follow the root in lookup order.
                                                                        // The three presence-only views found first are not
                                                                        // passed.
                                                                        return new DeleteSelectionBinding((ConstraintLayout) contentView, btnDeleteSelected, deletingOverlay, ivBack, progressBg, progressIndicator, rvItems, tvClearBucket, tvDeletingProgress, tvEmpty, tvSelectAll, tvTitle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A layout missing several views is reported by the earliest one in this order.
                // For example, if both btn_delete_selected and tv_empty are absent, the message
                // names btn_delete_selected.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
            // Case 26 is handled by the private helper above, which follows the same lookup
            // pattern for the bucket picker layout.
            case 26:
                return bindBucketPickerView(obj);
            // Every byte value not listed above lands here, including negative values and anything
            // above 26. The note editor binding is therefore the fallback for any unexpected
            // bindingId.
            default: {
                BindingHost host = (BindingHost) obj;
                host.getClass();
                View contentView = ViewFinder.findContentView(host);
                // The two editable fields come first and must be plain EditText or subclasses of
                // it.
                int missingId = R.id.et_body;
                EditText etBody = (EditText) ViewFinder.findView(contentView, R.id.et_body);
                if (etBody != null) {
                    missingId = R.id.et_title;
                    EditText etTitle = (EditText) ViewFinder.findView(contentView, R.id.et_title);
                    if (etTitle != null) {
                        missingId = R.id.iv_back;
                        ImageView ivBack = (ImageView) ViewFinder.findView(contentView, R.id.iv_back);
                        if (ivBack != null) {
                            missingId = R.id.progress;
                            // Here the id progress must be a ProgressBar. The Material indicators
                            // that other cases expect under this id extend ProgressBar, so this
                            // cast accepts them too.
                            ProgressBar progress = (ProgressBar) ViewFinder.findView(contentView, R.id.progress);
                            if (progress != null) {
                                missingId = R.id.separator;
                                // The separator is required with no cast and is not kept.
                                if (ViewFinder.findView(contentView, R.id.separator) != null) {
                                    missingId = R.id.tv_note;
                                    TextView tvNote = (TextView) ViewFinder.findView(contentView, R.id.tv_note);
                                    if (tvNote != null) {
                                        missingId = R.id.tv_save;
                                        TextView tvSave = (TextView) ViewFinder.findView(contentView, R.id.tv_save);
                                        if (tvSave != null) {
                                            missingId = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewFinder.findView(contentView, R.id.tv_title);
                                            if (tvTitle != null) {
                                                // Eight views reach NoteEditBinding: the root cast
                                                // to ConstraintLayout and seven children, without
                                                // the separator.
                                                return new NoteEditBinding((ConstraintLayout) contentView, etBody, etTitle, ivBack, progress, tvNote, tvSave, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId names the first of the eight ids that failed. For example, with
                // et_title absent, the message names et_title, and the back image is never looked
                // up.
                ErrorUtils.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }
}
