/*
 * A single-method generic interface, so a lambda can take a typed result.
 */
package tasks;

/**
 * Called with the result of a task that completed successfully.
 */
public interface OnSuccessListener<ResultT> {

	void onSuccess(ResultT result);

}
