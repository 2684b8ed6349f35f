package unnamed;

import app.welrizo.sdk.SyncType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionHandler implements FlowCollector {
	public final byte kind;
	public final Object payload;

	@Override
	public final Object emit(Object state, Continuation continuation) {
		switch (this.kind) {
			case 0:
				var ob = (Feature) state;
				var holder = (ConnectionHolder) this.payload;
				synchronized (holder.lock) {
					if (ob instanceof CameraStateOpen) {
						var deviceHandle = ((CameraStateOpen) ob).cameraDevice;
						holder.session = new ConnectionSession((DeviceHandle) deviceHandle);
						holder.emit(new CameraStateOpen(holder.session));
					} else {
						holder.emit(ob);
					}
				}
				return Unit.INSTANCE;
			default:
				SyncEvent syncEvent = (SyncEvent) state;
				var consentFlow = (ConfigBuilder2) this.payload;
				var callback = (ClipsMenuAction) consentFlow.callback;
				var adCallbackExpiration = syncEvent.status;
				if (adCallbackExpiration instanceof CompletedResult2) {
					var type = syncEvent.type;
					boolean isBackendSync = type == SyncType.CLOUD && syncEvent.trigger == SyncReason.Scheduled;
					var clipboardSucceeded = ((CompletedResult2) adCallbackExpiration).clipboardSucceeded;
					var wasAttempted = ((CompletedResult2) adCallbackExpiration).clipboardAttempted;
					type.getClass();
					if (wasAttempted) {
						callback.invoke(clipboardSucceeded ? OperationStatus.SUCCESS : OperationStatus.ERROR);
					}

					if (!isBackendSync && !FeatureFlags2.enabled) {
                        var task = (MainActivityTask) consentFlow.task;
						task.call();
					}
				} else if (adCallbackExpiration instanceof SyncFailure) {
					callback.invoke(OperationStatus.ERROR);
				}
				return Unit.INSTANCE;
		}
	}

    public ActionHandler(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
