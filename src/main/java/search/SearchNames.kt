package search

// The app's trending-suggestion adapter and its tap callback, under the names the search screen
// imports them by.
typealias TrendingSuggestionsAdapter = app.home.adapters.TrendingSuggestionsListAdapter
typealias SuggestionSelectedListener = app.home.adapters.TrendingSuggestionClickListenerCallback
