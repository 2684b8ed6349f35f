package unnamed;

import android.content.Context;

import java.util.List;

/** The third-party hint for a category, naming the services the data is sent to. */
public final class ServiceNote implements FieldLabel {
    public final ServiceCategory category;
    public final List<ServiceEndpoint> endpoints;

    public ServiceNote(ServiceCategory category, List<ServiceEndpoint> endpoints) {
        this.category = category;
        this.endpoints = endpoints;
    }

    public final String render(Context context) {
        StringBuilder names = new StringBuilder();
        for (ServiceEndpoint endpoint : endpoints) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(endpoint.endpoint != null ? endpoint.name + " (" + endpoint.endpoint + ")" : endpoint.name);
        }
        return context.getString(category.noteRes, names.toString());
    }

    @Override
    public final String resolve(Context context) {
        return render(context);
    }
}
