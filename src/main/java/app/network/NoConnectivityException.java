package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * The app's "no connectivity" failure, thrown by app.network.NetworkInterceptor before a request
 * is sent. As an IOException OkHttp hands it to the caller's callback; the view models' error
 * handlers look for the text "No internet connections" in the message.
 */
public final class dq2 extends IOException {

    public dq2() {
        super("No internet connections");
    }
}
