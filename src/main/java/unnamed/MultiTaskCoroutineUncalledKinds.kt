@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CompletableDeferred

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toSet

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.DataMaintenanceObserver
import app.welrizo.sdk.DeleteByFilterReport
import app.welrizo.sdk.ItemFilter
import app.welrizo.sdk.ItemPage
import app.welrizo.sdk.ItemSort
import app.welrizo.sdk.SizeCursor
import app.welrizo.v1.R
import app.welrizo.v1.service.SyncService
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Bodies of MultiTaskCoroutine kinds that no code constructs (kinds 7, 13), moved here line for
 * line from MultiTaskCoroutine. They name classes that exist nowhere in this code; kept out of the
 * build (listed in build/excluded-sources.txt).
 */
class MultiTaskCoroutineUncalledKinds(
    var receiver: Any?,
    val argument: Any?,
    val caseId: Byte,
) {
    var invoked = false

    @Suppress("UNCHECKED_CAST")
    fun kind7(result: Result<Any?>): Any? = when (caseId.toInt()) {
        7 -> runWordPickerStart(result, receiver as WordPickerBinder, argument as TextTileCoroutine)
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    fun kind13(result: Result<Any?>): Any? = when (caseId.toInt()) {
        13 -> runStateUpdate(result, receiver as TileStateFlow, argument as TextTileState)
        else -> null
    }

    private fun runWordPickerStart(result: Result<Any?>, binder: WordPickerBinder, tile: TextTileCoroutine): Any? {
        result.getOrThrow()
        if (invoked) return Unit
        val flow: ObservedFlow = binder.flow as ObservedFlow
        val collector = WordPickerCollector(binder, tile)
        invoked = true
        flow.collect(collector, this)
        // collecting never completes normally
        return COROUTINE_SUSPENDED
    }

    private fun runStateUpdate(result: Result<Any?>, flow: TileStateFlow, action: TextTileState): Any? {
        result.getOrThrow()
        if (invoked) return Unit
        val collector = TextTileCollector(action, 0)
        invoked = true
        flow.collect(collector, this)
        // collecting never completes normally
        return COROUTINE_SUSPENDED
    }
}
