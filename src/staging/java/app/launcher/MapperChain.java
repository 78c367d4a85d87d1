package app.launcher;

/** MapperChain. */
public class MapperChain {
    // app/launcher/AppUtils.java:101  int length = ((Object[]) mapperChain.mappers).length - 1;
    public Object mappers;
    // app/launcher/AppUtils.java:108  ((ThreadLocalEntry) ((Mapper[]) mapperChain.mappers)[length]).restore(((Object[]) mapperChain.values)[length]);
    public Object values;
    public ReaderOperations readerOperations;
    public int arg1;
    // app/launcher/AppUtils.java:84  return obj2 == zero ? noElementsMarker : obj2 instanceof Integer ? readerOperations.resolve(new MapperChain(readerOperations, ((Number) obj2).intValu
    public MapperChain(ReaderOperations readerOperations, int arg1) {
        this.readerOperations = readerOperations;
        this.arg1 = arg1;
    }
}
