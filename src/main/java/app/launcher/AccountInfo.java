package app.launcher;

public class AccountInfo {
    public AccountInfo displayName;
}
