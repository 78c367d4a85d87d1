package app.launcher;

/** ResolveMode. */
public class ResolveMode {
    // app/launcher/AppUtils.java:84  return obj2 == zero ? noElementsMarker : obj2 instanceof Integer ? readerOperations.resolve(new MapperChain(readerOperations, ((Number) obj2).intValu
    public static Object CHAIN;
    // app/launcher/AppUtils.java:83  Object obj2 = obj == null ? readerOperations.resolve(zero, ResolveMode.INT) : obj;
    public static Object INT;
    // app/launcher/AppUtils.java:97  ((ThreadLocalEntry) readerOperations.resolve(null, ResolveMode.NULL_TARGET)).restore(obj);
    public static Object NULL_TARGET;
}
