/*
 * Decides whether an accessibility-permission row should appear in a status list, as the body of a
 * six-argument suspend function. invoke copies the five inputs into a fresh instance's fields and
 * runs invokeSuspend at once, which reduces them to a hidden-or-problem state and returns an error
 * row or null.
 */
package unnamed;

import android.os.Build;

import app.welrizo.v1.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccessibilityPermissionCheck extends ArityContinuation implements SixParamFunction {
   public boolean Z$0;

   public boolean Z$1;

   public boolean Z$2;

   public CaptureBackend L$0;

   public QuickInputFeatureToggles L$1;

   public final MonitorStatusViewModel permissionRepository;

   public AccessibilityPermissionCheck(MonitorStatusViewModel monitorStatusViewModel, Continuation continuation) {
      super(6, continuation);
      this.permissionRepository = monitorStatusViewModel;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      boolean hidden = this.Z$0;
      boolean categoryRequired = this.Z$1;
      boolean checkBackend = this.Z$2;
      CaptureBackend captureBackend = this.L$0;
      QuickInputFeatureToggles quickInputFeatureToggles = this.L$1;
      ResultKt.throwOnFailure(obj);
      // The backend is consulted only when the third flag is set: it checks whether the
      // capabilities resolved for this backend and the running SDK level require accessibility.
      boolean backendNeedsAccessibility = checkBackend
            && PreferencesSerializer.resolveCapabilities(captureBackend, Build.VERSION.SDK_INT).permissions.contains(PermissionType.Accessibility);
      boolean categoryEnabled = WindowFilters.isCategoryEnabled(PermissionKind.Accessibility, quickInputFeatureToggles);
      HiddenProblemState hiddenProblemState = HiddenProblemState.HIDDEN;
      // A set first flag wins outright and the state stays HIDDEN. Otherwise it is a problem if
      // the backend needs accessibility or the category is required but disabled; e.g.
      // categoryRequired=true, categoryEnabled=false gives PROBLEM even with checkBackend=false.
      if (!hidden) {
         HiddenProblemState problemState = HiddenProblemState.PROBLEM;
         if (backendNeedsAccessibility || categoryRequired && !categoryEnabled) {
            hiddenProblemState = problemState;
         }
      }
      int ordinal = hiddenProblemState.ordinal();
      // Ordinal 1 yields an error row marked unauthorized, ordinal 0 returns null, and any other
      // ordinal reaches the unreachable guard.
      if (ordinal != 0) {
         if (ordinal == 1) {
            return new ServiceStatusRow(RowId.ACCESSIBILITY, R.drawable.icon_permission_accessibility, R.string.accessibility, null, ConfigStatus.ERROR, R.string.status_unauthorized, true, null, 18);
         }
         BranchGuard.unreachable();
      }
      return null;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      boolean hidden = (Boolean) p1;
      boolean categoryRequired = (Boolean) p2;
      boolean checkBackend = (Boolean) p3;
      CaptureBackend captureBackend = (CaptureBackend) p4;
      QuickInputFeatureToggles quickInputFeatureToggles = (QuickInputFeatureToggles) p5;
      Continuation continuation = (Continuation) p6;
      // Each call builds a new instance, so this receiver's fields stay untouched across calls.
      AccessibilityPermissionCheck accessibilityPermissionCheck = new AccessibilityPermissionCheck(this.permissionRepository, continuation);
      accessibilityPermissionCheck.Z$0 = hidden;
      accessibilityPermissionCheck.Z$1 = categoryRequired;
      accessibilityPermissionCheck.Z$2 = checkBackend;
      accessibilityPermissionCheck.L$0 = captureBackend;
      accessibilityPermissionCheck.L$1 = quickInputFeatureToggles;
      return accessibilityPermissionCheck.invokeSuspend(Unit.INSTANCE);
   }
}
