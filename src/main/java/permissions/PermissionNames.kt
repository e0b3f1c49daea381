package permissions

// The permission classes under the names app.capture.TaggedDelegate (kinds 16 and 17) uses.
typealias PermissionChecker = app.permissions.PermissionRegistry
typealias PermissionEntry = app.permissions.Permission
typealias PermissionHolder = com.telvafen.sipphone.util.permissions.PermissionRequester

