/*
 * Turns an event into an encoded record and queues it for sending. The transformer turns the
 * payload into bytes, which are wrapped with the codec and stamped with two clock readings and the
 * topic. The record goes to the pipeline's executor as a QueuedTask, with the transport context
 * set to the event's priority. A null transformer ends in throwNullArgument instead.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class TransformRequest {
	public final Codec codec;
	public final RuntimeHolder executorHolder;
	public final TransportContext transport;
	public final Transformer2 transformer;
	public final String topic;

	public TransformRequest(TransportContext transport, String topic, Codec codec, Transformer2 transformer, RuntimeHolder executorHolder) {
		this.transport = transport;
		this.topic = topic;
		this.codec = codec;
		this.transformer = transformer;
		this.executorHolder = executorHolder;
	}

	public final void dispatch(Event5 transportContext, ErrorCallback2 callback) {
		Transformer2 transformer = this.transformer;
		if (transformer != null) {
			RuntimeHolder holder = this.executorHolder;
			DispatchQueue pipeline = holder.clock;
			EventPriority priority = transportContext.priority;
			// The context carries the event's own priority, so one request can send at differing
			// priorities.
			TransportContext context = this.transport.withPriority(priority);
			EventBuilder builder = new EventBuilder();
			Map metadata = new HashMap();
			builder.metadata = metadata;
			// eventTime and uptime come from two separate clocks in the holder.
			builder.eventTime = holder.backgroundExecutor.now();
			builder.uptime = holder.blockingExecutor.now();
			builder.topic = this.topic;
			// The cast requires the transformer to return a byte array; anything else throws
			// ClassCastException before anything is queued.
			byte[] b = (byte[]) transformer.transform(transportContext.payload);
			PayloadData data = new PayloadData(this.codec, b);
			builder.payload = data;
			builder.details = null;
			EventRecord event = builder.build();
			Executor executor = pipeline.executor;
			QueuedTask task = new QueuedTask(pipeline, context, callback, event, (byte) 2);
			// Sending runs on the pipeline's executor, and the callback goes with the task.
			executor.execute(task);
			return;
		}
		TransportRegistrarFactory.throwNullArgument("Null transformer");
	}
}
