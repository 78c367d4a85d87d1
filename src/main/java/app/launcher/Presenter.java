package app.launcher;

/** What a settings screen shows: its view model (the preference screen whose rows and title the screen's list shows). */
public class Presenter {
    public final Object viewModel;

    public Presenter(Object viewModel) {
        this.viewModel = viewModel;
    }
}
