/*
 * Immutable value holding the application context and camera thread, metadata, backend, interop
 * and flag settings, with equals, hashCode and toString over them. The caller supplies context,
 * thread and interop settings; the constructor creates the rest.
 */
package unnamed;

import android.content.Context;

public final class CameraConfig {
   public final Context appContext;
   public final id0 threadConfig;
   public final il metadataConfig;
   public final ed0 backendConfig;
   public final fd0 interopConfig;
   public final hd0 flags;

   /**
    * Each call creates its own metadata, backend and flags objects; only the other three values
    * come from the caller.
    */
   public CameraConfig(Context appContext, id0 threadConfig, fd0 interopConfig) {
      il metadataConfig = new il((byte)21);
      ed0 backendConfig = new ed0();
      hd0 flags = new hd0();
      this.appContext = appContext;
      this.threadConfig = threadConfig;
      this.metadataConfig = metadataConfig;
      this.backendConfig = backendConfig;
      this.interopConfig = interopConfig;
      this.flags = flags;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         label47: {
            if(other instanceof CameraConfig) {
               CameraConfig config = (CameraConfig)other;
               // Metadata and backend settings are compared by reference, the other four fields
               // with equals.
               if(this.appContext.equals(config.appContext) && this.threadConfig.equals(config.threadConfig) && this.metadataConfig == config.metadataConfig && this.backendConfig == config.backendConfig && this.interopConfig.equals(config.interopConfig) && this.flags.equals(config.flags)) {
                  break label47;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes five fields with the multiply-by-31 scheme; flags is not hashed, and equal configs
      // still hash alike because every hashed field is also checked in equals.
      int hash = this.appContext.hashCode() * 31;
      hash = (this.threadConfig.hashCode() + hash) * 31;
      hash = (this.metadataConfig.hashCode() + hash) * 31;
      hash = (this.backendConfig.hashCode() + hash) * 31;
      return ((this.interopConfig.hashCode() + hash) * 961 + 1237) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Config(appContext=");
      builder.append(this.appContext);
      builder.append(", threadConfig=");
      builder.append(this.threadConfig);
      builder.append(", cameraMetadataConfig=");
      builder.append(this.metadataConfig);
      builder.append(", cameraBackendConfig=");
      builder.append(this.backendConfig);
      builder.append(", cameraInteropConfig=");
      builder.append(this.interopConfig);
      // imageSources and platformApiCompat are printed as fixed null text; no such fields are
      // stored.
      builder.append(", imageSources=null");
      builder.append(", flags=");
      builder.append(this.flags);
      builder.append(", platformApiCompat=null");
      builder.append(')');
      return builder.toString();
   }
}
