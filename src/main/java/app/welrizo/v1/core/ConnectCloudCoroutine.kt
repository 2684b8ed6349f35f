package app.welrizo.v1.core

import app.welrizo.sdk.CloudServiceType
import unnamed.Result2
import unnamed.ResultHelpers

class ConnectCloudCoroutine(
   val forceRefresh: Boolean
) {
   suspend operator fun invoke(): Result2<Unit> {
      // Without a service type, resolution is never attempted.
      val serviceType = CloudAuthManager.currentServiceType()
         ?: return Result2(ResultHelpers.createFailure(CloudAuthManager.CloudAuthError.NoServiceType))
      return when (serviceType) {
         // Both service types share the same resolution path.
         CloudServiceType.WEB_DAV, CloudServiceType.S3 -> {
            CloudAuthManager.resolveServiceType(forceRefresh)
         }
      }
   }
}
