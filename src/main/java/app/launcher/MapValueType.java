package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The input of a search (module parameters, query, the last result, the suggestion repository), and named request
 * payloads added to it; copies share the inputs but not the payloads.
 */
public final class MapValueType {
    public final Object moduleParams;
    public final String query;
    public final Object lastResult;
    public final Object repository;
    public final Map<String, Object> payloads = new LinkedHashMap<>();

    public MapValueType(Object moduleParams, String query, Object lastResult, Object repository) {
        this.moduleParams = moduleParams;
        this.query = query;
        this.lastResult = lastResult;
        this.repository = repository;
    }

    public MapValueType copy() {
        MapValueType c = new MapValueType(moduleParams, query, lastResult, repository);
        c.payloads.putAll(payloads);
        return c;
    }

    public Object put(String name, Object payload) {
        return payloads.put(name, payload);
    }
}
