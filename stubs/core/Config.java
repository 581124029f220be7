// Stands in for an unidentified SDK's configuration object (app/task/CompletionTask hands it to its
// callback; no registry serves it). CompletionTask reads none of it.
package core;

public class Config {
}
