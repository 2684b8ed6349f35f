package app.welrizo.v1.shizuku

import android.util.Log
import unnamed.OpenedSource2
import unnamed.ShizukuClipboardBridge

/**
 * Receives the progress of the controlled self test; its outcome is returned by
 * startControlledSelfTest, so the callback only records the steps in the log.
 */
class ControlledSelfTestCallback(@JvmField val bridge: ShizukuClipboardBridge) : IControlledSelfTestCallback.Stub() {

    override fun onMessage(status: Int, message: String?) {
        Log.i(TAG, "self test message status=$status: $message")
    }

    override fun onStatus(statusCode: Int) {
        Log.i(TAG, "self test status=$statusCode")
    }

    override fun onResult(resultCode: Int, message: String?, result: OpenedSource2?) {
        Log.i(TAG, "self test result=$resultCode: $message")
    }

    override fun onProgress(doneCount: Int, totalCount: Int, progressPercent: Int) {
        Log.i(TAG, "self test progress $doneCount/$totalCount ($progressPercent%)")
    }

    private companion object {
        const val TAG = "ShizukuDirectClient"
    }
}
