/*
 * A LinearLayout that, once initializeView is called, inflates its layout into itself and shows
 * the attachments in a horizontal RecyclerView backed by ImageAttachmentAdapter. It passes the
 * listener, item ID and category ID on to that adapter.
 */
package com.britebex.book.v2.task.taskdetails.imageAttachments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.britebex.book.R
import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.taskdetails.imageAttachments.adapters.ImageAttachmentAdapter

class ImageContainerView : LinearLayout {
    private var attrs: AttributeSet? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.attrs = attrs
    }

    fun initializeView(
        categoryId: String?,
        itemId: String?,
        imageAttachments: ArrayList<AttachmentImage>,
        imageAttachmentActionListener: ImageAttachmentActionListener?
    ) {
        // Attaches to this view, so each extra call inflates and adds another copy of the layout.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_image_container, this, true)
        val mRvContainer = view.findViewById<RecyclerView>(R.id.rv_container)
        mRvContainer.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        val adapter = ImageAttachmentAdapter(context, imageAttachments)
        mRvContainer.setAdapter(adapter)
        // The listener must not be null here, or the !! throws.
        adapter.setImageActionListener(imageAttachmentActionListener!!)
        // The adapter reads these IDs only when a tile is tapped, so setting them after setAdapter
        // is fine.
        adapter.setItemId(itemId)
        adapter.setCategoryId(categoryId)
    }
}
