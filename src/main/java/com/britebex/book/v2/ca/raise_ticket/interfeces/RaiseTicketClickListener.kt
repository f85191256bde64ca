/*
 * Click callbacks for the ticket form's category, subcategory and priority selectors.
 */
package com.britebex.book.v2.ca.raise_ticket.interfeces

import android.view.View

interface RaiseTicketClickListener {

    fun onClickCategory(v: View)

    fun onClickSubCategory(v: View)

    fun onClickPriority(v: View)
}
