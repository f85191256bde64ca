/*
 * Shows a list of option labels as rows inflated from more_option_item, reusing each row view
 * through a holder kept in the view's tag. Each row shows its string. When that string matches one
 * of four string resources, ignoring case, the row also gets a matching icon. The context must be
 * an Activity, because rows are inflated with that Activity's layout inflater.
 */
package com.britebex.book.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.britebex.book.R

class MoreOptionListAdapter(
    private val context: Context,
    var list: List<String>
) : BaseAdapter() {
    /**
     * Keeps the row's child views, looked up once at inflation, so a recycled row needs no further
     * findViewById calls.
     */
    inner class ViewHolder {
        var icon: ImageView? = null
        var option: TextView? = null
        var badge: TextView? = null
    }

    override fun getCount(): Int {
        // The count follows whatever list the public var holds at the time it is read.
        return list.size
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
        var convertVieww: View? = convertView
        val holder: ViewHolder
        // A null convertView means a fresh row must be built and given a holder; a recycled row
        // already carries its holder in its tag.
        if (convertVieww == null) {
            val inflater = (context as Activity)
                .layoutInflater
            convertVieww = inflater.inflate(R.layout.more_option_item, null)
            holder = ViewHolder()
            holder.icon = convertVieww
                .findViewById<View>(R.id.icon) as ImageView?
            holder.option = convertVieww.findViewById(R.id.tv_option)
            holder.badge = convertVieww.findViewById(R.id.badge)
            convertVieww.tag = holder
        } else {
            holder = convertVieww.tag as ViewHolder
        }
        holder.option!!.text = list[position]


        // Labels are compared with localized resource text, ignoring case; for example, an
        // upper-cased copy of TB_Report's text still gets ic_report. The first match wins, and a
        // label matching none leaves the ImageView untouched, so a reused row keeps the icon it
        // had.
        if (list[position].equals(context.getString(R.string.TB_Corrective), ignoreCase = true)) {
            holder.icon!!
                .setImageResource(R.drawable.ic_ca)
        } else if (list[position].equals(context.getString(R.string.TB_Journal), ignoreCase = true)) {
            holder.icon!!
                .setImageResource(R.drawable.ic_note)
        } else if (list[position].equals(context.getString(R.string.TB_Report), ignoreCase = true)) {
            holder.icon!!
                .setImageResource(R.drawable.ic_report)
        } else if (list[position].equals(context.getString(R.string.TB_Forms), ignoreCase = true)) {
            holder.icon!!
                .setImageResource(R.drawable.ic_form)
        }
        return convertVieww!!
    }
}
