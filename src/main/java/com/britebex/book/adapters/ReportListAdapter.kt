/*
 * Shows report entities as single-label rows inflated from report_cell, one row per element of
 * tList, each displaying its reportName. Rows are reused through a holder stored in the view's
 * tag. tList must be non-null whenever the list asks for its count or rows, and the context must
 * be an Activity.
 */
package com.britebex.book.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.britebex.book.R
import com.britebex.book.v2.db.entities.MstAppDynaReportsEntity
import java.util.ArrayList

class ReportListAdapter(
    private val context: Context,
    var tList: ArrayList<MstAppDynaReportsEntity>?
) : BaseAdapter() {
    inner class ViewHolder {
        var option: TextView? = null
    }

    override fun getCount(): Int {
        return tList!!.size
    }

    override fun getItem(position: Int): Any {
        return ""
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val holder: ViewHolder
        var currentConvertView: View?
        if (convertView == null) {
            val inflater = (context as Activity).layoutInflater
            currentConvertView = inflater.inflate(R.layout.report_cell, null)
            holder = ViewHolder()
            holder.option = currentConvertView.findViewById(R.id.label)
            currentConvertView.tag = holder
        } else {
            currentConvertView = convertView
            holder = convertView.tag as ViewHolder
        }
        // Through the string template, a null reportName is shown as the text "null".
        holder.option!!.text = "${tList!![position].reportName}"
        return currentConvertView!!
    }
}
