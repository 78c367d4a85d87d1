package app.launcher;

/** Makes the request for a payload (a copy of a base map with the payload added under a key). */
public interface WrapperSource {
    MapValueType createRequest(RequestPayload requestPayload);
}
