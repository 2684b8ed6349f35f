/*
 * Logs out as a suspend function of a CoroutineScope. It awaits one async task, resets the cloud
 * auth state, and maps a Failure2 result to a LogoutFailed error.
 */
package app.welrizo.v1.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import unnamed.AccessibilityScanCoroutine
import unnamed.CoroutineLauncher
import unnamed.DefaultPlaceholder
import unnamed.Failure2
import unnamed.Result2

class LogoutAllCoroutine() : suspend (CoroutineScope) -> Result2 {
   /** The form MultiTaskContinuation2 creates it in (a suspend lambda's arity and completion). */
   constructor(arity: Int, completion: Continuation<*>?) : this()

   @Suppress("UNCHECKED_CAST")
   override suspend operator fun invoke(coroutineScope: CoroutineScope): Result2 {
      val result = listOf(
         CoroutineLauncher.async(
            coroutineScope,
            null,
            AccessibilityScanCoroutine(2, null, 1.toByte()) as suspend CoroutineScope.() -> Any?,
            3
         ).await() as Result2
      )

      // The auth state is reset before the result is inspected, so the reset happens whether or
      // not the awaited task failed.
      CloudAuthManager.setAuthState(DefaultPlaceholder.INSTANCE)

      val hasNonSuccess = result.any { it.value is Failure2 }
      return Result2(
         if (result.isNotEmpty() && hasNonSuccess) {
            Failure2(CloudAuthManager.CloudAuthError.LogoutFailed)
         } else { 
            Unit
         }
      )
   }
}
