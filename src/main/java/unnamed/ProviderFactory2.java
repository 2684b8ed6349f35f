/*
 * Provider that builds one of twelve camera-related objects, picked by an index fixed when the
 * provider is built. It takes dependencies from three containers: the session holder, the camera
 * container and the use-case container. Each get call asks the containers' providers again;
 * whether those return cached instances is up to them. Only indices 0 to 11 have a case, and any
 * other value throws AssertionError.
 */
package unnamed;

import android.util.Log;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

public final class ProviderFactory2 implements InstanceProvider {
   public final SessionHolder singletonsContainer;
   public final CameraContainer cameraContainer;
   public final UseCaseContainer useCaseContainer;
   /**
    * Stored as a byte, so the constructor's int wraps: 257 becomes 1 and builds a UseCaseGraph,
    * and 128 becomes -128 and fails in get.
    */
   public final byte index;

   public ProviderFactory2(SessionHolder singletonsContainer, CameraContainer cameraContainer, UseCaseContainer useCaseContainer, int index) {
      super();
      this.singletonsContainer = singletonsContainer;
      this.cameraContainer = cameraContainer;
      this.useCaseContainer = useCaseContainer;
      this.index = (byte)index;
   }

   @Override
   public final Object get() {
      SessionHolder singletonsContainer = this.singletonsContainer;
      UseCaseContainer useCaseContainer = this.useCaseContainer;
      CameraContainer cameraContainer = this.cameraContainer;
      byte index = this.index;
      Object result;
      switch (index) {
         case 0: {
            UseCaseGraph useCaseGraph = (UseCaseGraph)useCaseContainer.useCaseGraphProvider.get();
            CloudClient cloudClient = (CloudClient)cameraContainer.cloudClientProvider.get();
            CameraSetup setup;
            // A CameraSetup is built only when the optional provider yields null. Otherwise
            // throwUnsupported is called, and if it returns, the result is null.
            if (useCaseContainer.optionalProvider.get() == null) {
               CameraOptions cameraOptions = (CameraOptions)useCaseContainer.configProvider.get();
               InstanceProvider handlerProvider = useCaseContainer.handlerProvider;
               InstanceProvider resultProvider = useCaseContainer.resultProvider;
               InstanceProvider primaryProvider = useCaseContainer.primaryProvider;
               setup = new CameraSetup(useCaseGraph, cloudClient, cameraOptions, handlerProvider, resultProvider, primaryProvider);
            } else {
               WindowHelper.throwUnsupported();
               setup = null;
            }

            result = setup;
            break;
         }
         case 1: {
            ExecutorHolder executorHolder = (ExecutorHolder)cameraContainer.executorHolderProvider.get();
            // Level 3 is Log.DEBUG, so this message under tag CXCP is only written when debug
            // logging is on for that tag.
            if (LogGate.isLoggable(3, "CXCP")) {
               Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)");
            }
            // Both steps wrap the same graph context and differ only by kind 0 and 1. The graph
            // gets them as its first and last arguments, around the executor holder and the
            // context's scope.
            DeferredGraphStep firstStep = new DeferredGraphStep(useCaseContainer.graphContext, (byte)0);
            DeferredGraphStep secondStep = new DeferredGraphStep(useCaseContainer.graphContext, (byte)1);
            result = new UseCaseGraph(firstStep, executorHolder, useCaseContainer.graphContext.scope, secondStep);
            break;
         }
         case 2:
            // getClass makes this case throw NullPointerException when the graph context is null;
            // otherwise it yields null.
            useCaseContainer.graphContext.getClass();
            result = null;
            break;
         case 3:
            result = new UseCaseRequestControl(useCaseContainer.idleProvider, (CloudClient)cameraContainer.cloudClientProvider.get());
            break;
         case 4: {
            Object companion = CameraRequestControl.Companion;
            InstanceProvider primaryProvider = useCaseContainer.primaryProvider;
            InstanceProvider deviceProvider = useCaseContainer.deviceProvider;
            UseCaseGraph useCaseGraph = (UseCaseGraph)useCaseContainer.useCaseGraphProvider.get();
            InstanceProvider handlerProvider = useCaseContainer.handlerProvider;
            CloudClient cloudClient = (CloudClient)cameraContainer.cloudClientProvider.get();
            // The session comes from the singleton owner and must be non-null before the control
            // is built.
            CaptureSession session = (CaptureSession)singletonsContainer.owner.session;
            NullChecks.checkNotNull(session);
            result = new CameraRequestControl(primaryProvider, deviceProvider, useCaseGraph, handlerProvider, cloudClient, session);
            break;
         }
         case 5:
            // A static flag picks which provider supplies the capture control, so all instances
            // make the same choice.
            if (FeatureGate.USE_ALTERNATE) {
               result = (CaptureControl)useCaseContainer.alternateProvider.get();
            } else {
               result = (CaptureControl)useCaseContainer.fallbackProvider.get();
            }
            break;
         case 6: {
            ProcessorFactory processorFactory = (ProcessorFactory)useCaseContainer.processorProvider.get();
            ImageReaderProvider imageReaderProvider = (ImageReaderProvider)cameraContainer.ioProvider.get();
            PendingHolder pendingHolder = (PendingHolder)cameraContainer.pendingHolderProvider.get();
            DeviceInfo deviceInfo = (DeviceInfo)cameraContainer.deviceInfoProvider.get();
            CloudClient cloudClient = (CloudClient)cameraContainer.cloudClientProvider.get();
            CameraObserverRegistry observerRegistry = (CameraObserverRegistry)cameraContainer.observerRegistryProvider.get();
            QuirkHandler quirkHandler = (QuirkHandler)cameraContainer.internalProvider.get();
            // Camera properties are read fresh through current() on each call, not through a
            // provider.
            CameraProperties cameraProperties = cameraContainer.cameraInfoSource.current();
            TorchControl torchControl = (TorchControl)cameraContainer.torchControlProvider.get();
            // A device listing UseTorchAsFlashQuirk gets a torch-based flash strategy built from
            // the quirk handler, the properties and the torch control; every other device gets the
            // shared FLASH_DISABLED constant.
            FlashStrategy flashStrategy = quirkHandler.getQuirks().contains(UseTorchAsFlashQuirk.class)
               ? new TorchAsFlashStrategy(quirkHandler, cameraProperties, torchControl)
               : StrategyDefaults.FLASH_DISABLED;
            ImageSettings imageSettings = (ImageSettings)cameraContainer.imageSettingsProvider.get();
            InstanceProvider deviceProvider = useCaseContainer.deviceProvider;
            UseCaseGraph useCaseGraph = (UseCaseGraph)useCaseContainer.useCaseGraphProvider.get();
            result = new ProcessorRunner(
               processorFactory,
               imageReaderProvider,
               pendingHolder,
               deviceInfo,
               cloudClient,
               observerRegistry,
               flashStrategy,
               imageSettings,
               deviceProvider,
               useCaseGraph
            );
            break;
         }
         case 7: {
            ImageSettings imageSettings = (ImageSettings)cameraContainer.imageSettingsProvider.get();
            UseCaseGraph useCaseGraph = (UseCaseGraph)useCaseContainer.useCaseGraphProvider.get();
            CameraScheduler scheduler = (CameraScheduler)cameraContainer.schedulerProvider.get();
            CloudClient cloudClient = (CloudClient)cameraContainer.cloudClientProvider.get();
            cameraContainer.getMapProvider();
            // A new ProcessorFactory is made on each call, and the current session mode from the
            // image settings is validated before it is returned.
            ProcessorFactory processorFactory = new ProcessorFactory();
            SessionMode sessionMode = imageSettings.sessionMode;
            SessionModes.validate(sessionMode);
            result = processorFactory;
            break;
         }
         case 8:
            result = new MapCameraSource(
               (UseCaseGraph)useCaseContainer.useCaseGraphProvider.get(), cameraContainer.getMapProvider()
            );
            break;
         case 9:
            result = new FeatureGate(
               (ImageSettings)cameraContainer.imageSettingsProvider.get(),
               useCaseContainer.fallbackProvider,
               (CloudClient)cameraContainer.cloudClientProvider.get(),
               (PendingHolder)cameraContainer.pendingHolderProvider.get()
            );
            break;
         case 10: {
            CloudClient cloudClient = (CloudClient)cameraContainer.cloudClientProvider.get();
            GraphOwner graphOwner = (GraphOwner)singletonsContainer.owner.graphOwner;
            NullChecks.checkNotNull(graphOwner);
            QuirkHandler quirkHandler = (QuirkHandler)cameraContainer.internalProvider.get();
            QuirkSet quirks = quirkHandler.getQuirks();
            // The default batch policy is used only when none of the three quirks is present. A
            // device reporting just TextureViewIsClosedQuirk, for example, gets a new
            // QuirkBatchPolicy.
            BatchPolicy batchPolicy = !quirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class)
                  && !quirks.contains(PreviewOrientationIncorrectQuirk.class)
                  && !quirks.contains(TextureViewIsClosedQuirk.class)
               ? BatchPolicies.DEFAULT
               : new QuirkBatchPolicy();
            ResultSource resultSource = (ResultSource)useCaseContainer.resultProvider.get();
            result = new CaptureBridge(cloudClient, graphOwner, batchPolicy, resultSource);
            break;
         }
         case 11:
            // Nothing is built here; the reference already held by the graph context is returned.
            result = useCaseContainer.graphContext.graphContextRef;
            break;
         default:
            // The assertion carries the bad index, for example 12.
            throw new AssertionError(index);
      }

      return result;
   }
}
