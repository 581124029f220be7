/*
 * Callback that receives a task; implementations here check its outcome.
 */
package tasks;

public interface OnCompleteListener {

	void onComplete(Task task);

}
