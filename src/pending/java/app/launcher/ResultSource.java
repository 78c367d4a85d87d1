package app.launcher;

public interface ResultSource extends ValueStream {
    Object applyFilter(Continuation continuation);

    Object getResult();
}
