/*
 * The field is public and final, so subclasses and callers read it but never reassign it.
 */
package scopes;

/**
 * Base of the scope defaults: holds the value its subclass passes up, null for ScopeDefaults.
 */
public abstract class ScopeBase {

    public final Object value;

    protected ScopeBase(Object value) {
        this.value = value;
    }
}
