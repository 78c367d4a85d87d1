package app.launcher;

/** How the billing client is set up: pending purchases for one-time products (primary) and for prepaid plans (secondary). */
public final class ClientConfig {
    public boolean primaryFlag;
    public boolean secondaryFlag;
}
