package app.launcher;

/** The thread-local values a coroutine put in place on a thread (mappers) and the values they replaced, in order. */
public class MapperChain {
    public final ReaderOperations readerOperations;
    public final Object mappers;
    public final Object values;
    private int count;

    public MapperChain(ReaderOperations readerOperations, int size) {
        this.readerOperations = readerOperations;
        this.mappers = new Mapper[size];
        this.values = new Object[size];
    }

    public void append(Mapper mapper, Object oldValue) {
        ((Mapper[]) mappers)[count] = mapper;
        ((Object[]) values)[count] = oldValue;
        count++;
    }
}
