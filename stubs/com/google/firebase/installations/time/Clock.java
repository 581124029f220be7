// Stand-in for firebase-installations' time.Clock (not served on Maven Central): the time source
// collections.m_2 is built with.
package com.google.firebase.installations.time;

public interface Clock {

    long currentTimeMillis();
}
