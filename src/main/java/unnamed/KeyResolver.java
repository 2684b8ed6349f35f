package unnamed;

import app.welrizo.sdk.AiProviderInfo;

import java.util.ArrayList;
import java.util.List;

/** Works out which outside services a provider form sends data to, and the hint that says so. */
public final class KeyResolver {
    private KeyResolver() {
    }

    /** The entered endpoint without surrounding blanks; null when nothing was entered. */
    public static String normalizeEndpoint(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * The host named by a provider's address, e.g. "localhost" for "http://localhost:11434/v1",
     * to name the provider after; null when the address names none.
     */
    public static String nameFromAddress(String address) {
        String text = normalizeEndpoint(address);
        if (text == null) {
            return null;
        }
        try {
            String host = new java.net.URI(text.contains("://") ? text : "http://" + text).getHost();
            return host == null || host.isEmpty() ? null : host;
        } catch (java.net.URISyntaxException e) {
            return null;
        }
    }

    /** The services an AI provider sends data to: the provider itself when it is a third party. */
    public static List<ServiceEndpoint> collect(AiProviderInfo info, String name, String endpoint) {
        ArrayList<ServiceEndpoint> result = new ArrayList<>();
        if (info.getThirdParty()) {
            result.add(new ServiceEndpoint(name, normalizeEndpoint(endpoint)));
        }
        return result;
    }

    /** The hint for the given services; null when data goes to none. */
    public static ServiceNote resolve(ServiceCategory category, List<ServiceEndpoint> endpoints) {
        if (endpoints == null || endpoints.isEmpty()) {
            return null;
        }
        return new ServiceNote(category, endpoints);
    }

    public static FieldLabel disclosureFor(ServiceCategory category, List<ServiceEndpoint> endpoints) {
        return resolve(category, endpoints);
    }
}
