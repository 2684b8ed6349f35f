/*
 * Text recognizer that keeps its options. On construction it builds a configuration that chooses a
 * thick or thin model type and a delegate from those options. It then schedules an UnlockRunnable
 * that carries this configuration, an ON_DEVICE_TEXT_CREATE event and the retry policy's task
 * name. getSupportedTypes maps the stored options to text block types.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskHandle2 extends TextRecognizerBase implements TextRecognizer {
    public final RecognizerOptions options;

    public TaskHandle2(ServiceHandle serviceHandle, Executor executor, RetryPolicy2 retryPolicy, RecognizerOptions recognizerOptions) {
        super(serviceHandle, executor);
        this.options = recognizerOptions;

        ConfigState2 configState = new ConfigState2();
        configState.type = recognizerOptions.isThick() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;

        ConfigBuilder2 configBuilder = new ConfigBuilder2((byte) 23, false);
        CompositeDelegate compositeDelegate = new CompositeDelegate();
        compositeDelegate.type = DelegateFactory.create(recognizerOptions.getDelegate());
        // The delegate reaches the configuration through a ValueWrapper set on the builder, and
        // that builder is then wrapped as the options.
        configBuilder.valueWrapper = new ValueWrapper(compositeDelegate);
        configState.options = new ConfigWrapper(configBuilder);

        SharedStateHolder sharedStateHolder = new SharedStateHolder(configState, 1);
        EventType eventType = EventType.ON_DEVICE_TEXT_CREATE;
        String versionName = retryPolicy.getTaskName();
        UnlockRunnable unlockRunnable = new UnlockRunnable(retryPolicy, sharedStateHolder, eventType, versionName, (byte) 11, false);
        // Scheduling happens inside the constructor, so each new instance queues exactly one such
        // runnable.
        SchemaBuilder.schedule(1, unlockRunnable);
    }

    @Override
    public final TextBlock[] getSupportedTypes() {
        // The result depends only on the final options field.
        return ContentTypeMapper.typesFor(this.options);
    }
}
