package b;

public interface ViewState {
}
