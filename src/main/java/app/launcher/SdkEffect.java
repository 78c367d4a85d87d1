package app.launcher;

/** A haptic feedback constant with its label and the first SDK level that has it. */
public final class SdkEffect {
    public final Object minSdk;
    public final Object label;
    public final Object effect;

    public SdkEffect(int minSdk, String label, int effect) {
        this.minSdk = minSdk;
        this.label = label;
        this.effect = effect;
    }

    @Override
    public String toString() {
        return "SdkEffect(minSdk=" + minSdk + ", label=" + label + ", effect=" + effect + ")";
    }
}
