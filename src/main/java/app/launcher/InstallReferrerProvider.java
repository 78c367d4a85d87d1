package app.launcher;

public interface InstallReferrerProvider {
    Object getInstallReferrer();
}
