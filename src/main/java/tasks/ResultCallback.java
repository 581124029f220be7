/*
 * Generic completion callback whose task carries a typed result.
 */
package tasks;

public interface ResultCallback<ResultT> {

	void onComplete(Task<ResultT> task);

}
