package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

/**
 * Bodies of EngagementTimer for the session kind built only by DataFragment, a helper nothing
 * builds; they name classes that exist nowhere. Kept line for line, not compiled.
 */
final class EngagementTimerUncalledKinds {
    public final Object store;
    public final Object weigher;
    public long startTime;
    public long lastRecordedTime;

    public EngagementTimer(DataFragment dataFragment) {
        this.store = dataFragment;
        gg8 appMeasurementService = (gg8) dataFragment.owner;
        this.weigher = new DelayedTask(this, appMeasurementService, (byte) 0);
        appMeasurementService.clock.getClass();
        this.startTime = this.lastRecordedTime = SystemClock.elapsedRealtime();
    }

    public final boolean recordEngagement(long elapsedMillis, boolean checkDelta, boolean updateStartTime) {
        DataFragment dataFragment = (DataFragment) this.store;
        dataFragment.checkInitialized();
        dataFragment.checkThread();
        gg8 appMeasurementService = (gg8) dataFragment.owner;
        if (appMeasurementService.isEnabled()) {
            gg8.checkConfig(appMeasurementService.config);
            LongPreference lastEngagementTime = appMeasurementService.config.lastEngagementTime;
            appMeasurementService.clock.getClass();
            lastEngagementTime.set(System.currentTimeMillis());
        }
        long j = elapsedMillis - this.startTime;
        if (!checkDelta && j < 1000) {
            gg8.checkLogger(appMeasurementService.logger);
            appMeasurementService.logger.verbose.log(j, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        long j2 = elapsedMillis - this.lastRecordedTime;
        if (updateStartTime) {
            j2 = j;
        }
        if (!updateStartTime) {
            this.lastRecordedTime = elapsedMillis;
        }
        gg8.checkLogger(appMeasurementService.logger);
        appMeasurementService.logger.verbose.log(j2, "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("", j2);
        boolean unrestricted = !appMeasurementService.settings.isRestricted();
        ScreenService screenService = appMeasurementService.screenService;
        gg8.checkComponent(screenService);
        BundleHelper.addToBundle(screenService.currentScreen(unrestricted), bundle, true);
        if (!updateStartTime) {
            AppMeasurementOwner appMeasurementOwner = appMeasurementService.eventLogger;
            gg8.checkComponent(appMeasurementOwner);
            appMeasurementOwner.logEvent("auto", "", bundle);
        }
        this.startTime = elapsedMillis;
        DelayedTask delayedTask = (DelayedTask) this.weigher;
        delayedTask.cancel();
        delayedTask.schedule((Long) MeasurementKeys.engagementInterval.get(null));
        return true;
    }
}
