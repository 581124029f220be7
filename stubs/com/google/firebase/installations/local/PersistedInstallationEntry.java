// Stand-in for firebase-installations' PersistedInstallationEntry (not served on Maven Central):
// the stored state of this app installation. getRegistrationStatus gives the status as a number
// (3 unregistered, 4 registered, 5 registration error), as the callers compare it.
package com.google.firebase.installations.local;

public final class PersistedInstallationEntry {
    /** Where the installation is in its registration with the server. */
    public enum RegistrationStatus { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

    private final String firebaseInstallationId;
    private final RegistrationStatus registrationStatus;
    private final String authToken;
    private final long expiresInSecs;
    private final long tokenCreationEpochInSecs;

    public PersistedInstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus,
            String authToken, long expiresInSecs, long tokenCreationEpochInSecs) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    }

    public String getFirebaseInstallationId() {
        return firebaseInstallationId;
    }

    public int getRegistrationStatus() {
        return registrationStatus.ordinal() + 1;
    }

    public String getAuthToken() {
        return authToken;
    }

    public long getExpiresInSecs() {
        return expiresInSecs;
    }

    public long getTokenCreationEpochInSecs() {
        return tokenCreationEpochInSecs;
    }
}
