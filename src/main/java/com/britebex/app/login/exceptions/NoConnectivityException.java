/*
 * An IOException for no or slow connectivity, whose getMessage always returns one fixed
 * user-facing text.
 */
package com.britebex.app.login.exceptions;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "It seems that an internet connection is not available or slow, Please try again.";
    }
}
