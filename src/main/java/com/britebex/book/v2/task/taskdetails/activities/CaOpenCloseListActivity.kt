/*
 * Hosts a CaListFragment under a header with a back button, passing the CA status and task detail
 * extras from the launching intent into the fragment's arguments and forwarding the record-audio
 * permission result to it. The fragment is found again by its class's canonical name, which both
 * the add and the lookup use as the tag.
 */
package com.britebex.book.v2.task.taskdetails.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.britebex.book.R
import com.britebex.book.databinding.ActivityCaopenCloseListBinding
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.v2.ca.fragments.CaListFragment

class CaOpenCloseListActivity : AppPermissionManager() {
    lateinit var caOpenCloseCountListBinding: ActivityCaopenCloseListBinding

    /**
     * CA_STATUS and TASK_DETAIL serve as keys both in the incoming intent and in the fragment's
     * argument bundle.
     */
    companion object {
        const val REQUEST_CODE_RECORD_AUDIO = 4
        const val CA_STATUS = "status"
        const val TASK_DETAIL = "taskDetail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) caFragmentOpenClose()
    }

    private fun initViews() {
        caOpenCloseCountListBinding = DataBindingUtil.setContentView(this, R.layout.activity_caopen_close_list)
        caOpenCloseCountListBinding.lifecycleOwner = this
        caOpenCloseCountListBinding.layHeader.btnHeaderBack.setOnClickListener { onBackPressed() }
        setTitle(resources.getString(R.string.TB_Corrective))
    }

    private fun setTitle(title: String) {
        caOpenCloseCountListBinding.layHeader.tvHeaderTitle.text = title
    }

    private fun caFragmentOpenClose() {
        val caListFragment = CaListFragment()
        val bundle = Bundle()
        bundle.putSerializable(CA_STATUS, intent.getSerializableExtra(CA_STATUS))
        bundle.putBundle(TASK_DETAIL, intent.getBundleExtra(TASK_DETAIL))
        caListFragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(
            caOpenCloseCountListBinding.layCaContainer.id,
            caListFragment, CaListFragment::class.java.canonicalName
        ).commit()
    }

    override fun multiPermissionGranted(requestCode: Int) {
        val caListFragment =
            supportFragmentManager.findFragmentByTag(CaListFragment::class.java.canonicalName) as CaListFragment?
        if (caListFragment != null && REQUEST_CODE_RECORD_AUDIO == requestCode) {
            caListFragment.multiPermissionGranted(requestCode)
        }
    }
}
