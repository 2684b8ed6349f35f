package unnamed;

import java.util.Objects;

/**
 * Kind 0 (network monitor state) and kind 1, the default branch (default data collection state),
 * of DeferredTask, with the two constructors that build them, moved here line for line. Nothing
 * calls those constructors, and the bodies name NetworkCallback, ConnectivityListener,
 * AppMeasurementOwner, AppMeasurementService and ServiceLogger, which exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class DeferredTaskUncalledKinds {
   public final Object target;
   public final boolean enabled;
   public final byte kind;

   DeferredTaskUncalledKinds(NetworkCallback target, boolean enabled) {
      this.kind = 0;
      this.target = target;
      this.enabled = enabled;
   }

   DeferredTaskUncalledKinds(AppMeasurementOwner handler, boolean enabled) {
      this.kind = 1;
      this.enabled = enabled;
      // Only this constructor rejects a null target.
      Objects.requireNonNull(handler);
      this.target = handler;
   }

   void kind0() {
      switch (this.kind) {
         case 0: {
            NetworkCallback callback = (NetworkCallback) this.target;
            boolean active = this.enabled;
            // Must run on the main thread.
            ThreadChecks.assertMainThread();
            ClipCaptureImporter importer = (ClipCaptureImporter) callback.monitor;
            boolean wasActive = importer.active;
            importer.active = active;
            // The listener hears only real changes; posting the same value again does nothing.
            if (wasActive != active) {
               ConnectivityListener listener = (ConnectivityListener) importer.source;
               listener.onChanged(active);
            }

            return;
         }
      }
   }

   void kind1Default() {
      switch (this.kind) {
         default: {
            AppMeasurementOwner handler = (AppMeasurementOwner) this.target;
            AppMeasurementService service = (AppMeasurementService) handler.service;
            boolean wasEnabled = service.isDataCollectionEnabled();
            Boolean currentDefault = service.dataCollectionDefault;
            boolean defaultEnabled;
            // A null default counts as false.
            if (currentDefault != null && (boolean) currentDefault) {
               defaultEnabled = true;
            } else {
               defaultEnabled = false;
            }

            boolean requested = this.enabled;
            // The new default is stored even when it equals the old one; in that case the equality
            // is only logged.
            service.dataCollectionDefault = requested;
            if (defaultEnabled == requested) {
               ServiceLogger logger = service.logger;
               AppMeasurementService.checkInitialized(logger);
               logger.verbose.logValue(requested, "Default data collection state already set to");
            }

            // Re-read after storing, so defaultEnabled now equals requested.
            currentDefault = service.dataCollectionDefault;
            if (currentDefault != null && (boolean) currentDefault) {
               defaultEnabled = true;
            } else {
               defaultEnabled = false;
            }

            // Warns when the effective state did not change, or when it differs from the new
            // default.
            if (service.isDataCollectionEnabled() == wasEnabled || service.isDataCollectionEnabled() != defaultEnabled) {
               ServiceLogger logger = service.logger;
               AppMeasurementService.checkInitialized(logger);
               logger.warning.logValues(requested, wasEnabled, "Default data collection is different than actual status");
            }

            // Always applied after logging, whatever the checks found.
            handler.applyDataCollection();
            return;
         }
      }
   }

}
