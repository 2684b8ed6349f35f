// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The protobuf encoders of the client metrics: a window message (1: start_ms, 2: end_ms) under
 * field 1 and one log-source message (1: log_source, 2: events_dropped_count) per transport name
 * under field 2.
 */
public final class MetricsEncoders {
    public static final MetricsEncoders CONFIG = new MetricsEncoders();

    static final FieldDescriptor2 WINDOW = field("window", 1);
    static final FieldDescriptor2 LOG_SOURCE_METRICS = field("log_source_metrics", 2);
    static final FieldDescriptor2 START_MS = field("start_ms", 1);
    static final FieldDescriptor2 END_MS = field("end_ms", 2);
    static final FieldDescriptor2 LOG_SOURCE = field("log_source", 1);
    static final FieldDescriptor2 DROPPED_COUNT = field("events_dropped_count", 2);

    public final HashMap<Class<?>, Encoder> encoders = new HashMap<>();
    /** Writers of single values by type; the metrics have none. */
    public final HashMap<Class<?>, Object> valueEncoders = new HashMap<>();

    private MetricsEncoders() {
        encoders.put(UploadMetrics.class, (value, context) -> {
            UploadMetrics metrics = (UploadMetrics) value;
            ObjectEncoderContext out = (ObjectEncoderContext) context;
            out.add(WINDOW, new Window(metrics.windowStartMs, metrics.windowEndMs));
            List<SourceDrops> sources = new ArrayList<>();
            for (Map.Entry<String, Long> entry : metrics.droppedCounts.entrySet()) {
                sources.add(new SourceDrops(entry.getKey(), entry.getValue()));
            }
            out.add(LOG_SOURCE_METRICS, sources);
        });
        encoders.put(Window.class, (value, context) -> {
            Window window = (Window) value;
            ((ObjectEncoderContext) context).encodeInt64(START_MS, window.startMs).encodeInt64(END_MS, window.endMs);
        });
        encoders.put(SourceDrops.class, (value, context) -> {
            SourceDrops drops = (SourceDrops) value;
            ((ObjectEncoderContext) context).add(LOG_SOURCE, drops.logSource).encodeInt64(DROPPED_COUNT, drops.count);
        });
    }

    private static FieldDescriptor2 field(String name, int tag) {
        return new FieldDescriptor2(name, Collections.singletonMap(ConfigKey.class, new ProtobufAnnotation(tag)));
    }

    static final class Window {
        final long startMs;
        final long endMs;

        Window(long startMs, long endMs) {
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }

    static final class SourceDrops {
        final String logSource;
        final long count;

        SourceDrops(String logSource, long count) {
            this.logSource = logSource;
            this.count = count;
        }
    }
}
