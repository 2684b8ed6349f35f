/*
 * Declares the four factory methods that TransferRuntime implements. Each one turns device
 * details, a credential or providers, and a SyncSizePolicy into a cloud or nearby sync manager.
 */
package app.welrizo.sdk;

public interface TransferRuntimeInterface {
   Companion Companion = TransferRuntimeInterface.Companion.$$INSTANCE;

   CloudSyncManager createCloudSyncManager(String deviceName, String deviceId, CloudSyncCredential credential, PeerId peerId, PasswordProvider passwordProvider, CloudFileChangeObserver changeObserver, SyncSizePolicy sizePolicy);

   CloudSyncManager createCloudSyncManagerS3(String deviceName, String deviceId, S3Credential credential, PeerId peerId, PasswordProvider passwordProvider, CloudFileChangeObserver changeObserver, SyncSizePolicy sizePolicy);

   CloudSyncManager createCloudSyncManagerWebdav(String deviceName, String deviceId, WebCredential credential, PeerId peerId, PasswordProvider passwordProvider, CloudFileChangeObserver changeObserver, SyncSizePolicy sizePolicy);

   NearbySyncManager createNearbySyncManager(String deviceName, PeerId peerId, KeyProvider keyProvider, DeviceManager deviceManager, ServiceConfig serviceConfig, SyncSizePolicy sizePolicy);

   /**
    * Empty holder that the interface exposes through its Companion field as one shared instance.
    */
   public static final class Companion {
      static final TransferRuntimeInterface.Companion $$INSTANCE = new TransferRuntimeInterface.Companion();

      private Companion() {
      }
   }
}
