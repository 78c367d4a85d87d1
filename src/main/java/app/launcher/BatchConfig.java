package app.launcher;

public class BatchConfig {
}
