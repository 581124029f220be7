/*
 * ScopeBase subclass whose constructor passes null to its superclass.
 */
package scopes;

public final class ScopeDefaults extends ScopeBase {

    protected ScopeDefaults() {
        super(null);
    }
}
