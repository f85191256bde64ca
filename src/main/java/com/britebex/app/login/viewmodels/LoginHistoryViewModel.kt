/*
 * Backs a list of saved credentials: setCredentialList stores the list and pushes it into an
 * adapter that is given this view model, and the item callbacks look entries up by index. Clicks
 * and refreshes are signalled through LiveData that is set and then reset right away, so observers
 * see a one-shot event. init must run before the callbacks, because the LiveData and observable
 * fields start as null and the safe-call assignments do nothing until then.
 */
package com.britebex.app.login.viewmodels

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.britebex.app.login.R
import com.britebex.app.login.adapters.LoginHistoryAdapter
import com.britebex.app.login.models.CredentialData

class LoginHistoryViewModel : ViewModel() {

    var selected: MutableLiveData<CredentialData>? = null
        private set
    var onRefresh: MutableLiveData<Boolean>? = null
    var refreshing: ObservableBoolean? = null
    var deleteCredential: MutableLiveData<CredentialData>? = null
    var noHistoryFound: ObservableInt? = null
    var showLoginHistoryRv: ObservableInt? = null
    var adapter = LoginHistoryAdapter(R.layout.layout_login_history_list_item, this)
        private set
    var credentialDataList: List<CredentialData>? = null

    fun init() {
        selected = MutableLiveData()
        onRefresh = MutableLiveData(false)
        refreshing = ObservableBoolean(false)
        deleteCredential = MutableLiveData()
        noHistoryFound = ObservableInt(View.GONE)
        showLoginHistoryRv = ObservableInt(View.VISIBLE)
    }

    fun setCredentialList(credentialDataList: List<CredentialData>?) {
        this.credentialDataList = credentialDataList
        adapter.setCredentialList(credentialDataList)
        // notifyDataSetChanged redraws every row, because no finer-grained change is worked out.
        adapter.notifyDataSetChanged()
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun onItemClick(index: Int?) {
        selected?.value = getLoginDetailsAt(index)
        selected?.value = null
    }

    fun onDeleteClick(index: Int?) {
        val selectedCredential = getLoginDetailsAt(index)
        deleteCredential?.value = selectedCredential
    }

    fun getLoginDetailsAt(index: Int?): CredentialData? {
        // Returns null for a null index, a null list or an index at or past the size, so index 3
        // on a three-item list gives null.
        return if (credentialDataList != null && index != null && credentialDataList!!.size > index) credentialDataList!![index] else null
    }

    fun isPwdValid(position: Int?): Boolean {
        val password = getLoginDetailsAt(position)?.password
        return password!!.isEmpty().not()
    }

    fun onRefresh() {
        onRefresh?.value = true
        onRefresh?.value = false
    }

    companion object {
        private val LOG_TAG = LoginHistoryViewModel::class.java.canonicalName
    }
}
