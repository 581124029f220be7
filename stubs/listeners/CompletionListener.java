// Stands in for an unidentified SDK's completion listener (app/task/CompletionTask implements it;
// no registry serves it): told once an operation ends, with its error or null.
package listeners;

public interface CompletionListener {

    void onComplete(Exception error);
}
