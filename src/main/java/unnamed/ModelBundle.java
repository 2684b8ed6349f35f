/*
 * Holds the six parts of a ConfigState2 response in typed fields; the constructor casts each part,
 * so a part of the wrong type throws ClassCastException at construction.
 */
package unnamed;

public final class ModelBundle {
    public final ModelConfig config;
    public final ModelSource model;
    public final LabelSet labels;
    public final TokenizerConfig tokenizer;
    public final ModelMetadata metadata;
    public final ParsedRequest settings;

    public ModelBundle(ConfigState2 response) {
        this.config = (ModelConfig) response.config;
        this.model = (ModelSource) response.model;
        this.labels = (LabelSet) response.labels;
        this.tokenizer = (TokenizerConfig) response.tokenizer;
        this.metadata = (ModelMetadata) response.metadata;
        this.settings = (ParsedRequest) response.settings;
    }
}
