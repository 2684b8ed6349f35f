package app.welrizo.v1.core

import kotlinx.coroutines.CoroutineScope

import unnamed.AccessibilityScanCoroutine
import unnamed.CoroutineLauncher
import unnamed.DefaultPlaceholder
import unnamed.Failure2
import unnamed.ListUtils
import unnamed.Result2
import unnamed.ResultHelpers

class LogoutAllCoroutine {
   suspend operator fun invoke(coroutineScope: CoroutineScope): Result2<Unit> {
      val result = ListUtils.toList(
         CoroutineLauncher.async(
            coroutineScope,
            null,
            AccessibilityScanCoroutine(2, null, 1.toByte()),
            3
         ).await()
      ) as List<Result2<Unit>>

      // Auth state is reset whatever the individual logout results were.
      CloudAuthManager.setAuthState(DefaultPlaceholder)

      val hasNonSuccess = result.any { it.value is Failure2 }
      // Fails only if some result is a Failure2; an empty result list counts as success.
      return Result2(
         if (result.isNotEmpty() && hasNonSuccess) {
            ResultHelpers.createFailure(CloudAuthManager.CloudAuthError.LogoutFailed)
         } else { 
            Unit
         }
      )
   }
}
