/*
 * Turns one callable object into many small jobs, chosen by a byte stored at construction: a type
 * test on clip entries, an error logger for coroutine failures, and a family of view-binding
 * builders for hosts and fragments. Most host cases fetch the content view through
 * ViewFinder.findContentView and look up each required child by resource id in a fixed order. They
 * build the binding object from the found views, casting the root to the layout class that binding
 * expects, only when every lookup returns non-null. The local id holds the last id tried, so the
 * first null stops the chain and the failure message names exactly that view. Fragment cases, and
 * host cases 2, 6, 7 and 17, hand a whole view to a static bind method on the binding class
 * instead. No state is kept between calls beyond the immutable ordinal, so one instance can serve
 * many invocations.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.clipboard.ClipEntry;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.detail.ClipDetailMetaRow;
import app.welrizo.v1.ui.clips.detail.MarkdownModeToggle;
import app.welrizo.v1.ui.widget.StorageSegmentBarView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.taldadex.app.ui.widget.RecyclerViewImplementsContextMenu;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single function object whose {@code ordinal} selects what {@link #invoke} does: checking for
 * clip data, logging surface setup errors, binding a host's content view to one of the screen
 * bindings (such as {@link ClipDetailFieldsBinding}, {@link BackupRestoreBinding} and {@link
 * ActivityLogBinding}), or binding a fragment's view to {@link SourceSettingBinding}, {@link
 * FragmentClipsBinding} or {@link FragmentFeaturePermissionBinding}. When a required view is
 * missing, the failure is reported through {@link ErrorUtils#fail}.
 */
public final class BindingFactory implements Function1 {

  /**
   * Shared instance for ordinal 0. Invoking it answers whether the argument is a ClipEntry.Data
   * and cannot fail on the argument, since instanceof on null simply yields false.
   */
  public static final BindingFactory CLIP_DATA_CHECK =
      new BindingFactory((byte) 0); // clip data type check
  /**
   * Shared instance for ordinal 1, usable wherever a Function1 taking a Throwable is expected; any
   * argument that is not a Throwable fails at the cast in invoke. Only ordinals 0 and 1 have a
   * shared constant here, so every binding ordinal is obtained by calling the constructor
   * directly.
   */
  public static final BindingFactory SURFACE_ERROR_HANDLER =
      new BindingFactory((byte) 1); // error handler

  /**
   * Read once per invoke call by the switch. Being final, it fixes the behaviour of an instance
   * for its whole life, and it is the only state an instance holds.
   */
  public final byte
      ordinal; // Used to differentiate instances without storing a type

  /**
   * Accepts any byte with no range check. Values 0 to 28 pick a labelled case. Every other value,
   * including negatives such as (byte) 200, which reads as -56, falls into the default fragment
   * branch.
   */
  public BindingFactory(byte kindOrdinal) {
    this.ordinal = kindOrdinal;
  }

