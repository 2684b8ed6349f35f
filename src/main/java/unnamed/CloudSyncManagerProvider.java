/*
 * Implements Action with two behaviours, chosen by the constructor that built the instance. The
 * one-argument form checks whether the storage config saved by CloudAuthManager matches the one
 * held here. The two-argument form builds a sync manager for that config. To build, it reads a set
 * of static fields on CloudSyncController, calling ViewDragCallback.throwUninitialized for any
 * that is still null. It reuses or creates one shared CloudEncryption, calls the TransferRuntime
 * factory for WebDav or S3, and returns a Pair2 of the manager and the config's service type.
 * CloudSyncController's fields must therefore be set before a kind 1 instance is invoked.
 */
package unnamed;

import app.welrizo.sdk.CloudSyncManager;
import app.welrizo.sdk.Device;
import app.welrizo.sdk.PeerId;
import app.welrizo.sdk.S3Credential;
import app.welrizo.sdk.SyncSizePolicy;
import app.welrizo.sdk.TransferRuntime;
import app.welrizo.sdk.WebCredential;
import app.welrizo.v1.bean.ClodConfigurationKt;
import app.welrizo.v1.bean.StorageConfig;
import app.welrizo.v1.core.CloudAuthManager;

public final class CloudSyncManagerProvider implements Action 
{
    /**
     * Kind 0 means the stored-config comparison from the one-argument constructor; kind 1 means
     * manager creation from the two-argument constructor.
     */
    public final byte kind;
    public final StorageConfig config;

    /**
     * The controller argument is not stored; its only effect is to select kind 1, and controller
     * state is read later through static fields.
     */
    public CloudSyncManagerProvider(CloudSyncController controller, StorageConfig config)
    {
        this.kind = 1;

        this.config = config;
    }
    
    public CloudSyncManagerProvider(StorageConfig config)
    {
        this.kind = 0;

        this.config = config;
    }
    
