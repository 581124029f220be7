// Stand-in for firebase-installations' time.Clock (not served on Maven Central), under the name
// installations.InstallationUtils is built with: the time source.
package a;

public interface a_2 {
    long currentTimeMillis();
}
