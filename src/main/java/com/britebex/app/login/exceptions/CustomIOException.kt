/*
 * An IOException whose message is fixed text telling the user the server is slow and what to
 * check.
 */
package com.britebex.app.login.exceptions

import java.io.IOException

class CustomIOException : IOException()  {
    override val message: String = "Looks like the server is taking too long to respond, this can be caused by either poor connectivity or error. Please try again.\n" +
    "-Check internet connectivity." +
    "\n-Check device date."
}
