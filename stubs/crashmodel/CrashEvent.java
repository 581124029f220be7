// Stand-in for firebase-crashlytics' CrashlyticsReport.Session.Event (not served on Maven Central),
// under the name its callers use: one recorded event of a session, with its time and type.
package crashmodel;

public abstract class CrashEvent {
    public abstract long getTimestamp();

    public abstract String getType();
}
