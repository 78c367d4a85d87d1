/*
 * Builds one shared RegistryData when the class loads, mapping seven classes, this one included,
 * to their handler singletons. Both maps are copied into the new RegistryData together with the
 * default fallback, so later changes to the local maps cannot reach the registry.
 */
package app.launcher;

import java.util.HashMap;

public abstract class TypeRegistry {
  public static final RegistryData registry;

  static {
    HashMap handlers = new HashMap<>();
    HashMap extraHandlers = new HashMap<>();
    RegistryFallback fallback = RegistryDefaults.fallback;
    handlers.put(TypeRegistry.class, TypeRegistryHandler.INSTANCE);
    // extraHandlers starts empty, so each removal finds nothing and it stays empty; a class put
    // into handlers is never left in the extra map.
    extraHandlers.remove(TypeRegistry.class);
    handlers.put(TypeOne.class, HandlerOne.INSTANCE);
    extraHandlers.remove(TypeOne.class);
    handlers.put(TypeTwo.class, HandlerTwo.INSTANCE);
    extraHandlers.remove(TypeTwo.class);
    handlers.put(TypeThree.class, HandlerThree.INSTANCE);
    extraHandlers.remove(TypeThree.class);
    handlers.put(TypeFour.class, HandlerFour.INSTANCE);
    extraHandlers.remove(TypeFour.class);
    handlers.put(TypeFive.class, HandlerFive.INSTANCE);
    extraHandlers.remove(TypeFive.class);
    handlers.put(TypeSix.class, HandlerSix.INSTANCE);
    extraHandlers.remove(TypeSix.class);
    HashMap handlersCopy = new HashMap<>(handlers);
    HashMap extraCopy = new HashMap<>(extraHandlers);
    RegistryData data = new RegistryData();
    data.handlers = handlersCopy;
    data.extraHandlers = extraCopy;
    data.fallback = fallback;
    registry = data;
  }
}
