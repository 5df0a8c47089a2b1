/*
 * Dagger module that hands dependents the PermissionActivity passed to its constructor.
 */
package com.prireto.jaguar.permission

import dagger.Module
import dagger.Provides

@Module
open class PermissionModule(private val permissionActivity: PermissionActivity) {
    @Provides
    open fun providePermissionActivity(): PermissionActivity {
        return permissionActivity
    }
}
