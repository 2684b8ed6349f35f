/*
 * Resolves the current cloud service through CloudAuthManager and wraps either outcome in a
 * Result2; with no service type set it fails with NoServiceType without resolving.
 */
package app.welrizo.v1.core

import app.welrizo.sdk.CloudServiceType
import unnamed.Failure2
import unnamed.Result2

class ConnectCloudCoroutine(
   val forceRefresh: Boolean
) {
   suspend operator fun invoke(): Result2 {
      val serviceType = CloudAuthManager.currentServiceType()
         ?: return Result2(Failure2(CloudAuthManager.CloudAuthError.NoServiceType))
      return when (serviceType) {
         CloudServiceType.WEB_DAV, CloudServiceType.S3 -> {
            CloudAuthManager.resolveServiceType(forceRefresh).fold({ Result2(it) }, { Result2(Failure2(it)) })
         }
      }
   }
}
