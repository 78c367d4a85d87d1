package app.launcher;

/** Shows the weather forecast; a click on it opens the weather app of the weather source. */
public final class ForecastController {
    public final Object weatherSource;

    public ForecastController(Object weatherSource) {
        this.weatherSource = weatherSource;
    }
}
