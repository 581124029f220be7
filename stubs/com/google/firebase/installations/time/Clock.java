// Stand-in for firebase-installations' Clock (not served on Maven Central): the time source.
package com.google.firebase.installations.time;

public interface Clock {
    long currentTimeMillis();
}
