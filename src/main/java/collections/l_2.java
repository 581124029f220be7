package collections;

import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * Each callback returns whether it handled the response or the exception.
 */
public interface l_2 {
    boolean a(PersistedInstallationEntry response);
    boolean b(Exception exc);
}
