/*
 * Selection callback. onCheck must be implemented and receives the chosen id and title, while
 * onClose does nothing by default.
 */
package com.britebex.book.v2.interfaces

import android.view.View

interface SingleSelectionListener {
    fun onClose(v: View) {}
    fun onCheck(id: Int, title: String)
}
