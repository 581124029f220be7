// RuntimeExecutionException of the first commit's task library (tasks/) under the name Task.getResult throws.
package i8;

import tasks.TaskRuntimeException;

/**
 * Thrown by Task.getResult when the task failed; the cause is the task's exception.
 */
public final class a_2 extends TaskRuntimeException {

	public a_2(Exception cause) {
		super(cause);
	}

}
