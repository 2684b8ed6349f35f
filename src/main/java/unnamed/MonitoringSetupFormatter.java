/*
 * Turns a list of monitoring-method assessments into one selectable setup card for the activity.
 * buildSetupCard finds the assessment whose plan matches the requested backend and transport, maps
 * its recommendation to a badge tone and its availability to badge text, and asks getMethodLabel
 * and getConditionLabel for the title and condition strings. Both label helpers branch on whether
 * a transport is present: with none they pick text by the method's ordinal, and otherwise by the
 * transport's entry in MonitoringSetupMappings.grantRouteOrdinals. Unmatched enum values go to
 * Assertions.fail and then yield null.
 */
package unnamed;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;

import java.util.Iterator;
import java.util.List;

public final class MonitoringSetupFormatter extends BaseSetupHelper {

    public SessionReducer presenter;

    /**
     * Null, Unknown and Root backends all report Unknown health; any other backend is Healthy when
     * z is true and Unhealthy when it is false.
     */
    public static final MethodHealth toHealthState(CaptureBackend captureBackend, boolean z) {
        return (captureBackend == null || captureBackend == CaptureBackend.Unknown) ? MethodHealth.Unknown : captureBackend == CaptureBackend.Root ? MethodHealth.Unknown : z ? MethodHealth.Healthy : MethodHealth.Unhealthy;
    }

