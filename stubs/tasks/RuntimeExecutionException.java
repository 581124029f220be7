// RuntimeExecutionException of the task library (tasks/), which Task.getResult throws.
package tasks;

/**
 * Thrown by Task.getResult when the task failed; the cause is the task's exception.
 */
public final class RuntimeExecutionException extends TaskRuntimeException {

	public RuntimeExecutionException(Exception cause) {
		super(cause);
	}

}
