package app.launcher;

public interface DefaultValues {
    DefaultValues DEFAULT = new DefaultValues() {
    };
}
