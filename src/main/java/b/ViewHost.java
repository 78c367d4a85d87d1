package b;

public interface ViewHost {
}
