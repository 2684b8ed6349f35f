package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.welrizo.sdk.EntitlementReason;
import app.welrizo.sdk.HashPasswordProvider;
import app.welrizo.sdk.LicenseFeatureGroup;
import app.welrizo.sdk.LicenseFeatureIconRenderMode;
import app.welrizo.sdk.LicenseFeatureItem;
import app.welrizo.sdk.LicenseFeaturesResult;
import app.welrizo.sdk.PairingResult;
import app.welrizo.sdk.PairingStatusCode;
import app.welrizo.sdk.PluginKit;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.QuickPanelDisplayMode;
import app.welrizo.v1.bean.enums.ProAccessState;
import app.welrizo.v1.ui.more.MoreFragment;
import app.welrizo.v1.ui.settings.DevicesActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.PluginDetailActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.PluginsActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import sun.misc.Unsafe;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Variant 27 of SuspendTaskCoroutine (its create, invoke and invokeSuspend branches: the collector
 * that renders ProActivity's ProUiState), moved here line for line as well. Only
 * SuspendTaskCoroutine's own create builds that variant, and it names ProStateInput,
 * ProAccessBadge and ManagementRow, which exist nowhere in this code.
 *
 * Variant 12 of SuspendTaskCoroutine (its create, invoke and invokeSuspend branches), moved here
 * line for line. Only SuspendTaskCoroutine's own create builds that variant, and it names
 * LogcatClipboardMonitor, a monitor of another version that nothing constructs; kept out of the
 * build (listed in /work/tools/uncalled.txt).
 */
final class SuspendTaskCoroutineUncalledKinds {
    Object receiver;
    final Object captured;

    SuspendTaskCoroutineUncalledKinds(Object captured) {
        this.captured = captured;
    }

    Continuation create(Object value, Continuation continuation) {
        Object captured = this.captured;
        switch (12) {
            case 12: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((LogcatClipboardMonitor) captured, continuation, (byte) 12);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    Object invoke12(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (12) {
            case 12:
                ((SuspendTaskCoroutine) create((ConfigState2) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    Object invokeSuspend12(Object outcome) {
            switch (12) {
                case 12: {
                    ConfigState2 state = (ConfigState2) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    ((LogcatClipboardMonitor) this.captured).latestText.set(state);
                    return Unit.INSTANCE;
                }
            }
    }

    Continuation create27(Object value, Continuation continuation) {
        Object captured = this.captured;
        switch (27) {
            case 27: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ProActivity) captured, continuation, (byte) 27);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    Object invoke27(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (27) {
            case 27:
                ((SuspendTaskCoroutine) create((ProUiState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    Object invokeSuspend27(Object outcome) {
            String empty = "";
            int i = 0;
            switch (27) {
                case 27: {
                    ProActivity proActivity = (ProActivity) this.captured;
                    ProUiState proUiState = (ProUiState) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    ProStateInput proStateInput = proUiState.access;
                    ProAccessState proAccessState;
                    if (proStateInput != null) {
                        proAccessState = proStateInput.accessState;
                    } else {
                        proAccessState = null;
                    }
                    // A missing access state keeps the previous one and is only logged.
                    if (proAccessState != null) {
                        proActivity.accessState = proAccessState;
                    } else {
                        LogUtil.info("Pro uiState missing accessState on collect", "ProActivity");
                    }
                    HeroCardUiState heroCardUiState = proUiState.heroCard;
                    // With no hero card, every hero, plan and license view keeps what the previous
                    // emission set.
                    if (heroCardUiState != null) {
                        AuthModeCompanion companion = ProActivity.Companion;
                        LicenseAction licenseAction = heroCardUiState.primaryAction;
                        String actionText = heroCardUiState.actionText;
                        LicenseDetailsUiState licenseDetailsUiState = heroCardUiState.licenseDetails;
                        List planLines = heroCardUiState.planLines;
                        ProAccessState currentAccessState = proActivity.accessState;
                        LogUtil.info("updateHeroCard: primaryAction=" + licenseAction + ", accessState=" + currentAccessState, "ProActivity");
                        proActivity.proMenuUi = heroCardUiState;
                        proActivity.getBinding().tvHeroTitle.setText(heroCardUiState.title);
                        proActivity.getBinding().tvHeroSubtitle.setVisibility(0);
                        proActivity.getBinding().tvHeroSubtitle.setText(heroCardUiState.subtitle);
                        TextView descriptionView = proActivity.getBinding().tvHeroDescription;
                        String description = heroCardUiState.description;
                        descriptionView.setText(description != null ? description : empty);
                        proActivity.getBinding().heroDivider.setVisibility(heroCardUiState.showDivider ? 0 : 8);
                        ProAccessBadge proAccessBadge = heroCardUiState.badge;
                        if (proAccessBadge != null) {
                            proActivity.getBinding().tvAccessBadge.setVisibility(0);
                            proActivity.getBinding().tvAccessBadge.setText(proActivity.getString(proAccessBadge.textRes));
                            proActivity.getBinding().tvAccessBadge.setTextColor(proActivity.getColor(proAccessBadge.textColorRes));
                            proActivity.getBinding().tvAccessBadge.setBackground(proActivity.getDrawable(proAccessBadge.backgroundRes));
                        } else {
                            proActivity.getBinding().tvAccessBadge.setVisibility(8);
                        }
                        // 0 and 8 are View.VISIBLE and View.GONE throughout this branch.
                        if (!planLines.isEmpty()) {
                            proActivity.getBinding().planSection.setVisibility(0);
                            Pair2[] planRows = new Pair2[3];
                            LinearLayout planRow1 = proActivity.getBinding().planRow1;
                            TextView tvPlanRow1 = proActivity.getBinding().tvPlanRow1;
                            planRows[0] = new Pair2(planRow1, tvPlanRow1);
                            LinearLayout planRow2 = proActivity.getBinding().planRow2;
                            TextView tvPlanRow2 = proActivity.getBinding().tvPlanRow2;
                            planRows[1] = new Pair2(planRow2, tvPlanRow2);
                            LinearLayout planRow3 = proActivity.getBinding().planRow3;
                            TextView tvPlanRow3 = proActivity.getBinding().tvPlanRow3;
                            planRows[2] = new Pair2(planRow3, tvPlanRow3);
                            List rowList = CollectionsKt.listOf(planRows);
                            Iterator iterator = planLines.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                String line = (String) next;
                                if (index < rowList.size()) {
                                    ((LinearLayout) ((Pair2) rowList.get(index)).first).setVisibility(0);
                                    ((TextView) ((Pair2) rowList.get(index)).second).setText(line);
                                }
                                index = nextIndex;
                            }
                        } else {
                            proActivity.getBinding().planSection.setVisibility(8);
                        }
                        if (licenseDetailsUiState != null) {
                            proActivity.getBinding().licenseSection.setVisibility(0);
                            // Rows are cleared before re-inflating, so repeated emissions replace
                            // the license rows instead of appending to them.
                            proActivity.getBinding().licenseRows.removeAllViews();
                            ArrayList rows = licenseDetailsUiState.rows;
                            int size = rows.size();
                            int rowIndex = 0;
                            while (rowIndex < size) {
                                Object element = rows.get(rowIndex);
                                rowIndex++;
                                ManagementRow managementRow = (ManagementRow) element;
                                View rowView = proActivity.getLayoutInflater()
                                        .inflate(R.layout.item_license_info_row, proActivity.getBinding().licenseRows, false);
                                ((TextView) rowView.findViewById(R.id.tvRowKey)).setText(managementRow.key);
                                TextView valueView = (TextView) rowView.findViewById(R.id.tvRowValue);
                                valueView.setText(managementRow.value);
                                valueView.setTextColor(proActivity.getColor(managementRow.valueColor));
                                proActivity.getBinding().licenseRows.addView(rowView);
                            }
                            if (licenseDetailsUiState.renewable) {
                                proActivity.getBinding().btnRenew.setVisibility(0);
                                proActivity.getBinding().btnRenew.setText(proActivity.getString(R.string.pro_license_action_renew));
                                proActivity.applyButtonStyle(proActivity.getBinding().btnRenew, ProButtonStyle.Danger);
                            } else {
                                proActivity.getBinding().btnRenew.setVisibility(8);
                            }
                            TextView manageSeatsButton = proActivity.getBinding().btnManageSeats;
                            String manageSeatsText = heroCardUiState.manageSeatsText;
                            // A null manageSeatsText falls back to the string resource.
                            if (manageSeatsText == null) {
                                manageSeatsText = proActivity.getString(R.string.pro_mgmt_action_manage_seats);
                            }
                            manageSeatsButton.setText(manageSeatsText);
                        } else {
                            proActivity.getBinding().licenseSection.setVisibility(8);
                        }
                        // The primary button shows only when there is text and showAction is set;
                        // either missing hides it.
                        if (actionText != null && heroCardUiState.showAction) {
                            proActivity.getBinding().btnPrimaryAction.setVisibility(0);
                            proActivity.getBinding().btnPrimaryAction.setText(actionText);
                            proActivity.applyButtonStyle(proActivity.getBinding().btnPrimaryAction, heroCardUiState.actionStyle);
                        } else {
                            proActivity.getBinding().btnPrimaryAction.setVisibility(8);
                        }
                        proActivity.getBinding().btnSecondaryAction.setVisibility(heroCardUiState.showSecondaryAction ? 0 : 8);
                    }
                    InfoLinkState infoLinkState = proUiState.infoLink;
                    if (infoLinkState != null) {
                        AuthModeCompanion companion = ProActivity.Companion;
                        TextView infoLinkView = proActivity.getBinding().tvInfoLink;
                        if (infoLinkState.visible) {
                            infoLinkView.setText(infoLinkState.text);
                            infoLinkView.setVisibility(0);
                            // Clicks are throttled to one per 500 ms. The hidden branch drops the
                            // listener, so a gone link never holds a stale handler.
                            ViewUtils.setThrottledClickListener(infoLinkView, 500L, new ActionDispatcher2(proActivity, infoLinkView, (byte) 3));
                        } else {
                            infoLinkView.setOnClickListener(null);
                            infoLinkView.setVisibility(8);
                        }
                        proActivity.getBinding().tvFooterLink.setText(proActivity.getString(R.string.pro_footer_link));
                        proActivity.getBinding().tvFooterLink.setVisibility(0);
                        proActivity.getBinding().tvFooterLink.setOnClickListener(null);
                    }
                    AuthModeCompanion companion = ProActivity.Companion;
                    // Feature list gets a top margin only when neither link nor secondary action is shown
                    if (proActivity.getBinding().tvInfoLink.getVisibility() != 0 && proActivity.getBinding().btnSecondaryAction.getVisibility() != 0) {
                        // 12 dp converted to pixels, e.g. density 2.75 gives 33 px and density 1.0
                        // gives 12 px. Otherwise i stays 0 and the margin is removed.
                        i = (int) (12.0F * proActivity.getResources().getDisplayMetrics().density);
                    }
                    ViewGroup.LayoutParams layoutParams = proActivity.getBinding().featureSection.getLayoutParams();
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
                    // setLayoutParams is called only on a real change, which avoids a layout pass
                    // on every emission.
                    if (linearParams.topMargin != i) {
                        linearParams.topMargin = i;
                        proActivity.getBinding().featureSection.setLayoutParams(linearParams);
                    }
                    // featureAdapter must be assigned before this collector receives a value. If
                    // it is null, the branch ends in n33.l and does not return normally.
                    FeatureGroupAdapter featureAdapter = proActivity.featureAdapter;
                    if (featureAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureAdapter");
                        throw null;
                    }
                    featureAdapter.submitFeatures(proUiState.features);
                    // When access is present, this assignment runs last and overrides the one
                    // above, even if its accessState is null.
                    if (proStateInput != null) {
                        ProAccessState localAccessState = proStateInput.accessState;
                        ((ProUiState) ((ProViewModel) proActivity.getViewModel()).state.getValue()).getClass();
                        LogUtil.info("updateLocalAccessState: " + localAccessState, "ProActivity");
                        proActivity.accessState = localAccessState;
                    }
                    return Unit.INSTANCE;
                }
            }
    }
}
