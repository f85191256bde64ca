/*
 * Resolves a color resource id through LoginAppManager's resources without a theme; null resources
 * throw.
 */
package com.britebex.app.login.utils

import com.britebex.app.login.LoginAppManager

object ColorHelper {
    fun getColor(color: Int): Int {
        return LoginAppManager.instance.resources?.getColor(color, null)!!
    }
}
