/*
 * Completion callback that rebuilds a capture pipeline from the five values captured at
 * construction. On each event, and only while the pipeline has a camera, it clears the pipeline,
 * builds a new one and installs its session config, then signals a reset. Last, it releases every
 * span held by the pipeline's tracer.
 */
package unnamed;

import java.util.HashSet;

public final class ReconnectAction implements CompletionCallback {

    public final CapturePipeline pipeline;

    public final String pipelineName;

    public final String scanCode;

    public final OperationMode operationMode;

    public final ResultCallback successCallback;

    public final ResultCallback failureCallback;

    public ReconnectAction(CapturePipeline pipeline, String pipelineName, String scanCode, OperationMode operationMode, ResultCallback successCallback, ResultCallback failureCallback) {
        this.pipeline = pipeline;
        this.pipelineName = pipelineName;
        this.scanCode = scanCode;
        this.operationMode = operationMode;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void onEvent(CaptureSessionState captureSessionState) {
        CapturePipeline pipeline = this.pipeline;
        // With no camera the event is ignored and the tracer's spans are kept.
        if (pipeline.getCamera() != null) {
            pipeline.clearPipeline();
            pipeline.updateSessionConfig(pipeline.createPipeline(this.pipelineName, this.scanCode, this.operationMode, this.successCallback, this.failureCallback));
            pipeline.notifyReset();
            TraceContext connectionTracer = pipeline.tracer;
            connectionTracer.getClass();
            // The span release runs only after the main-thread check passes.
            ThreadChecks.checkMainThread();
            for (TraceSpan span : (HashSet<TraceSpan>) connectionTracer.spans) {
                connectionTracer.release(span);
            }
        }
    }
}
