package app.launcher;

/** A screen shown in a settings activity that animates its view out when it is left (and then removes it). */
public interface AnimatedItem {
    void animateOut();
}
