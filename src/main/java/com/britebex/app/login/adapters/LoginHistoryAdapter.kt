/*
 * A RecyclerView adapter that shows credential rows, each inflated through data binding from the
 * one layout id given at construction. getItemViewType hands that id to onCreateViewHolder, which
 * inflates it straight away. onBindViewHolder sets the row's profile image from the entry's
 * fullName and binds the shared view model and the row index. setCredentialList swaps the held
 * entries, which drive getItemCount and the names shown.
 */
package com.britebex.app.login.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.britebex.app.login.BR
import com.britebex.app.login.R
import com.britebex.app.login.models.CredentialData
import com.britebex.app.login.viewmodels.LoginHistoryViewModel
import com.britebex.app.login.views.CircularImageView

class LoginHistoryAdapter(private val mLayoutId: Int, private val mLoginHistoryViewModel: LoginHistoryViewModel) : RecyclerView.Adapter<LoginHistoryAdapter.CredentialListViewHolder>() {

    /**
     * Set to a non-null list in init and rebuilt by setCredentialList if null, which the !! in
     * getItemCount relies on.
     */
    private var mCredentialDataList: MutableList<CredentialData>? = null

    init {
        this.mCredentialDataList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CredentialListViewHolder {
        // viewType carries the layout id (see getItemViewType)
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return CredentialListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CredentialListViewHolder, position: Int) {
        // The image argument is null, so the view gets only the full name; an entry missing at
        // this position gives a null name.
        holder.ivProfile.setUserImage(null, mCredentialDataList?.get(position)?.fullName)
        holder.bind(mLoginHistoryViewModel, position)
    }

    private fun getLayoutIdForPosition(position: Int): Int {
        // Every position gets the same layout, so position is ignored and there is one view type.
        return this.mLayoutId
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    /**
     * Clears the list in place and copies the new entries into it; a null argument leaves the
     * adapter empty.
     */
    fun setCredentialList(credentialData: List<CredentialData>?) {
        if (mCredentialDataList == null) {
            mCredentialDataList = ArrayList()
        } else {
            mCredentialDataList?.clear()
        }
        if (credentialData != null) {
            mCredentialDataList!!.addAll(credentialData)
        }
    }

    override fun getItemCount(): Int {
        return mCredentialDataList!!.size
    }

    /**
     * The profile view is looked up once per holder, so any layout given to this adapter must
     * contain iv_user_profile.
     */
    inner class CredentialListViewHolder(val viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {

        var ivProfile: CircularImageView

        init {
            ivProfile = viewDataBinding.root.findViewById(R.id.iv_user_profile)
        }

        /**
         * Only the view model and the index are set, not the entry itself; executePendingBindings
         * applies them at once, so a recycled row does not keep its old values until the next
         * frame.
         */
        fun bind(loginHistoryViewModel: LoginHistoryViewModel, position: Int?) {
            viewDataBinding.setVariable(BR.LoginHistoryViewModel, loginHistoryViewModel)
            viewDataBinding.setVariable(BR.position, position)
            viewDataBinding.executePendingBindings()
        }
    }
}
