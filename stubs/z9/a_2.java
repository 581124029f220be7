// Stand-in for firebase-installations' PersistedInstallationEntry (not served on Maven Central),
// under the name installations/* calls: the stored state of this app installation; b is the
// installation id, d the auth token, f its lifetime and g its creation time in seconds, and f()
// the registration status as a number (3 unregistered, 4 registered, 5 registration error).
package z9;

public final class a_2 {
    /** Where the installation is in its registration with the server. */
    public enum RegistrationStatus { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

    public final String b;
    private final RegistrationStatus registrationStatus;
    public final String d;
    public final long f;
    public final long g;

    public a_2(String firebaseInstallationId, RegistrationStatus registrationStatus,
            String authToken, long expiresInSecs, long tokenCreationEpochInSecs) {
        this.b = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.d = authToken;
        this.f = expiresInSecs;
        this.g = tokenCreationEpochInSecs;
    }

    public int f() {
        return registrationStatus.ordinal() + 1;
    }
}
