/*
 * Collects view-model state into a clips fragment only while its lifecycle is at least STARTED,
 * restarting on each start and cancelling on stop. The state is mapped by MappedFlow, consecutive
 * equal values are dropped, and the rest go to a FragmentFlowCollector.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ClipsObserverCoroutine(
    private val fragment: ClipsFragment,
    private val viewModel: ClipsViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val lifecycle = fragment.getLifecycle()

    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      MappedFlow(viewModel.state, 10)
          .distinctUntilChanged()
          .collect(FragmentFlowCollector(fragment, 4))
    }
  }
}
