/*
 * Shows a clipboard history item in the quick panel as a copy, fetching the controller from the
 * application entry point and preparing it first.
 */
package unnamed

import android.content.Context

import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.v1.bean.QuickPanelSourceFrom

suspend fun ClipHistoryCopyCoroutine(context: Context, item: ClipHistoryItem) {
    val applicationContext = context.applicationContext
    val controller = (EntryPointLookup.get(applicationContext, QuickPanelEntryPoint::class.java) as AppComponent)
        .quickPanelControllerProvider.get() as QuickPanelController
    controller.prepare()
    controller.show(item, QuickPanelSourceFrom.Copy)
}
