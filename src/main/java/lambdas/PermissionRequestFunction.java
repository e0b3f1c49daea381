/*
 * Maps each permission in an Rx stream to the permission manager's request for it. The kind fixed
 * at construction picks the branch, and target supplies the manager.
 */
package lambdas;

import app.permissions.Permission;

import io.reactivex.rxjava3.functions.Function;

import permissions.PermissionManager;

/** Functions the minifier merged; kind 16 asks the permission manager for one permission. */
public final class PermissionRequestFunction implements Function {
    public final int kind;
    public final Object target;

    public PermissionRequestFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 16:
                return ((PermissionManager) target).request((Permission) value);
            default:
                // Any kind other than 16 fails at once with an AssertionError that carries the
                // kind.
                throw new AssertionError(kind);
        }
    }
}
