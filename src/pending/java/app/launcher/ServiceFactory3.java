/*
 * Builds a service or component on demand from two stored objects whose types depend on kind. Kind
 * 0 makes a DefaultService3 from a context and a request manager. Kind 1 sorts a query result's
 * filter entries into five key sets and hands them to the result's provider. Any other kind,
 * including the 2 set by the two-argument constructor, makes a FallbackService from a context and
 * a string key. The fields are cast only in get, so mismatched arguments fail there with
 * ClassCastException and not at construction.
 */
package app.launcher;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ServiceFactory3 implements Provider3 {
    public final Object context;
    public final Object payload;
    public final int kind;

    /**
     * Parameter order here is payload before context, unlike the two-argument constructor.
     */
    public ServiceFactory3(Object payload, int kind, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    public ServiceFactory3(Context context, String payload) {
        this.kind = 2;
        this.context = context;
        this.payload = payload;
    }

    private static DefaultService3 create(Context context, RequestManager manager) {
        String key = manager.getKey();
        ServiceKey serviceKey = (ServiceKey) manager.container.get(ServiceKey.class);
        DefaultService3 service = new DefaultService3(context, key);
        return service;
    }

    private static Object create(ManagerRequest manager, QueryResult result) {
        manager.getClass();
        ComponentProvider provider = result.provider;
        FirstStartParams params = new FirstStartParams();
        HashSet keysA = new HashSet();
        HashSet keysB = new HashSet();
        HashSet keysC = new HashSet();
        HashSet keysD = new HashSet();
        HashSet keysE = new HashSet();
        // Entries of kind 0 go to D when the flag is 2 and to A otherwise. Kind 2 goes to C
        // whatever the flag. Other kinds go to E when the flag is 2 and to B otherwise. E.g. kind
        // 1 with flag 2 lands in E.
        for (FilterEntry entry : (Set<FilterEntry>) result.entries) {
            int kind = entry.kind;
            boolean isKindZero = kind == 0;
            int flag = entry.flag;
            ComponentKeys key = entry.key;
            if (isKindZero) {
                if (flag == 2) {
                    keysD.add(key);
                } else {
                    keysA.add(key);
                }
            } else if (kind == 2) {
                keysC.add(key);
            } else if (flag == 2) {
                keysE.add(key);
            } else {
                keysB.add(key);
            }
        }
        Set pending = result.pending;
        boolean isEmpty = pending.isEmpty();
        // A non-empty pending set adds the ServiceKey key to set A.
        if (!isEmpty) {
            ComponentKeys serviceKey = ComponentKeys.get(ServiceKey.class);
            keysA.add(serviceKey);
        }
        // The five sets are passed as read-only views, while pending is passed without wrapping.
        params.setA = Collections.unmodifiableSet(keysA);
        params.setB = Collections.unmodifiableSet(keysB);
        params.setC = Collections.unmodifiableSet(keysC);
        params.setD = Collections.unmodifiableSet(keysD);
        params.setE = Collections.unmodifiableSet(keysE);
        params.pending = pending;
        params.manager = manager;
        Object component = provider.create(params);

        return component;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return create((Context) this.context, (RequestManager) this.payload);
            case 1:
                // Kind 1 keeps the QueryResult in context and the ManagerRequest in payload, hence
                // the swapped casts.
                return create((ManagerRequest) this.payload, (QueryResult) this.context);
            default:
                Context context = (Context) this.context;
                String key = (String) this.payload;
                return new FallbackService(context, key);
        }
    }
}
