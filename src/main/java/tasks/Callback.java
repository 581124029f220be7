/*
 * Generic over the result type T; a failure always arrives as an Exception.
 */
package tasks;

/**
 * Receives the value a background call returned, or the exception it threw.
 */
public interface Callback<T> {

	void onSuccess(T result);

	void onError(Exception exception);

}
