/*
 * Stand-in for PermissionsDispatcher (permissions.dispatcher), which no registry serves: a pending
 * permission request that the user may let go on.
 */
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();
}