  /**
   * The expected type of args depends on the ordinal: a Throwable for 1, a BindingHost for the
   * binding cases and a fragment for the fragment cases. Passing the wrong type fails with
   * ClassCastException at the cast, before any work is done.
   */
  @Override
  public Object invoke(Object args) {

    // The byte is widened to int for the switch, so the labels compare against values from -128 to
    // 127. Only 0 through 28 have explicit labels, and each label returns, so no case falls
    // through into the next.
    switch (ordinal) {
      // Returns a Boolean rather than Unit, so the caller gets a predicate result. A
      // ClipEntry.Data instance, or any subclass of it, gives true; null or any other object gives
      // false.
      case 0:
        return args instanceof ClipEntry.Data;
      case 1:
        // A null argument passes this cast unchanged and is then screened out by the null test
        // below, so nothing is logged and the call still completes normally.
        Throwable throwable = (Throwable) args;
        // Cancellation is the normal way a coroutine stops, so a CancellationException is not
        // logged as an error. Log.isLoggable is asked first so that nothing is written when the "CXCP"
        // tag is below ERROR.
        if (throwable != null
            && !(throwable instanceof CancellationException)
            && Log.isLoggable("CXCP", Log.ERROR)) {
          // The throwable is passed as the third argument, so its stack trace is written alongside
          // the fixed message under the same tag that was checked above.
          Log.e("CXCP", "Surface setup error!", throwable);
        }
        // Unit.INSTANCE is returned on every path, whether or not anything was logged, because a
        // Kotlin function typed to return Unit hands back this singleton.
        return Unit.INSTANCE;

      // This case, like 6, 7 and 17, leaves all child lookups to the static bind method of the
      // target class. Any checks for missing views happen inside that method, not in the nested
      // lookup chains used by the other host cases.
      case 2:
        {
          // A host of any other class fails here with ClassCastException before the content view
          // is fetched, so no view work is done for a wrong argument.
          final BindingHost host = (BindingHost) args;
          return TermsBinding.bind(ViewFinder.findContentView(host));
        }

      // Builds ActivityLogBinding only after ivBack, rvActivity, tvEmpty and tvTitle are all found
      // under the content view, searched in that order.
      case 3:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          // id is declared before the chain and overwritten before every lookup. When the chain
          // stops early, it still holds the id whose lookup came back null, and that value feeds
          // the failure message.
          int id;
          final ImageView ivBack;
          id = R.id.ivBack;
          // Worked case: if ivBack is found but rvActivity is not, id equals R.id.rvActivity when
          // the nesting exits, the tvEmpty and tvTitle lookups never run, and the message names
          // rvActivity.
          ivBack = ViewFinder.find(root, id);
          if (ivBack != null) {
            final RecyclerView rvActivity;
            id = R.id.rvActivity;
            rvActivity = ViewFinder.find(root, id);
            if (rvActivity != null) {
              final TextView tvEmpty;
              id = R.id.tvEmpty;
              tvEmpty = ViewFinder.find(root, id);
              if (tvEmpty != null) {
                final TextView tvTitle;
                id = R.id.tvTitle;
                tvTitle = ViewFinder.find(root, id);
                if (tvTitle != null) {
                  // The root is cast to ConstraintLayout, so a content view of another class
                  // throws ClassCastException here, even after every child lookup has succeeded.
                  return new ActivityLogBinding(
                      (ConstraintLayout) root, ivBack, rvActivity, tvEmpty);
                }
              }
            }
          }
          // Reached only when some lookup returned null, because every success path returns from
          // inside the nested ifs. getResourceName turns the numeric id into its package:type/name
          // form, so the message shows a readable name instead of a number.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          // Should ErrorUtils.fail return normally, the caller receives null in place of a binding
          // and has to allow for it.
          return null;
        }

      // Six children must resolve for ClipDetailFieldsBinding, checked as fieldsContainer, ivBack,
      // ivDetailIcon, tvDetailTime, tvDetailTitle and then tvTitle. The first one that is absent
      // ends the search.
      case 4:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final LinearLayout fieldsContainer;
          // Reordering these lookups changes which id is reported when several views are absent,
          // since only the first null is ever named.
          id = R.id.fieldsContainer;
          fieldsContainer = ViewFinder.find(root, id);
          if (fieldsContainer != null) {
            final ImageView ivBack;
            id = R.id.ivBack;
            ivBack = ViewFinder.find(root, id);
            if (ivBack != null) {
              final ImageView ivDetailIcon;
              id = R.id.ivDetailIcon;
              ivDetailIcon = ViewFinder.find(root, id);
              if (ivDetailIcon != null) {
                final TextView tvDetailTime;
                id = R.id.tvDetailTime;
                tvDetailTime = ViewFinder.find(root, id);
                if (tvDetailTime != null) {
                  final TextView tvDetailTitle;
                  id = R.id.tvDetailTitle;
                  tvDetailTitle = ViewFinder.find(root, id);
                  if (tvDetailTitle != null) {
                    final TextView tvTitle;
                    id = R.id.tvTitle;
                    tvTitle = ViewFinder.find(root, id);
                    if (tvTitle != null) {
                      // Each found view goes to the constructor in lookup order after the root,
                      // which must be a ConstraintLayout or the cast throws.
                      return new ClipDetailFieldsBinding(
                          (ConstraintLayout) root,
                          fieldsContainer,
                          ivBack,
                          ivDetailIcon,
                          tvDetailTime,
                          tvDetailTitle);
                    }
                  }
                }
              }
            }
          }
          // Failure path for this case. id names the first of the six views that was not found,
          // turned into its resource name for the message.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      // StateScreenBinding needs thirteen children, and all thirteen are passed to its constructor
      // in the same order they are looked up here.
      case 5:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          // Typed as Button in this case, while case 8 declares a view under the same btnPrimary
          // id as AppCompatButton. One resource id can appear in several layouts with different
          // view classes.
          final Button btnPrimary;
          id = R.id.btnPrimary;
          btnPrimary = ViewFinder.find(root, id);
          if (btnPrimary != null) {
            final Button btnRetry;
            id = R.id.btnRetry;
            btnRetry = ViewFinder.find(root, id);
            if (btnRetry != null) {
              final ImageView ivBack;
              id = R.id.ivBack;
              ivBack = ViewFinder.find(root, id);
              if (ivBack != null) {
                final LinearLayout llBar;
                id = R.id.llBar;
                llBar = ViewFinder.find(root, id);
                if (llBar != null) {
                  final LinearLayout llContent;
                  id = R.id.llContent;
                  llContent = ViewFinder.find(root, id);
                  if (llContent != null) {
                    final LinearLayout llState;
                    id = R.id.llState;
                    llState = ViewFinder.find(root, id);
                    if (llState != null) {
                      final ProgressBar pbState;
                      id = R.id.pbState;
                      // Worked case: if pbState is absent, the first six lookups have succeeded,
                      // id is left at R.id.pbState, and the remaining six lookups from scroll to
                      // tvTitle are skipped.
                      pbState = ViewFinder.find(root, id);
                      if (pbState != null) {
                        final NestedScrollView scroll;
                        id = R.id.scroll;
                        scroll = ViewFinder.find(root, id);
                        if (scroll != null) {
                          final TextView tvDisclosure;
                          id = R.id.tvDisclosure;
                          tvDisclosure = ViewFinder.find(root, id);
                          if (tvDisclosure != null) {
                            final TextView tvSaveFailure;
                            id = R.id.tvSaveFailure;
                            tvSaveFailure = ViewFinder.find(root, id);
                            if (tvSaveFailure != null) {
                              final TextView tvSkip;
                              id = R.id.tvSkip;
                              tvSkip = ViewFinder.find(root, id);
                              if (tvSkip != null) {
                                final TextView tvStateMessage;
                                id = R.id.tvStateMessage;
                                tvStateMessage = ViewFinder.find(root, id);
                                if (tvStateMessage != null) {
                                  final TextView tvTitle;
                                  id = R.id.tvTitle;
                                  tvTitle = ViewFinder.find(root, id);
                                  if (tvTitle != null) {
                                    // The cast to ConstraintLayout is the last check. A root of
                                    // another layout class fails here only after all thirteen
                                    // children have been found.
                                    return new StateScreenBinding(
                                        (ConstraintLayout) root,
                                        btnPrimary,
                                        btnRetry,
                                        ivBack,
                                        llBar,
                                        llContent,
                                        llState,
                                        pbState,
                                        scroll,
                                        tvDisclosure,
                                        tvSaveFailure,
                                        tvSkip,
                                        tvStateMessage,
                                        tvTitle);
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
          // Only the first missing id among the thirteen is reported. Later absent views go
          // unmentioned until this one is present and the chain gets past it.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      // Cases 6 and 7 run the same code, so both ordinals reach ContentBinder.bind with the host's
      // content view, and any checks on children happen inside that method.
      case 6:
        {
          final BindingHost host = (BindingHost) args;
          return ContentBinder.bind(ViewFinder.findContentView(host));
        }

      case 7:
        {
          final BindingHost host = (BindingHost) args;
          return ContentBinder.bind(ViewFinder.findContentView(host));
        }

      // Builds StatusBinding from ten children. The back arrow here is looked up under
      // R.id.iv_back, a separate resource from the R.id.ivBack used by cases 3, 4, 5, 12 and 13,
      // so this screen's layout has to carry the underscore form.
      case 8:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          // The three buttons are declared as AppCompatButton. btnSecondary and btnSetupGuide are
          // required just like btnPrimary, and any one of them missing stops the chain.
          final AppCompatButton btnPrimary;
          id = R.id.btnPrimary;
          btnPrimary = ViewFinder.find(root, id);
          if (btnPrimary != null) {
            final AppCompatButton btnSecondary;
            id = R.id.btnSecondary;
            btnSecondary = ViewFinder.find(root, id);
            if (btnSecondary != null) {
              final AppCompatButton btnSetupGuide;
              id = R.id.btnSetupGuide;
              btnSetupGuide = ViewFinder.find(root, id);
              if (btnSetupGuide != null) {
                final ImageView ivBack;
                id = R.id.iv_back;
                ivBack = ViewFinder.find(root, id);
                if (ivBack != null) {
                  final ProgressBar progress;
                  id = R.id.progress;
                  progress = ViewFinder.find(root, id);
                  if (progress != null) {
                    final TextView tvDetails;
                    id = R.id.tvDetails;
                    tvDetails = ViewFinder.find(root, id);
                    if (tvDetails != null) {
                      final TextView tvDevelopmentTrustMode;
                      id = R.id.tvDevelopmentTrustMode;
                      tvDevelopmentTrustMode = ViewFinder.find(root, id);
                      if (tvDevelopmentTrustMode != null) {
                        final TextView tvStatusMessage;
                        id = R.id.tvStatusMessage;
                        tvStatusMessage = ViewFinder.find(root, id);
                        if (tvStatusMessage != null) {
                          final TextView tvStatusTitle;
                          id = R.id.tvStatusTitle;
                          tvStatusTitle = ViewFinder.find(root, id);
                          if (tvStatusTitle != null) {
                            final TextView tvTitle;
                            id = R.id.tvTitle;
                            tvTitle = ViewFinder.find(root, id);
                            if (tvTitle != null) {
                              // All ten found views go to the constructor in lookup order, with
                              // the root cast to ConstraintLayout first.
                              return new StatusBinding(
                                  (ConstraintLayout) root,
                                  btnPrimary,
                                  btnSecondary,
                                  btnSetupGuide,
                                  ivBack,
                                  progress,
                                  tvDetails,
                                  tvDevelopmentTrustMode,
                                  tvStatusMessage,
                                  tvStatusTitle,
                                  tvTitle);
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
          // Failure path for StatusBinding. The message names whichever of the ten ids came back
          // null first, for example iv_back when only the three buttons were found.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      // The chain checks sixteen ids in order, and BackupRestoreBinding is created only when all
      // sixteen resolve. A layout without any one of them reaches the failure branch.
      case 9:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          // btn_backup and btn_restore are looked up as ConstraintLayout containers rather than
          // Button widgets, while btn_cancel is a TextView. The declared types must match what the
          // layout inflates under those ids.
          final ConstraintLayout btnBackup;
          id = R.id.btn_backup;
          btnBackup = ViewFinder.find(root, id);
          if (btnBackup != null) {
            final TextView btnCancel;
            id = R.id.btn_cancel;
            btnCancel = ViewFinder.find(root, id);
            if (btnCancel != null) {
              final ConstraintLayout btnRestore;
              id = R.id.btn_restore;
              btnRestore = ViewFinder.find(root, id);
              if (btnRestore != null) {
                final ImageView ivBack;
                id = R.id.iv_back;
                ivBack = ViewFinder.find(root, id);
                if (ivBack != null) {
                  final ImageView ivBackupArrow;
                  id = R.id.iv_backup_arrow;
                  ivBackupArrow = ViewFinder.find(root, id);
                  if (ivBackupArrow != null) {
                    final ImageView ivRestoreArrow;
                    id = R.id.iv_restore_arrow;
                    ivRestoreArrow = ViewFinder.find(root, id);
                    if (ivRestoreArrow != null) {
                      final CircularProgressIndicator progressIndicator;
                      // The progress indicator is a Material CircularProgressIndicator. The
                      // percent and step texts below are looked up with the underscore id names
                      // this layout uses.
                      id = R.id.progress_indicator;
                      progressIndicator = ViewFinder.find(root, id);
                      if (progressIndicator != null) {
                        final LinearLayout progressOverlay;
                        id = R.id.progress_overlay;
                        progressOverlay = ViewFinder.find(root, id);
                        if (progressOverlay != null) {
                          final NestedScrollView scrollContent;
                          id = R.id.scroll_content;
                          scrollContent = ViewFinder.find(root, id);
                          if (scrollContent != null) {
                            final TextView tvBackupActionDesc;
                            id = R.id.tv_backup_action_desc;
                            tvBackupActionDesc = ViewFinder.find(root, id);
                            if (tvBackupActionDesc != null) {
                              final TextView tvBackupActionTitle;
                              id = R.id.tv_backup_action_title;
                              tvBackupActionTitle = ViewFinder.find(root, id);
                              if (tvBackupActionTitle != null) {
                                final TextView tvProgressPercent;
                                id = R.id.tv_progress_percent;
                                tvProgressPercent = ViewFinder.find(root, id);
                                if (tvProgressPercent != null) {
                                  final TextView tvProgressStep;
                                  id = R.id.tv_progress_step;
                                  tvProgressStep = ViewFinder.find(root, id);
                                  if (tvProgressStep != null) {
                                    final TextView tvRestoreActionDesc;
                                    id = R.id.tv_restore_action_desc;
                                    tvRestoreActionDesc = ViewFinder.find(root, id);
                                    if (tvRestoreActionDesc != null) {
                                      final TextView tvRestoreActionTitle;
                                      id = R.id.tv_restore_action_title;
                                      tvRestoreActionTitle = ViewFinder.find(root, id);
                                      if (tvRestoreActionTitle != null) {
                                        final TextView tvTitle;
                                        // This case uses R.id.tv_title, a different id from the
                                        // R.id.tvTitle used by most other cases here. Case 25
                                        // shares this underscore form.
                                        id = R.id.tv_title;
                                        tvTitle = ViewFinder.find(root, id);
                                        if (tvTitle != null) {
                                          // Built from the root cast to ConstraintLayout and the
                                          // views listed in the call, in the order the constructor
                                          // declares them.
                                          return new BackupRestoreBinding(
                                              (ConstraintLayout) root,
                                              btnBackup,
                                              btnCancel,
                                              btnRestore,
                                              ivBack,
                                              progressIndicator,
                                              progressOverlay,
                                              tvProgressPercent,
                                              tvProgressStep);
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
          // Failure path for the backup screen. With sixteen sequential lookups, id can be any of
          // them, and it is always the earliest one that was absent.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      case 10: // SourceSettingBinding
        {
          // Fragment.requireView throws IllegalStateException when the fragment has no view, so
          // this ordinal may only be invoked while the fragment's view exists, between its
          // creation and its destruction.
          final Fragment provider = (Fragment) args;
          // This case has the same body as case 11, and both bind the fragment's view.
          return SourceSettingBinding.bind(provider.requireView());
        }

      case 11: // SourceSettingBinding
        {
          final Fragment provider = (Fragment) args;
          return SourceSettingBinding.bind(provider.requireView());
        }
      // ActivityBlockPageBinding needs flContent, ivBack and tvTitle. With the root, these make up
      // its four constructor arguments.
      case 12:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final FrameLayout flContent;
          id = R.id.flContent;
          flContent = ViewFinder.find(root, id);
          if (flContent != null) {
            final ImageView ivBack;
            id = R.id.ivBack;
            ivBack = ViewFinder.find(root, id);
            if (ivBack != null) {
              final TextView tvTitle;
              id = R.id.tvTitle;
              tvTitle = ViewFinder.find(root, id);
              if (tvTitle != null) {
                // The root must be a ConstraintLayout. The three children are passed in the order
                // they were found.
                return new ActivityBlockPageBinding(
                    (ConstraintLayout) root, flContent, ivBack, tvTitle);
              }
            }
          }
          // Failure path. A miss on flContent, for instance, names flContent, and neither ivBack
          // nor tvTitle is looked up.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }
      // ClipDetailActionsBinding waits on sixteen lookups, from actionBackground through tvTitle,
      // each required before the binding is created.
      case 13:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final View actionBackground;
          // Plain View lookups such as actionBackground, the separators and topBackground are
          // required too. Finding any of them null stops the chain just as a missing widget would.
          id = R.id.actionBackground;
          actionBackground = ViewFinder.find(root, id);
          if (actionBackground != null) {
            final View actionSeparator;
            id = R.id.actionSeparator;
            actionSeparator = ViewFinder.find(root, id);
            if (actionSeparator != null) {
              final ConstraintLayout bottomActions;
              id = R.id.bottomActions;
              bottomActions = ViewFinder.find(root, id);
              if (bottomActions != null) {
                final MaterialButton btnCopy;
                id = R.id.btnCopy;
                btnCopy = ViewFinder.find(root, id);
                if (btnCopy != null) {
                  final FrameLayout contentContainer;
                  id = R.id.contentContainer;
                  contentContainer = ViewFinder.find(root, id);
                  if (contentContainer != null) {
                    final ConstraintLayout infoBar;
                    id = R.id.infoBar;
                    infoBar = ViewFinder.find(root, id);
                    if (infoBar != null) {
                      final FrameLayout infoContent;
                      id = R.id.infoContent;
                      infoContent = ViewFinder.find(root, id);
                      if (infoContent != null) {
                        final View infoSeparator;
                        id = R.id.infoSeparator;
                        infoSeparator = ViewFinder.find(root, id);
                        if (infoSeparator != null) {
                          final LinearLayout itemActions;
                          id = R.id.itemActions;
                          itemActions = ViewFinder.find(root, id);
                          if (itemActions != null) {
                            final ImageView ivBack;
                            id = R.id.ivBack;
                            ivBack = ViewFinder.find(root, id);
                            if (ivBack != null) {
                              final ImageView ivMore;
                              id = R.id.ivMore;
                              ivMore = ViewFinder.find(root, id);
                              if (ivMore != null) {
                                final ClipDetailMetaRow metaRow;
                                // metaRow is declared as the custom ClipDetailMetaRow type and is
                                // needed like the standard widgets around it.
                                id = R.id.metaRow;
                                metaRow = ViewFinder.find(root, id);
                                if (metaRow != null) {
                                  final ProgressBar progress;
                                  id = R.id.progress;
                                  progress = ViewFinder.find(root, id);
                                  if (progress != null) {
                                    final View topBackground;
                                    id = R.id.topBackground;
                                    topBackground = ViewFinder.find(root, id);
                                    if (topBackground != null) {
                                      final TextView tvStatus;
                                      id = R.id.tvStatus;
                                      tvStatus = ViewFinder.find(root, id);
                                      if (tvStatus != null) {
                                        final TextView tvTitle;
                                        id = R.id.tvTitle;
                                        tvTitle = ViewFinder.find(root, id);
                                        if (tvTitle != null) {
                                          // The root is cast to ConstraintLayout, and the
                                          // constructor receives the views listed in the call in
                                          // that order.
                                          return new ClipDetailActionsBinding(
                                              (ConstraintLayout) root,
                                              bottomActions,
                                              btnCopy,
                                              contentContainer,
                                              infoBar,
                                              infoContent,
                                              itemActions,
                                              ivBack,
                                              ivMore,
                                              metaRow,
                                              progress,
                                              tvStatus,
                                              tvTitle);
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
          // Failure path for the clip detail actions screen. id holds the earliest of the sixteen
          // ids that came back null.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }
      // Unlike most host cases, the root here must be a FrameLayout, and it is passed to
      // PagerBinding twice, once as the root and once as the final argument.
      case 14:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final ImageView ivClose;
          id = R.id.ivClose;
          ivClose = ViewFinder.find(root, id);
          if (ivClose != null) {
            final ViewPager2 pager;
            // The pager is a ViewPager2. A layout that has ivClose but no pager ends with id at
            // R.id.pager, and the later three lookups are skipped.
            id = R.id.pager;
            pager = ViewFinder.find(root, id);
            if (pager != null) {
              final LinearLayout topBar;
              id = R.id.topBar;
              topBar = ViewFinder.find(root, id);
              if (topBar != null) {
                final TextView tvPosition;
                id = R.id.tvPosition;
                tvPosition = ViewFinder.find(root, id);
                if (tvPosition != null) {
                  final TextView tvTitle;
                  id = R.id.tvTitle;
                  tvTitle = ViewFinder.find(root, id);
                  if (tvTitle != null) {
                    // Both FrameLayout casts apply to the same root object, so a root of another
                    // class throws at the first cast.
                    return new PagerBinding(
                        (FrameLayout) root,
                        ivClose,
                        pager,
                        topBar,
                        tvPosition,
                        tvTitle,
                        (FrameLayout) root);
                  }
                }
              }
            }
          }
          // Failure path. The message names the first of the five ids that returned null.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }
      // Same shape as case 14, but the root is a LinearLayout and pagesContainer takes the place
      // of the pager and position text.
      case 15:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final ImageView ivClose;
          id = R.id.ivClose;
          ivClose = ViewFinder.find(root, id);
          if (ivClose != null) {
            final FrameLayout pagesContainer;
            id = R.id.pagesContainer;
            pagesContainer = ViewFinder.find(root, id);
            if (pagesContainer != null) {
              final LinearLayout topBar;
              id = R.id.topBar;
              topBar = ViewFinder.find(root, id);
              if (topBar != null) {
                final TextView tvTitle;
                id = R.id.tvTitle;
                tvTitle = ViewFinder.find(root, id);
                if (tvTitle != null) {
                  // The same root is cast to LinearLayout twice and passed as both the first and
                  // the last constructor argument.
                  return new PagesBinding(
                      (LinearLayout) root,
                      ivClose,
                      pagesContainer,
                      topBar,
                      tvTitle,
                      (LinearLayout) root);
                }
              }
            }
          }
          // Failure path. Worked case: if ivClose is present but pagesContainer is not, id is
          // R.id.pagesContainer, and topBar and tvTitle are never looked up.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }
      // DocumentBinding also takes the LinearLayout root twice. markdownToggle is declared as the
      // custom MarkdownModeToggle view and is needed like every other child.
      case 16:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final FrameLayout documentContainer;
          id = R.id.documentContainer;
          documentContainer = ViewFinder.find(root, id);
          if (documentContainer != null) {
            final ImageView ivClose;
            id = R.id.ivClose;
            ivClose = ViewFinder.find(root, id);
            if (ivClose != null) {
              final MarkdownModeToggle markdownToggle;
              id = R.id.markdownToggle;
              markdownToggle = ViewFinder.find(root, id);
              if (markdownToggle != null) {
                final LinearLayout topBar;
                id = R.id.topBar;
                topBar = ViewFinder.find(root, id);
                if (topBar != null) {
                  final TextView tvTitle;
                  id = R.id.tvTitle;
                  tvTitle = ViewFinder.find(root, id);
                  if (tvTitle != null) {
                    // A root that is not a LinearLayout throws ClassCastException at the first
                    // cast, after all five children have been found.
                    return new DocumentBinding(
                        (LinearLayout) root,
                        documentContainer,
                        ivClose,
                        markdownToggle,
                        topBar,
                        tvTitle,
                        (LinearLayout) root);
                  }
                }
              }
            }
          }
          // Failure path for DocumentBinding. The message names the first absent id, starting from
          // documentContainer.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      case 17:
        {
          // Delegates to HeaderBinding2.bind with the content view, as cases 2, 6 and 7 do with
          // their own binding classes. Any required-view checks live inside that method.
          final BindingHost host = (BindingHost) args;
          return HeaderBinding2.bind(ViewFinder.findContentView(host));
        }
      case 18: // FragmentClipsBinding
        {
          // Cases 18 and 19 both bind FragmentClipsBinding from the fragment's view. requireView
          // carries the same lifetime rule as in cases 10 and 11, throwing IllegalStateException
          // when there is no view.
          final Fragment provider = (Fragment) args;
          return FragmentClipsBinding.bind(provider.requireView());
        }
      case 19: // FragmentClipsBinding
        {
          final Fragment provider = (Fragment) args;
          return FragmentClipsBinding.bind(provider.requireView());
        }
      // Uses two levels of lookup: seven children searched from the root, then tv_login_error and
      // tv_retry searched starting from view_retry. The nested ids are resolved within the
      // included retry view rather than the whole screen.
      case 20:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final ImageView ivAdd;
          id = R.id.iv_add;
          ivAdd = ViewFinder.find(root, id);
          if (ivAdd != null) {
            final ImageView ivBack;
            id = R.id.iv_back;
            ivBack = ViewFinder.find(root, id);
            if (ivBack != null) {
              final View progressBg;
              id = R.id.progressBg;
              progressBg = ViewFinder.find(root, id);
              if (progressBg != null) {
                final CircularProgressIndicator progressIndicator;
                id = R.id.progressIndicator;
                progressIndicator = ViewFinder.find(root, id);
                if (progressIndicator != null) {
                  final RecyclerView rvAccount;
                  id = R.id.rvAccount;
                  rvAccount = ViewFinder.find(root, id);
                  if (rvAccount != null) {
                    final TextView tvTitle;
                    id = R.id.tvTitle;
                    tvTitle = ViewFinder.find(root, id);
                    if (tvTitle != null) {
                      final View viewRetry;
                      // view_retry is declared only as View here. It is cast to ConstraintLayout
                      // later, when it is wrapped in PopSyncRecordBinding.
                      id = R.id.view_retry;
                      viewRetry = ViewFinder.find(root, id);
                      if (viewRetry != null) {
                        final TextView tvLoginError;
                        id = R.id.tv_login_error;
                        // From here id points at the nested lookups. Worked case: if view_retry
                        // exists but tv_retry does not, id is R.id.tv_retry, and the inner failure
                        // branch runs rather than the outer one.
                        tvLoginError = ViewFinder.find(viewRetry, id);
                        if (tvLoginError != null) {
                          final TextView tvRetry;
                          id = R.id.tv_retry;
                          tvRetry = ViewFinder.find(viewRetry, id);
                          if (tvRetry != null) {

                            // AccountBinding receives a nested PopSyncRecordBinding built from
                            // viewRetry and tvRetry. The cast of viewRetry to ConstraintLayout
                            // means the included retry layout must have that root class.
                            return new AccountBinding(
                                (ConstraintLayout) root,
                                ivAdd,
                                ivBack,
                                progressBg,
                                progressIndicator,
                                rvAccount,
                                new PopSyncRecordBinding(
                                    (ConstraintLayout) viewRetry, tvRetry, (byte) 2));
                          }
                        }
                        // Views missing inside the included retry layout are reported from it
                        ErrorUtils.fail(
                            "Missing required view with ID: "
                                .concat(viewRetry.getResources().getResourceName(id)));
                        // If ErrorUtils.fail returns, this return keeps control from leaving the
                        // nested ifs and reaching the outer report below, which would name the
                        // same id a second time against the root's resources.
                        return null;
                      }
                    }
                  }
                }
              }
            }
          }
          // Reached only for misses among the seven root-level lookups, from iv_add through
          // view_retry.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }
      // Builds SourceSettingBinding2 from four root children. It is a different class from the
      // SourceSettingBinding returned by cases 10 and 11, which bind through a fragment instead of
      // a host.
      case 21:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final ImageView ivBack;
          id = R.id.iv_back;
          ivBack = ViewFinder.find(root, id);
          if (ivBack != null) {
            final RecyclerView rvSourceSetting;
            id = R.id.rvSourceSetting;
            rvSourceSetting = ViewFinder.find(root, id);
            if (rvSourceSetting != null) {
              final TextView tvSave;
              id = R.id.tv_save;
              tvSave = ViewFinder.find(root, id);
              if (tvSave != null) {
                final TextView tvTitle;
                id = R.id.tvTitle;
                tvTitle = ViewFinder.find(root, id);
                if (tvTitle != null) {
                  // The root is cast to ConstraintLayout, followed by the four children in lookup
                  // order.
                  return new SourceSettingBinding2(
                      (ConstraintLayout) root, ivBack, rvSourceSetting, tvSave, tvTitle);
                }
              }
            }
          }
          // Failure path. A miss on tv_save, for example, leaves id at R.id.tv_save, and tvTitle
          // is not looked up.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      // Eleven ids must resolve before DefaultCollectionBinding is built. Underscore names such as
      // iv_back sit beside tvTitle, and each one must match the layout's ids exactly.
      case 22:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final ConstraintLayout clDefaultCollection;
          id = R.id.cl_default_collection;
          clDefaultCollection = ViewFinder.find(root, id);
          if (clDefaultCollection != null) {
            final View divider;
            id = R.id.divider;
            divider = ViewFinder.find(root, id);
            if (divider != null) {
              final ImageView ivAdd;
              id = R.id.iv_add;
              ivAdd = ViewFinder.find(root, id);
              if (ivAdd != null) {
                final ImageView ivBack;
                id = R.id.iv_back;
                ivBack = ViewFinder.find(root, id);
                if (ivBack != null) {
                  final ImageView ivDefaultArrow;
                  id = R.id.iv_default_arrow;
                  ivDefaultArrow = ViewFinder.find(root, id);
                  if (ivDefaultArrow != null) {
                    final RecyclerView rvRules;
                    id = R.id.rv_rules;
                    rvRules = ViewFinder.find(root, id);
                    if (rvRules != null) {
                      final TextView tvDefaultLabel;
                      id = R.id.tv_default_label;
                      tvDefaultLabel = ViewFinder.find(root, id);
                      if (tvDefaultLabel != null) {
                        final TextView tvDefaultValue;
                        id = R.id.tv_default_value;
                        tvDefaultValue = ViewFinder.find(root, id);
                        if (tvDefaultValue != null) {
                          final TextView tvDescription;
                          id = R.id.tv_description;
                          tvDescription = ViewFinder.find(root, id);
                          if (tvDescription != null) {
                            final TextView tvEmpty;
                            id = R.id.tv_empty;
                            tvEmpty = ViewFinder.find(root, id);
                            if (tvEmpty != null) {
                              final TextView tvTitle;
                              id = R.id.tvTitle;
                              tvTitle = ViewFinder.find(root, id);
                              if (tvTitle != null) {
                                // Built once all eleven lookups succeed, with the root cast to
                                // ConstraintLayout and the views listed in the call.
                                return new DefaultCollectionBinding(
                                    (ConstraintLayout) root,
                                    clDefaultCollection,
                                    ivAdd,
                                    ivBack,
                                    rvRules,
                                    tvDefaultValue,
                                    tvEmpty);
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
          // Failure path. id holds the earliest of the eleven ids whose lookup returned null.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      // CollectionsBinding needs four children. rvCollections is declared with the custom
      // RecyclerViewImplementsContextMenu type rather than plain RecyclerView.
      case 23:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final ImageView ivAdd;
          id = R.id.iv_add;
          ivAdd = ViewFinder.find(root, id);
          if (ivAdd != null) {
            final ImageView ivBack;
            id = R.id.iv_back;
            ivBack = ViewFinder.find(root, id);
            if (ivBack != null) {
              final RecyclerViewImplementsContextMenu rvCollections;
              id = R.id.rvCollections;
              rvCollections = ViewFinder.find(root, id);
              if (rvCollections != null) {
                final TextView tvTitle;
                id = R.id.tvTitle;
                tvTitle = ViewFinder.find(root, id);
                if (tvTitle != null) {
                  // The root must be a ConstraintLayout. The views listed in the call are handed
                  // over in the constructor's order.
                  return new CollectionsBinding(
                      (ConstraintLayout) root, ivAdd, ivBack, rvCollections);
                }
              }
            }
          }
          // Failure path. The message names the first of iv_add, iv_back, rvCollections and
          // tvTitle that was not found.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      // FinishedListBinding requires btnFinished, iv_back, iv_temp, rvList and tvTitle. Worked
      // case: with iv_temp absent, id ends at R.id.iv_temp, and rvList and tvTitle are skipped.
      case 24:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final Button btnFinished;
          id = R.id.btnFinished;
          btnFinished = ViewFinder.find(root, id);
          if (btnFinished != null) {
            final ImageView ivBack;
            id = R.id.iv_back;
            ivBack = ViewFinder.find(root, id);
            if (ivBack != null) {
              final ImageView ivTemp;
              id = R.id.iv_temp;
              ivTemp = ViewFinder.find(root, id);
              if (ivTemp != null) {
                final RecyclerView rvList;
                id = R.id.rvList;
                rvList = ViewFinder.find(root, id);
                if (rvList != null) {
                  final TextView tvTitle;
                  id = R.id.tvTitle;
                  tvTitle = ViewFinder.find(root, id);
                  if (tvTitle != null) {
                    // The ConstraintLayout root and the views listed in the call are passed in
                    // lookup order.
                    return new FinishedListBinding(
                        (ConstraintLayout) root, btnFinished, ivBack, rvList, tvTitle);
                  }
                }
              }
            }
          }
          // Failure path for FinishedListBinding, naming the first of its five ids that came back
          // null.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      // StorageBinding waits on thirteen lookups. A miss on segment_bar, for example, leaves id at
      // R.id.segment_bar, so the message names that view and the six lookups after it never run.
      case 25:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final ImageView ivBack;
          id = R.id.iv_back;
          ivBack = ViewFinder.find(root, id);
          if (ivBack != null) {
            final ImageView ivMenu;
            id = R.id.iv_menu;
            ivMenu = ViewFinder.find(root, id);
            if (ivMenu != null) {
              final View progressBg;
              id = R.id.progressBg;
              progressBg = ViewFinder.find(root, id);
              if (progressBg != null) {
                final CircularProgressIndicator progressIndicator;
                id = R.id.progressIndicator;
                progressIndicator = ViewFinder.find(root, id);
                if (progressIndicator != null) {
                  final RecyclerView rvBuckets;
                  id = R.id.rv_buckets;
                  rvBuckets = ViewFinder.find(root, id);
                  if (rvBuckets != null) {
                    final NestedScrollView scrollContent;
                    id = R.id.scroll_content;
                    scrollContent = ViewFinder.find(root, id);
                    if (scrollContent != null) {
                      final StorageSegmentBarView segmentBar;
                      // segment_bar is declared as the custom StorageSegmentBarView. tab_dimension
                      // is a Material TabLayout looked up in the same chain.
                      id = R.id.segment_bar;
                      segmentBar = ViewFinder.find(root, id);
                      if (segmentBar != null) {
                        final TabLayout tabDimension;
                        id = R.id.tab_dimension;
                        tabDimension = ViewFinder.find(root, id);
                        if (tabDimension != null) {
                          final TextView tvEmpty;
                          id = R.id.tv_empty;
                          tvEmpty = ViewFinder.find(root, id);
                          if (tvEmpty != null) {
                            final TextView tvTitle;
                            id = R.id.tv_title;
                            tvTitle = ViewFinder.find(root, id);
                            if (tvTitle != null) {
                              final TextView tvTotalBytes;
                              id = R.id.tv_total_bytes;
                              tvTotalBytes = ViewFinder.find(root, id);
                              if (tvTotalBytes != null) {
                                final TextView tvTotalCount;
                                id = R.id.tv_total_count;
                                tvTotalCount = ViewFinder.find(root, id);
                                if (tvTotalCount != null) {
                                  final TextView tvViewAll;
                                  id = R.id.tv_view_all;
                                  tvViewAll = ViewFinder.find(root, id);
                                  if (tvViewAll != null) {
                                    // Built from the root cast to ConstraintLayout and the views
                                    // named in the call, in the constructor's declared order.
                                    return new StorageBinding(
                                        (ConstraintLayout) root,
                                        ivBack,
                                        ivMenu,
                                        progressBg,
                                        progressIndicator,
                                        rvBuckets,
                                        segmentBar,
                                        tabDimension,
                                        tvEmpty,
                                        tvTotalBytes,
                                        tvTotalCount,
                                        tvViewAll);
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
          // Failure path for the storage screen. id is the earliest of the thirteen ids that
          // resolved to null.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      // DeviceConfigBinding is created once iv_back, iv_delete, rvDevicesConfiguration, tvDesc and
      // tvTitle are all found, checked in that order.
      case 26:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final ImageView ivBack;
          id = R.id.iv_back;
          ivBack = ViewFinder.find(root, id);
          if (ivBack != null) {
            final ImageView ivDelete;
            id = R.id.iv_delete;
            ivDelete = ViewFinder.find(root, id);
            if (ivDelete != null) {
              final RecyclerView rvDevicesConfiguration;
              id = R.id.rvDevicesConfiguration;
              rvDevicesConfiguration = ViewFinder.find(root, id);
              if (rvDevicesConfiguration != null) {
                final TextView tvDesc;
                id = R.id.tvDesc;
                tvDesc = ViewFinder.find(root, id);
                if (tvDesc != null) {
                  final TextView tvTitle;
                  id = R.id.tvTitle;
                  tvTitle = ViewFinder.find(root, id);
                  if (tvTitle != null) {
                    // The root is cast to ConstraintLayout, and the views listed in the call are
                    // passed after it.
                    return new DeviceConfigBinding(
                        (ConstraintLayout) root, ivBack, ivDelete, rvDevicesConfiguration, tvTitle);
                  }
                }
              }
            }
          }
          // Failure path. A miss on rvDevicesConfiguration names it, and tvDesc and tvTitle are
          // not searched.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      // DevicesBinding includes a SwipeRefreshLayout, looked up like any other child. If it is
      // absent, the chain ends with swipeRefreshLayout named and tvTitle unchecked.
      case 27:
        {
          final BindingHost host = (BindingHost) args;
          final View root = ViewFinder.findContentView(host);
          int id;
          final ImageView ivAdd;
          id = R.id.iv_add;
          ivAdd = ViewFinder.find(root, id);
          if (ivAdd != null) {
            final ImageView ivBack;
            id = R.id.iv_back;
            ivBack = ViewFinder.find(root, id);
            if (ivBack != null) {
              final RecyclerView rvDevices;
              id = R.id.rvDevices;
              rvDevices = ViewFinder.find(root, id);
              if (rvDevices != null) {
                final SwipeRefreshLayout swipeRefreshLayout;
                id = R.id.swipeRefreshLayout;
                swipeRefreshLayout = ViewFinder.find(root, id);
                if (swipeRefreshLayout != null) {
                  final TextView tvTitle;
                  id = R.id.tvTitle;
                  tvTitle = ViewFinder.find(root, id);
                  if (tvTitle != null) {
                    // The ConstraintLayout root and the four views in the call make up the
                    // constructor arguments.
                    return new DevicesBinding(
                        (ConstraintLayout) root, ivAdd, ivBack, rvDevices, swipeRefreshLayout);
                  }
                }
              }
            }
          }
          // Failure path for DevicesBinding, naming the first of its five ids that returned null.
          ErrorUtils.fail(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          return null;
        }

      case 28: // FragmentFeaturePermissionBinding
        {
          // Ordinal 28 and the default branch share this body. requireView throws
          // IllegalStateException when the fragment has no view, so the call must fall inside the
          // view's lifetime.
          final Fragment provider = (Fragment) args;
          return FragmentFeaturePermissionBinding.bind(provider.requireView());
        }

      // This branch catches every ordinal outside 0 to 28, not only 29. An unknown ordinal is
      // therefore bound as FragmentFeaturePermissionBinding rather than rejected.
      default: // FragmentFeaturePermissionBinding
        {
          // An argument that is not a Fragment, such as a BindingHost passed with an ordinal that
          // has no explicit label, fails at this cast with ClassCastException.
          final Fragment provider = (Fragment) args;
          return FragmentFeaturePermissionBinding.bind(provider.requireView());
        }
    }
  }
}