    @Override
    public final Object invoke() 
    {
        switch(this.kind) 
        {
            case 0:
            {
                // load may return a Failure2 instead of a config; that case is compared as null,
                // and the boxed result of areEqual is returned.
                Object storedConfig = CloudAuthManager.INSTANCE.getConfigStore().load();

                return ViewDragCallback.areEqual(
                    storedConfig instanceof Failure2 ? null : storedConfig, 
                    config
                );
            }

            default:
            {
                CloudSyncManager manager;
                
                // Only WebDav and S3 configs are handled; the two branches differ only in the
                // credential type and the factory method they call.
                if(config instanceof StorageConfig.WebDav) 
                {
                    TransferRuntime transferRuntime = CloudSyncController.transferRuntime;
                    
                    if(transferRuntime == null) 
                    {
                        // The throw null ends the branch even if the helper returns, so the code
                        // below never runs with a null transferRuntime; each later null check
                        // follows the same pattern.
                        ViewDragCallback.throwUninitialized("transferRuntime");
                        throw null;
                    }

                    String packagesPath = CloudSyncController.packagesPath;
                    
                    if(packagesPath == null) 
                    {
                        ViewDragCallback.throwUninitialized("packagesPath");
                        throw null;
                    }

                    javax.inject.Provider<?> databaseUrlProvider = CloudSyncController.provideSyncDatabaseUrl;

                    if(databaseUrlProvider == null) 
                    {
                        ViewDragCallback.throwUninitialized("provideSyncDatabaseUrl");
                        throw null;
                    }

                    // The provider is queried on every build, so each manager gets the URL that is
                    // current at that moment; the result is cast to String.
                    String connectUrl = (String) databaseUrlProvider.get();
                    // Converts the WebDav config into the credential object the WebDav factory
                    // takes.
                    WebCredential credential = ClodConfigurationKt.toCredential((StorageConfig.WebDav) config);

                    String deviceId = CloudSyncController.deviceId;
                    
                    if(deviceId == null) 
                    {
                        ViewDragCallback.throwUninitialized("deviceId");
                        throw null;
                    }

                    Device device = CloudSyncController.device;
                    
                    if(device == null) 
                    {
                        ViewDragCallback.throwUninitialized("device");
                        throw null;
                    }

                    // Identifies this peer by combining the stored device identifier with the
                    // device object.
                    PeerId peerId = new PeerId(deviceId, device);
                    // CloudEncryption.instance is shared across builds and both backends. The
                    // first build that finds it null creates it, sets its key and stores it; later
                    // builds reuse it without reading the key again.
                    CloudEncryption encryption = CloudEncryption.instance;

                    if(encryption == null) 
                    {
                        encryption = new CloudEncryption();
                        // Reads the key saved under "cloudEncryptionKey" and decodes it with
                        // CharsetConstants.CHARSET; when nothing is stored, setKey receives null.
                        byte[] keyBytes = AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey");
                        String key = keyBytes != null ? new String(keyBytes, CharsetConstants.CHARSET) : null;
                        encryption.setKey(key);
                        CloudEncryption.instance = encryption;
                    }

                    InboundSyncDispatcher handler = CloudSyncController.syncHandler;
                    
                    if(handler == null) 
                    {
                        ViewDragCallback.throwUninitialized("syncHandler");
                        throw null;
                    }

                    SyncSizePolicy policy = CloudSyncController.syncSizePolicy;
                    
                    if(policy == null) 
                    {
                        ViewDragCallback.throwUninitialized("syncSizePolicy");
                        throw null;
                    }

                    // Arguments in order are the packages path, the connect URL, the credential,
                    // the peer, the encryption, the inbound sync handler and the size policy; the
                    // S3 branch passes the same values in the same order.
                    manager = transferRuntime.createCloudSyncManagerWebdav(
                        packagesPath,
                        connectUrl,
                        credential,
                        peerId,
                        encryption,
                        handler,
                        policy
                    );
                }
                else if(config instanceof StorageConfig.S3)
                {
                    // Repeats the WebDav steps, including the shared encryption setup, but
                    // converts the config to an S3Credential and calls the S3 factory.
                    TransferRuntime transferRuntime = CloudSyncController.transferRuntime;
                    
                    if(transferRuntime == null) 
                    {
                        ViewDragCallback.throwUninitialized("transferRuntime");
                        throw null;
                    }

                    String packagesPath = CloudSyncController.packagesPath;
                    
                    if(packagesPath == null) 
                    {
                        ViewDragCallback.throwUninitialized("packagesPath");
                        throw null;
                    }

                    javax.inject.Provider<?> databaseUrlProvider = CloudSyncController.provideSyncDatabaseUrl;

                    if(databaseUrlProvider == null) 
                    {
                        ViewDragCallback.throwUninitialized("provideSyncDatabaseUrl");
                        throw null;
                    }

                    String connectUrl = (String) databaseUrlProvider.get();
                    S3Credential credential = ClodConfigurationKt.toCredential((StorageConfig.S3) config);

                    String deviceId = CloudSyncController.deviceId;
                    
                    if(deviceId == null) 
                    {
                        ViewDragCallback.throwUninitialized("deviceId");
                        throw null;
                    }

                    Device device = CloudSyncController.device;
                    
                    if(device == null) 
                    {
                        ViewDragCallback.throwUninitialized("device");
                        throw null;
                    }

                    PeerId peerId = new PeerId(deviceId, device);
                    CloudEncryption encryption = CloudEncryption.instance;

                    if(encryption == null) 
                    {
                        encryption = new CloudEncryption();
                        byte[] keyBytes = AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey");
                        String key = keyBytes != null ? new String(keyBytes, CharsetConstants.CHARSET) : null;
                        encryption.setKey(key);
                        CloudEncryption.instance = encryption;
                    }

                    InboundSyncDispatcher handler = CloudSyncController.syncHandler;
                    
                    if(handler == null) 
                    {
                        ViewDragCallback.throwUninitialized("syncHandler");
                        throw null;
                    }

                    SyncSizePolicy policy = CloudSyncController.syncSizePolicy;
                    
                    if(policy == null) 
                    {
                        ViewDragCallback.throwUninitialized("syncSizePolicy");
                        throw null;
                    }

                    manager = transferRuntime.createCloudSyncManagerS3(
                        packagesPath,
                        connectUrl,
                        credential,
                        peerId,
                        encryption,
                        handler,
                        policy
                    );
                }
                else 
                {
                    // Reached for any config subtype other than WebDav and S3; the return only
                    // ends the method if fail returns normally.
                    Unreachable.fail();
                    return null;
                }

                // Pairs the new manager with the service type reported by the same config it was
                // built from.
                return new Pair2(manager, config.getServiceType());
            }
        }
    }
}
