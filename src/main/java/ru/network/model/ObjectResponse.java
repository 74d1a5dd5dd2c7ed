/*
 * Pairs a request status with an untyped payload. The payload is null while LOADING and on ERROR,
 * so callers cast it only after SUCCESS.
 */
package ru.network.model;

public class ObjectResponse {

    public enum NetworkStatus { LOADING, SUCCESS, ERROR }

    private final NetworkStatus networkStatus;
    private final Object object;

    public ObjectResponse(NetworkStatus networkStatus, Object object) {
        this.networkStatus = networkStatus;
        this.object = object;
    }

    public NetworkStatus getNetworkStatus() { return networkStatus; }

    public Object getObject() { return object; }
}
