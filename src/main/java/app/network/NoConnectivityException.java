/*
 * A checked IOException with a fixed message. Callers tell it apart by matching that exact text,
 * so changing the text breaks their match.
 */
package app.network;

import java.io.IOException;

/**
 * The app's "no connectivity" failure, thrown by NetworkInterceptor before a request
 * is sent. As an IOException OkHttp hands it to the caller's callback; the view models' error
 * handlers look for the text "No internet connections" in the message.
 */
public final class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No internet connections");
    }
}
