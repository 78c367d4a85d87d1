/*
 * Holds an immutable pair of invite credentials and an email address, with value equality over
 * both fields. equals, hashCode and toString all use exactly these two fields, so two instances
 * with equal parts are interchangeable as map keys.
 */
package app.launcher;

public final class UserDataWithEmail {
    public final InviteCredentials userData;
    public final String emailAddress;

    public UserDataWithEmail(InviteCredentials userData, String emailAddress) {
        this.userData = userData;
        this.emailAddress = emailAddress;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDataWithEmail)) {
            return false;
        }
        UserDataWithEmail userDataWithEmail = (UserDataWithEmail) other;
        // Fields are compared with areEqual rather than by reference.
        if (!ObjectUtils.areEqual(this.userData, userDataWithEmail.userData) || !ObjectUtils.areEqual(this.emailAddress, userDataWithEmail.emailAddress)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is userData's hash times 31 plus emailAddress's hash; both fields are
        // dereferenced here, so a null field throws.
        int hashCode = this.userData.hashCode() * 31;
        return this.emailAddress.hashCode() + hashCode;
    }

    public String toString() {
        return "NiagaraldUserDataWithEmail(userData=" + this.userData + ", emailAddress=" + this.emailAddress + ")";
    }
}
