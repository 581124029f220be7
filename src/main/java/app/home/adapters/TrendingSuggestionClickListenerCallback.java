/*
 * Callback given the text of the tapped trending suggestion.
 */
package app.home.adapters;

public interface TrendingSuggestionClickListenerCallback {
    public void onSuggestionClick(String suggestion);
}
