/*
 * Immutable holder that exposes its constructor arguments through the Repository interface. Each
 * getter returns one stored field, except getSettings, which always returns
 * PermissionRequirement.NONE.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class InterceptorChain implements Repository {

    public final FieldNode request;
    public final FieldValue call;
    public final List interceptors;
    public final List networkInterceptors;
    public final boolean forWebSocket;
    public final boolean calledOnce;

    public InterceptorChain(
            FieldNode request,
            FieldValue call,
            List interceptors,
            List networkInterceptors,
            boolean forWebSocket,
            boolean calledOnce
    ) {
        // Only request is null-checked. The other references are stored as passed, so the getters
        // may return null.
        this.request = Objects.requireNonNull(request);
        this.call = call;
        this.interceptors = interceptors;
        this.networkInterceptors = networkInterceptors;
        this.forWebSocket = forWebSocket;
        this.calledOnce = calledOnce;
    }

    @Override
    public List getItems() {
        return this.interceptors;
    }

    @Override
    public FieldValue getSource() {
        return this.call;
    }

    @Override
    public FieldNode getStyle() {
        return this.request;
    }

    @Override
    public PermissionRequirement getSettings() {
        return PermissionRequirement.NONE;
    }

    @Override
    public List getKeys() {
        return this.networkInterceptors;
    }
}
