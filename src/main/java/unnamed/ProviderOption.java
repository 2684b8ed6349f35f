package unnamed;

import app.welrizo.sdk.AiProviderInfo;
import com.google.gson.JsonObject;

/**
 * One AI provider the setup offers: its choice id ("preset:<preset>" for a preset of a compatible
 * kind, else the kind), the provider kind, the preset (null for none), the label shown and the
 * SDK's description of that kind.
 */
public final class ProviderOption {
    public final String id;
    public final String kind;
    public final String key;
    public final String preset;
    public final String label;
    public final String displayName;
    public final AiProviderInfo info;
    public final AiProviderInfo provider;

    public ProviderOption(String id, String kind, String preset, String label, AiProviderInfo info) {
        this.id = id;
        this.kind = kind;
        this.key = id;
        this.preset = preset;
        this.label = label;
        this.displayName = label;
        this.info = info;
        this.provider = info;
    }

    /** The provider's "kind" object: its type, its preset when there is one, and the endpoint when one is given. */
    public final JsonObject toKind(String endpoint) {
        JsonObject kindObject = new JsonObject();
        kindObject.addProperty("type", kind);
        if (preset != null) {
            kindObject.addProperty("preset", preset);
        }
        if (!StringUtils.isBlank(endpoint)) {
            kindObject.addProperty("endpoint", endpoint);
        }
        return kindObject;
    }
}
