/*
 * Holds one process-wide Context, which must be assigned before any read.
 */
package com.britebex.app.login

import android.annotation.SuppressLint
import android.content.Context

object LoginAppManager {
    @SuppressLint("StaticFieldLeak")
    lateinit var instance: Context
}
