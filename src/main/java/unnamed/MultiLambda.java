/*
 * Packs many single-argument callbacks into one Function1: classId picks the branch that invoke
 * runs, and target is the object that branch casts and acts on, such as an activity to finish, a
 * view holder to update or a file to copy. Each branch also casts the argument to its own expected
 * type, so a MultiLambda only works when its classId matches both its target and the values it is
 * later called with. Most branches return Unit. The predicate branches return a Boolean, and two
 * branches return a String.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.sdk.CleanupMode;
import app.welrizo.sdk.ClipCollectionOpenManager;
import app.welrizo.sdk.Collection;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.OverlayBanner;
import app.welrizo.v1.bean.SearchFilterChip;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.AuthAccessibilityActivity;
import app.welrizo.v1.ui.settings.AutoCleanupActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

public final class MultiLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final byte classId;
    /**
     * Each branch casts this to its own type; if the classId does not match the target, the first
     * call fails with ClassCastException.
     */
    public final Object target;

    public MultiLambda(Object obj, byte b) {
        this.classId = b;
        this.target = obj;
    }

    public MultiLambda(Object obj, Object obj2, byte b) {
        this.classId = b;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any classId not listed below, including 29 and above, falls to the default branch, which
        // treats the target as a PageSwipeLayout.
        switch (this.classId) {
            case 0:
                // Identity check used while printing a collection's elements: an element that is
                // the collection itself prints as a placeholder instead of printing the collection
                // again, which would recurse.
                boolean circular = p0 == ((kotlin.collections.AbstractCollection) this.target);
                Object printed = p0;
                if (circular) {
                    printed = "(this Collection)";
                }
                return String.valueOf(printed);
            case 1:
                // Cases 1, 2, 8, 14 and 24 are the same click handler: the clicked view is only
                // null-checked and the target activity is finished.
                View p1 = (View) p0;
                p1.getClass();
                ((android.app.Activity) this.target).finish();
                return Unit.INSTANCE;
            case 2:
                View p12 = (View) p0;
                p12.getClass();
                ((android.app.Activity) this.target).finish();
                return Unit.INSTANCE;
            case 3:
                Throwable th = (Throwable) p0;
                // Only a CancellationException cancels the source; other throwables and a null
                // argument are ignored.
                if (th instanceof CancellationException) {
                    ((CaptureSource2) this.target).cancel();
                }
                return Unit.INSTANCE;
            case 4:
                ((AuthAccessibilityActivity) this.target).settingsAdapter.submitList((List) p0);
                ((AuthAccessibilityActivity) this.target).updateButtonState();
                return Unit.INSTANCE;
            case 5:
                AutoCleanupActivity autoCleanupActivity = (AutoCleanupActivity) this.target;
                // Rebuilds the whole settings list from the rule on every call: an optional
                // warning row when the rule is corrupted, a mode row, and a value row unless the
                // mode is CleanupMode.ALL.
                CleanupRule retentionState = (CleanupRule) p0;
                retentionState.getClass();
                ArrayList arrayList = new ArrayList();
                boolean z = retentionState.corrupted;
                UnsignedLong limit = retentionState.limit;
                CleanupMode cleanupScope = retentionState.mode;
                if (z) {
                    SettingType.AutoCleanupSetting.Corrupted corrupted = SettingType.AutoCleanupSetting.Corrupted.INSTANCE;
                    String string = autoCleanupActivity.getString(R.string.data_manager_retention_corrupted_title);
                    string.getClass();
                    String string2 = autoCleanupActivity.getString(R.string.data_manager_retention_corrupted);
                    string2.getClass();
                    // Added before the mode row, so the corruption warning heads the list.
                    arrayList.add(new SettingItem(corrupted, 0, string, false, null, null, string2, true, false, false, SettingStatus.WARNING, false, 2362));
                }
                String modeTitle = autoCleanupActivity.getString(R.string.data_manager_retention_mode_title);
                modeTitle.getClass();
                // The row's label text comes from RetentionFormatter for the current cleanupScope.
                arrayList.add(new SettingItem(SettingType.AutoCleanupSetting.Mode.INSTANCE, 0, modeTitle, false, null, RetentionFormatter.getRetentionModeLabel(autoCleanupActivity, cleanupScope), null, cleanupScope == CleanupMode.ALL, false, false, null, false, 3930));
                if (cleanupScope != CleanupMode.ALL) {
                    String valueTitle = autoCleanupActivity.getString(R.string.data_manager_retention_value_title);
                    valueTitle.getClass();
                    String b = RetentionFormatter.getRetentionDescription(autoCleanupActivity, cleanupScope, limit);
                    String explanation = "";
                    // Ordinal 1 shows a fixed explanation, ordinal 2 a count explanation, and
                    // ordinal 0 an empty one. Any other ordinal calls Unreachable.fail and returns
                    // null without submitting a list.
                    int ordinal2 = cleanupScope.ordinal();
                    if (ordinal2 == 1) {
                        explanation = autoCleanupActivity.getString(R.string.data_manager_retention_scope_explanation);
                        explanation.getClass();
                    } else if (ordinal2 == 2) {
                        // A null limit falls back to 50. Otherwise limit.value is narrowed to int,
                        // e.g. a limit of 200 formats as 200, while values above Integer.MAX_VALUE
                        // wrap.
                        explanation = autoCleanupActivity.getString(R.string.data_manager_retention_count_explanation, Integer.valueOf((int) (limit != null ? limit.value : 50L)));
                        explanation.getClass();
                    } else if (ordinal2 != 0) {
                        Unreachable.fail();
                        return null;
                    }
                    arrayList.add(new SettingItem(SettingType.AutoCleanupSetting.Value.INSTANCE, 0, valueTitle, false, null, b, explanation, true, false, false, null, false, 3866));
                }
                // Replaces the adapter's whole list with the rows built above.
                autoCleanupActivity.settingsAdapter.submitList(arrayList);
                return Unit.INSTANCE;
            case 6:
                OverlayBanner overlayBanner = (OverlayBanner) p0;
                overlayBanner.getClass();
                BannerHolder bannerHolder = (BannerHolder) this.target;
                bannerHolder.messageView.setText(overlayBanner.getMessageText());
                return Unit.INSTANCE;
            case 7:
                int intValue = ((Integer) p0).intValue();
                SourceSettingsFragment sourceSettingsFragment = (SourceSettingsFragment) this.target;
                // The result code is only logged; whatever its value, the items for the current
                // selectedIndex are refreshed with an empty list.
                LogUtil.logDebug("onSettingsResult resultCode: " + intValue, "BaseSourceSettingFragment");
                sourceSettingsFragment.handleItemsUpdated(sourceSettingsFragment.selectedIndex, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                View p13 = (View) p0;
                p13.getClass();
                ((android.app.Activity) this.target).finish();
                return Unit.INSTANCE;
            case 9:
                // Identity comparison: true only when the wrapper holds this exact bootstrapper
                // instance.
                return Boolean.valueOf(((ListenerWrapper) p0).listener == ((ClipKitBootstrapper) this.target));
            case 10:
                View p14 = (View) p0;
                // After the null check, the view is forwarded to the wrapped function; Unit is
                // returned whatever that function returns.
                p14.getClass();
                ((Function1) this.target).invoke(p14);
                return Unit.INSTANCE;
            // Passes the mode straight to the renderer's onClear callback.
            case 11:
                ((ClipDetailRenderer) this.target).onClear.invoke((MarkdownMode) p0);
                return Unit.INSTANCE;
            case 12:
                OutputStream outputStream = (OutputStream) p0;
                outputStream.getClass();
                try {
                    // Streams the target file into the given stream in 8192-byte chunks. The input
                    // stream is closed both on success and on failure.
                    FileInputStream fileInputStream = new FileInputStream((File) this.target);
                    try {
                        kotlin.io.ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(fileInputStream, th2);
                        }
                    }
                    fileInputStream.close();
                } catch (IOException e) {
                    // An IOException from opening, copying or closing is rethrown unchanged
                    // through sneakyThrow, because invoke cannot declare checked exceptions.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            case 13:
                MarkdownMode clipData = (MarkdownMode) p0;
                Function1 function1 = ((ClipDetailView) this.target).onMarkdownModeChanged;
                // The listener may be unset; with none, the mode change is dropped.
                if (function1 != null) {
                    function1.invoke(clipData);
                }
                return Unit.INSTANCE;
            case 14:
                View p15 = (View) p0;
                p15.getClass();
                ((android.app.Activity) this.target).finish();
                return Unit.INSTANCE;
            case 15:
                // Only false acts: the image is hidden and the buttons are shown. True leaves the
                // holder as it is.
                if (!((Boolean) p0).booleanValue()) {
                    ClipMediaViewHolder clipMediaViewHolder = (ClipMediaViewHolder) this.target;
                    clipMediaViewHolder.imageView.setVisibility(View.GONE);
                    clipMediaViewHolder.buttonContainer.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 16:
                int intValue2 = ((Integer) p0).intValue();
                IntRange2 range = (IntRange2) this.target;
                // Inclusive on both ends and false for a null range: with first 2 and last 5, the
                // value 5 gives true and 6 gives false.
                return Boolean.valueOf(range != null && range.first <= intValue2 && intValue2 <= range.last);
            // The boolean is only null-checked; the window is dismissed for either value.
            case 17:
                ((Boolean) p0).getClass();
                ((ClipPreviewWindow2) this.target).dismiss();
                return Unit.INSTANCE;
            case 18:
                MarkdownMode clipData2 = (MarkdownMode) p0;
                ClipDocumentPreview clipDocumentPreview = (ClipDocumentPreview) this.target;
                clipData2.getClass();
                clipDocumentPreview.setMarkdownMode(clipData2);
                return Unit.INSTANCE;
            case 19:
                String str = (String) p0;
                SmsRoleRules smsRoleRules = (SmsRoleRules) this.target;
                str.getClass();
                // Exact, case-sensitive match against the default SMS package; a null
                // defaultSmsPackage gives false.
                return Boolean.valueOf(str.equals(smsRoleRules.defaultSmsPackage));
            case 20:
                BuiltInAlias builtInAlias = (BuiltInAlias) p0;
                builtInAlias.getClass();
                ClipsViewModel clipsViewModel = (ClipsViewModel) this.target;
                Context context = clipsViewModel.getContext();
                // The query is trimmed and lower-cased in Locale.ROOT, so matching ignores case
                // without locale-specific rules.
                String lowerCase = kotlin.text.StringsKt.trim((CharSequence) "").toString().toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                boolean z2 = true;
                // An empty query accepts every alias. Otherwise an alias passes when one of its
                // alias strings, its type's label or its type's description contains the query,
                // all compared in lower case; e.g. the query scan matches an alias string QR
                // Scanner.
                if (lowerCase.length() != 0) {
                    boolean aliasMatches = false;
                    for (String alias : builtInAlias.getAliases()) {
                        String aliasLower = alias.toLowerCase(Locale.ROOT);
                        aliasLower.getClass();
                        if (kotlin.text.StringsKt.contains(aliasLower, lowerCase, false)) {
                            aliasMatches = true;
                            // The first matching alias string settles it, so the label and
                            // description strings are never loaded.
                            break;
                        }
                    }
                    if (!aliasMatches) {
                        String string6 = context.getString(AliasMappings.getLabelRes(builtInAlias.getType()));
                        string6.getClass();
                        Locale locale = Locale.ROOT;
                        String lowerCase2 = string6.toLowerCase(locale);
                        lowerCase2.getClass();
                        String string7 = context.getString(AliasMappings.getDescriptionRes(builtInAlias.getType()));
                        string7.getClass();
                        String lowerCase3 = string7.toLowerCase(locale);
                        lowerCase3.getClass();
                        if (!kotlin.text.StringsKt.contains(lowerCase2, lowerCase, false) && !kotlin.text.StringsKt.contains(lowerCase3, lowerCase, false)) {
                            z2 = false;
                        }
                    }
                }
                return Boolean.valueOf(z2);
            case 21:
                ClipCollectionOpenManager clipCollectionOpenManager = (ClipCollectionOpenManager) p0;
                clipCollectionOpenManager.getClass();
                // Makes the target collection the default on the manager that is passed in.
                clipCollectionOpenManager.setDefaultCollection((Collection) this.target);
                return Unit.INSTANCE;
            case 22:
                String str3 = (String) p0;
                PackageManager packageManager = (PackageManager) this.target;
                str3.getClass();
                packageManager.getClass();
                try {
                    // Returns the installed app's label, or the package name itself when no such
                    // package is found.
                    return packageManager.getApplicationLabel(packageManager.getApplicationInfo(str3, 0)).toString();
                } catch (PackageManager.NameNotFoundException unused) {
                    return str3;
                }
            case 23:
                String str4 = (String) p0;
                str4.getClass();
                EditText editText = (EditText) this.target;
                // A null target is allowed; the text is then dropped.
                if (editText != null) {
                    editText.setText(str4);
                }
                return Unit.INSTANCE;
            case 24:
                View p16 = (View) p0;
                p16.getClass();
                ((android.app.Activity) this.target).finish();
                return Unit.INSTANCE;
            case 25:
                final SearchFilterChip searchFilterChip = (SearchFilterChip) p0;
                searchFilterChip.getClass();
                // Only content-type chips are handled. Any other chip calls Unreachable.fail and
                // returns null without changing the filter.
                if (searchFilterChip instanceof SearchFilterChip.ContentType) {
                    FilterSheetFragment filterSheetFragment = (FilterSheetFragment) this.target;
                    HomeViewOptions homeViewOptions = filterSheetFragment.getViewModel().getFilterStateLive().getValue();
                    Set contentTypes = homeViewOptions != null ? homeViewOptions.contentTypes : null;
                    if (contentTypes == null) {
                        // With no current options, EmptySet.INSTANCE is used as the starting set.
                        contentTypes = EmptySet.INSTANCE;
                    }
                    // Works on a copy, so the set held by the live value is not changed in place.
                    Set mutableSet = CollectionsKt.toMutableSet(contentTypes);
                    SearchFilterChip.ContentType contentTypeChip = (SearchFilterChip.ContentType) searchFilterChip;
                    // Toggles the chip's kit type: a set that holds it loses it, and a set that
                    // lacks it gains it.
                    if (mutableSet.contains(contentTypeChip.getType().getKitType())) {
                        mutableSet.remove(contentTypeChip.getType().getKitType());
                    } else {
                        mutableSet.add(contentTypeChip.getType().getKitType());
                    }
                    ClipsViewModel viewModel = filterSheetFragment.getViewModel();
                    // The new filter is built from viewModel.getFilter(), not from the live value
                    // read above, with only the toggled set swapped in.
                    viewModel.setFilter(HomeViewOptions.copy(viewModel.getFilter(), mutableSet, false, 2));
                } else {
                    Unreachable.fail();
                    return null;
                }
                return Unit.INSTANCE;
            case 26:
                Throwable th3 = (Throwable) p0;
                RequestState requestState = (RequestState) this.target;
                // Maps a completion result onto the request. Null completes it with null, a
                // CancellationException cancels it, and any other throwable fails it with that
                // throwable.
                if (th3 != null) {
                    if (th3 instanceof CancellationException) {
                        requestState.cancel();
                    } else {
                        requestState.fail(th3);
                    }
                } else {
                    requestState.complete(null);
                }
                return Unit.INSTANCE;
            case 27:
                Throwable th4 = (Throwable) p0;
                SettingsRepository settingsRepository = (SettingsRepository) this.target;
                kotlin.Lazy lazyStateFlow = settingsRepository.lazyStateFlow;
                // The error is emitted before the lazy value is closed. Closing only happens when
                // lazyStateFlow is initialized.
                if (th4 != null) {
                    settingsRepository.events.tryEmit(new ErrorEvent(th4));
                }
                if (lazyStateFlow.isInitialized()) {
                    ((ClosableResource) lazyStateFlow.getValue()).close();
                }
                return Unit.INSTANCE;
            case 28:
                ClipPreviewPopup clipPreviewPopup = (ClipPreviewPopup) this.target;
                // True dismisses the popup; false closes its closeable quietly instead and leaves
                // the popup alone.
                if (((Boolean) p0).booleanValue()) {
                    clipPreviewPopup.popup.dismiss();
                } else {
                    CloseableRegistry.closeQuietly(clipPreviewPopup.closeable);
                }
                return Unit.INSTANCE;
            default:
                final boolean booleanValue = ((Boolean) p0).booleanValue();
                PageSwipeLayout pageSwipeLayout = (PageSwipeLayout) this.target;
                // Only the first child is checked; if it is not a RecyclerView, the answer is
                // false.
                View childAt = pageSwipeLayout.getChildAt(0);
                if (childAt instanceof RecyclerView) {
                    // True checks scrolling toward the top (direction -1); false checks toward the
                    // bottom (direction 1).
                    return Boolean.valueOf(((RecyclerView) childAt).canScrollVertically(booleanValue ? -1 : 1));
                }
                return Boolean.FALSE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e) and the compiler sees that the branch ends there.
        throw (T) thrown;
    }
}
