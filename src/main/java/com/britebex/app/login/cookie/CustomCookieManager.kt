/*
 * Gives the app one shared java.net CookieManager instance, with default behaviour.
 */
package com.britebex.app.login.cookie

import java.net.CookieManager

object CustomCookieManager : CookieManager() {
}
