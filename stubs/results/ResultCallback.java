// Stands in for an unidentified SDK's result callback (app/task/CompletionTask calls it; no registry
// serves it): receives the result of an operation or its failure.
package results;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception error);
}
