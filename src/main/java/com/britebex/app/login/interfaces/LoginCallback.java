/*
 * Reports through one boolean whether a login attempt finished successfully.
 */
package com.britebex.app.login.interfaces;

public interface LoginCallback {
    void loginCompleted(boolean isSuccess);
}
