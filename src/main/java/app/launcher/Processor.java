package app.launcher;

public class Processor {
    public Object action;
    public Object callback;
    public Object primary;
    public Object secondary;
    public Object tertiary;
}
