package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter

/** A future chain that takes its completer once it is attached. */
interface FutureChainState {
    var completer: CallbackToFutureAdapter.Completer<Any?>?
}
