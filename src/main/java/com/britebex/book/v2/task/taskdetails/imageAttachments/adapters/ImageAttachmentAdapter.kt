/*
 * Binds image URLs and an optional trailing add tile to horizontal thumbnails, sending taps to an
 * ImageAttachmentActionListener. mImageList is built once in init from mediaList, then the add
 * tile's resource URI is appended when fewer than 5 images exist. Because the add tile is always
 * last, each image position indexes mImageList and mediaList alike. Later changes to mediaList do
 * not reach mImageList.
 */
package com.britebex.book.v2.task.taskdetails.imageAttachments.adapters

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.britebex.book.R
import com.britebex.book.util.GlideSupport
import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.taskdetails.imageAttachments.ImageAttachmentActionListener

class ImageAttachmentAdapter(
    private val mActivity: Context,
    private var mediaList: ArrayList<AttachmentImage>
) : RecyclerView.Adapter<ImageAttachmentAdapter.ViewHolder>() {
    private val mImageList: MutableList<String> = ArrayList<String>()
    private val mAddImageUri: String

    init {
        createImagesUrlList(mediaList)
        val resources: Resources = mActivity.getResources()
        mAddImageUri = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(R.drawable.ic_add_more_image)
                .toString() + '/' + resources.getResourceTypeName(R.drawable.ic_add_more_image)
                .toString() + '/' + resources.getResourceEntryName(R.drawable.ic_add_more_image)
        // With 4 images there are 5 items including the add tile, and with 5 images there is no
        // add tile.
        if (mImageList.size < 5) {
            mImageList.add(mAddImageUri)
        }
    }


    fun setImageActionListener(imageAttachmentActionListener: ImageAttachmentActionListener) {
        this.imageAttachmentActionListener = imageAttachmentActionListener
    }

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    fun setItemId(itemId: String?) {
        this.itemId = itemId
    }

    private var imageAttachmentActionListener: ImageAttachmentActionListener? = null
    private var categoryId: String? = null
    private var itemId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image_attachment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A case-insensitive string match against mAddImageUri decides whether the row is the add
        // tile.
        if (mImageList[position].equals(mAddImageUri, ignoreCase = true)) {
            holder.ivAttachmentTaken.setImageURI(Uri.parse(mImageList[position]))
            holder.ivAttachmentTaken.setScaleType(ImageView.ScaleType.CENTER_CROP)
            holder.ivRemoveAttachment.visibility = View.GONE
        } else {
            holder.ivRemoveAttachment.visibility = View.VISIBLE
            GlideSupport.loadAttachedMediaImage(mImageList[position],
                holder.ivAttachmentTaken
            )
        }
        // position is captured at bind time, so the click handlers use the index from the last
        // bind.
        holder.ivAttachmentTaken.setOnClickListener {
            if (mImageList[position].equals(
                    mAddImageUri,
                    ignoreCase = true
                )
            ) {
                // The listener, categoryId and itemId must all be set before this tap, or a !!
                // throws.
                imageAttachmentActionListener!!.onAddImageClick(categoryId!!, itemId!!)
            } else {
                // The preview list comes from mediaList, which never holds the add tile, so
                // position points at the tapped image.
                imageAttachmentActionListener!!.onPreviewImage(
                    position,
                    getUriList(mediaList)
                )
            }
        }
        // The remove icon is hidden on the add tile, so taps reach this handler only from image
        // rows, where position is within mediaList.
        holder.ivRemoveAttachment.setOnClickListener {
            imageAttachmentActionListener!!.onImageRemove(
                itemId!!,
                mediaList[position]
            )
        }
    }

    override fun getItemCount(): Int {
        return mImageList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAttachmentTaken: ImageView
        var ivRemoveAttachment: ImageView

        init {
            ivAttachmentTaken = itemView.findViewById(R.id.iv_attachment_taken)
            ivRemoveAttachment = itemView.findViewById(R.id.iv_remove_attachment)
        }
    }

    /**
     * Each imageUrl must be non-null, or the !! throws while the adapter is built.
     */
    private fun createImagesUrlList(imageUrls: ArrayList<AttachmentImage>) {
        for (i in imageUrls.indices) {
            val item = imageUrls[i].imageUrl!!
            mImageList.add(item)
        }
    }

    /**
     * Builds a new list from mediaList on every preview tap.
     */
    private fun getUriList(imageUrls: ArrayList<AttachmentImage>): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in imageUrls.indices) {
            val item = imageUrls[i].imageUrl!!
            list.add(item)
        }
        return list
    }
}
