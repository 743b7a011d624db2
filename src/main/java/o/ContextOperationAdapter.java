/*
 * Implements the ModuleLoader.VersionPolicy.Versions interface by passing each call unchanged to
 * ModuleLoader's static getRemoteVersion and getLocalVersion, so those static lookups can be
 * supplied where an instance is needed.
 */
package o;

import android.content.Context;

final class ContextOperationAdapter implements ModuleLoader.VersionPolicy.Versions {
    ContextOperationAdapter() {
    }

    @Override
    public final int getRemoteVersion(Context context, String moduleId, boolean forceCheck) {
        return ModuleLoader.getRemoteVersion(context, moduleId, forceCheck);
    }

    @Override
    public final int getLocalVersion(Context context, String moduleId) {
        return ModuleLoader.getLocalVersion(context, moduleId);
    }
}
