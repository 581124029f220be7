/*
 * Callback contract for reacting to persisted installation entries and to failures; GetIdListener
 * implements it.
 */
package installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * Each callback returns whether it handled the response or the exception.
 */
public interface StateListener {
    boolean onStateReached(PersistedInstallationEntry response);
    boolean onException(Exception exc);
}
