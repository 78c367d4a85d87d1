package app.launcher;

public class ProFeatures {
}