    public static final MonitoringMethodOption buildSetupCard(List<MethodAssessment> assessments, MonitoringSetupRouterActivity activity, MonitoringSetupFormatter state, CaptureBackend backend, PluginHost pluginHost) {
        BadgeTone badgeTone;
        Object obj;
        // Linear search for the first assessment whose plan matches both backend and transport by
        // reference, so a null pluginHost only matches a plan with a null transport; no match
        // returns null.
        Iterator<MethodAssessment> it = assessments.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((MethodAssessment) obj).plan.getMethod() == backend && ((MethodAssessment) obj).plan.getTransport() == pluginHost) {
                break;
            }
        }
        MethodAssessment methodAssessment = (MethodAssessment) obj;
        if (methodAssessment == null) {
            return null;
        }
        // Plan, availability and recommendation are read once from the match and reused for every
        // field of the card.
        MonitoringSetupPlan plan = methodAssessment.plan;
        AvailabilityState availability = methodAssessment.availability;
        Recommendation recommendation = methodAssessment.recommendation;
        // Badge tone by recommendation ordinal: 0 is SUCCESS, 1 and 2 are NONE, and 3 is ERROR;
        // any other ordinal fails and gives null.
        switch (recommendation.ordinal()) {
            case 0:
                badgeTone = BadgeTone.SUCCESS;
                break;
            case 1:
            case 2:
                badgeTone = BadgeTone.NONE;
                break;
            case 3:
                badgeTone = BadgeTone.ERROR;
                break;
            default:
                Assertions.fail();
                return null;
        }
        Recommendation recommendation2 = methodAssessment.recommendation;
        String string;
        // KeepCurrent is checked first, so the current-method badge wins over any availability
        // text.
        if (recommendation2 == Recommendation.KeepCurrent) {
            string = activity.getString(R.string.monitoring_setup_badge_current);
        } else if (availability.equals(Ready.INSTANCE)) {
            string = activity.getString(R.string.monitoring_setup_availability_ready);
        } else if (availability instanceof NeedsSetup) {
            string = activity.getString(R.string.monitoring_setup_availability_setup);
        } else {
            if (!(availability instanceof Unavailable)) {
                Assertions.fail();
                return null;
            }
            string = activity.getString(R.string.read_logs_grant_badge_unavailable);
        }
        // The last argument enables the card for every availability except Unavailable, so
        // NeedsSetup cards stay selectable.
        return new MonitoringMethodOption(plan, getMethodLabel(activity, backend, pluginHost), getConditionLabel(activity, plan), string, badgeTone, !(availability instanceof Unavailable));
    }

    /**
     * Without a transport, the label comes from the backend's ordinal, 0 to 6. With one, the
     * transport is mapped through grantRouteOrdinals, and only the mapped values 1 to 4 give a
     * label.
     */
    public static final String getMethodLabel(MonitoringSetupRouterActivity activity, CaptureBackend backend, PluginHost pluginHost) {
        String string;
        int i = -1;
        // A null transport keeps i at -1, which selects the per-backend branch.
        if (pluginHost != null) {
            i = MonitoringSetupMappings.grantRouteOrdinals[pluginHost.ordinal()];
        }
        switch (i) {
            case -1:
                // backend must be non-null on this path, since ordinal() is called on it.
                switch (backend.ordinal()) {
                    case 0:
                        String string2 = activity.getString(R.string.status_unknown);
                        return string2;
                    case 1:
                        String string3 = activity.getString(R.string.background_monitoring_method_shizuku_or_adb);
                        return string3;
                    case 2:
                        String string4 = activity.getString(R.string.authorize_via_root);
                        return string4;
                    case 3:
                        String string5 = activity.getString(R.string.authorize_via_accessibility);
                        return string5;
                    case 4:
                        String string6 = activity.getString(R.string.authorize_via_shizuku_enhanced);
                        return string6;
                    case 5:
                        String string7 = activity.getString(R.string.authorize_via_shizuku_direct);
                        return string7;
                    case 6:
                        String string8 = activity.getString(R.string.authorize_via_shizuku_direct_extended);
                        return string8;
                    default:
                        Assertions.fail();
                        return null;
                }
            // A mapped value of 0, or any value outside -1 to 4, is treated as impossible.
            case 0:
            default:
                Assertions.fail();
                return null;
            case 1:
                string = activity.getString(R.string.read_logs_grant_on_device_wireless);
                break;
            case 2:
                string = activity.getString(R.string.shizuku);
                break;
            case 3:
                string = activity.getString(R.string.read_logs_grant_pc_wireless);
                break;
            case 4:
                string = activity.getString(R.string.read_logs_grant_pc_usb);
                break;
        }
        return string;
    }

    /**
     * Uses the same lookup scheme as getMethodLabel, but both the transport and the method come
     * from the plan, and the strings returned are the condition texts.
     */
    public static final String getConditionLabel(MonitoringSetupRouterActivity activity, MonitoringSetupPlan plan) {
        String string;
        PluginHost grantRoute = plan.getTransport();
        int i = -1;
        if (grantRoute != null) {
            i = MonitoringSetupMappings.grantRouteOrdinals[grantRoute.ordinal()];
        }
        switch (i) {
            case -1:
                switch (plan.getMethod().ordinal()) {
                    case 2:
                        String string2 = activity.getString(R.string.monitoring_setup_condition_root);
                        return string2;
                    // Method ordinals 0 and 1 have no condition and give an empty string rather
                    // than null.
                    case 0:
                    case 1:
                        return "";
                    case 3:
                        String string3 = activity.getString(R.string.monitoring_setup_condition_accessibility);
                        return string3;
                    case 4:
                        String string4 = activity.getString(R.string.monitoring_setup_condition_shizuku_enhanced);
                        return string4;
                    case 5:
                        String string5 = activity.getString(R.string.authorize_via_shizuku_direct_message);
                        return string5;
                    case 6:
                        String string6 = activity.getString(R.string.authorize_via_shizuku_direct_extended_message);
                        return string6;
                    default:
                        Assertions.fail();
                        return null;
                }
            case 0:
            default:
                Assertions.fail();
                return null;
            case 1:
                string = activity.getString(R.string.monitoring_setup_condition_on_device);
                break;
            case 2:
                string = activity.getString(R.string.monitoring_setup_condition_shizuku_grant);
                break;
            case 3:
                string = activity.getString(R.string.monitoring_setup_condition_pc_wireless);
                break;
            case 4:
                string = activity.getString(R.string.monitoring_setup_condition_pc_usb);
                break;
        }
        return string;
    }
}
