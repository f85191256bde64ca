/*
 * Callbacks for apply and close actions on a View. Both bodies are empty defaults, so an
 * implementer overrides only what it needs.
 */
package com.britebex.book.v2.interfaces

import android.view.View

interface HeaderActionListener {
    fun onApplyClick(v: View) {}
    fun onClose(v: View) {}
}
