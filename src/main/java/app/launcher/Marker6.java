package app.launcher;

public class Marker6 {
}
