/*
 * Implements a script function named require: its single argument is coerced to a module name, and
 * that name's factory in mapHolder.map builds the returned value.
 */
package app.launcher;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends FunctionBase {
  public final HashMap cache = new HashMap();
  public final MapHolder mapHolder;

  public RequireFunction(MapHolder mapHolder) {
      super("require");
      this.mapHolder = mapHolder;
  }

  @Override
  public final Value call(final MapValueType registry, final List<Value> args) {
    LifecycleScopes.checkArgs("require", 1, args);
    final String moduleName = registry.coerce(args.get(0)).stringValue();

    if (cache.containsKey(moduleName)) {
      return (Value) cache.get(moduleName);
    }

    Value v;
    if (mapHolder.map.containsKey(moduleName)) {
      Callable<Value> callable = (Callable<Value>) mapHolder.map.get(moduleName);
      try {
        v = callable.call();
      } catch (Exception e) {
        // Any exception from the factory becomes an IllegalStateException naming the module.
        throw new IllegalStateException(
            Failures.message("Failed to create API implementation: ", moduleName));
      }
    } else {
      // Unknown names yield UNDEFINED and are never cached.
      v = Value.UNDEFINED;
    }

    // Only function values are cached; any other result is rebuilt by its factory on the next
    // require.
    if (v instanceof FunctionBase) {
      cache.put(moduleName, (FunctionBase) v);
    }

    return v;
  }
}
