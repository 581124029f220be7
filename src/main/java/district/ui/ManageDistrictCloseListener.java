/*
 * Callback that a ManageDistrictSheet calls once each time it is dismissed.
 */
package district.ui;

public interface ManageDistrictCloseListener {
    void onClosed();
}
