/*
 * Abstract unchecked exception base that only wraps a causing exception.
 */
package tasks;

public abstract class TaskRuntimeException extends RuntimeException {

	public TaskRuntimeException(Exception cause) {
		super(cause);
	}

}
