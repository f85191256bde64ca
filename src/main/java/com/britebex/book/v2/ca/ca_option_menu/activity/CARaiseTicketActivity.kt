/*
 * Shows a screen where the user raises a ticket. The form itself lives in a hosted
 * RaiseTicketFragment, and the activity owns the header and the submission. The header's submit
 * action shows a loader, takes the request from the fragment and hands it to the view model. The
 * view model's LiveData then feeds setObservers, which closes the loader and either finishes with
 * RESULT_OK or shows an error. onCreate must create the binding before the fragment is attached,
 * because the fragment is added into a container of that layout.
 */
package com.britebex.book.v2.ca.ca_option_menu.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.britebex.book.R
import com.britebex.book.activities.BaseActivity
import com.britebex.book.databinding.ActivityCaRaiseTicketBinding
import com.britebex.book.util.DialogService
import com.britebex.book.util.ScreenSizeRatioUtil
import com.britebex.book.util.ToastUtil
import com.britebex.book.v2.ca.ca_option_menu.viewmodels.CAOptionRaiseTicketViewModel
import com.britebex.book.v2.ca.raise_ticket.fragments.RaiseTicketFragment
import com.britebex.book.v2.interfaces.HeaderActionListener
import com.britebex.book.util.KeyboardUtil

class CARaiseTicketActivity : BaseActivity(), HeaderActionListener {
    private lateinit var caOptionRaiseTicketViewModel: CAOptionRaiseTicketViewModel
    private lateinit var binding: ActivityCaRaiseTicketBinding
    /**
     * Holds either the fragment found after recreation or a new one, so that onApplyClick always
     * reads the instance that is on screen.
     */
    private lateinit var raiseTicketFragment: RaiseTicketFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        caOptionRaiseTicketViewModel = ViewModelProvider(this)[CAOptionRaiseTicketViewModel::class.java]
        initBinding()
        initData()
        initRaiseTicketFragment()
        setObservers()
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ca_raise_ticket)
        binding.lifecycleOwner = this
        binding.header.setViewListener(this)
    }

    private fun initData() {
        binding.header.tvTitle.text = resources.getString(R.string.title_raise_ticket)
        binding.header.tvAdd.text = resources.getString(R.string.btn_label_submit)
    }

    private fun setObservers() {
        // The loader is dismissed before the branch so it closes on success and on failure alike.
        // Success needs a non-null response, a non-null body and status 200; anything else goes to
        // the error dialog with the raw response.
        caOptionRaiseTicketViewModel.raiseTicketResponse.observe(this) {
            dismissLoader(this)
            if (it != null && it.body != null && it.statusCode == 200) {
                ToastUtil.showCenterToast(this, getString(R.string.msg_tikcet_raised))
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                DialogService.showError(this, it)
            }
        }
    }

    private fun initRaiseTicketFragment() {
        // After a configuration change the fragment manager has already restored the fragment
        // under this tag, so reusing it avoids stacking a second copy into the container.
        val restored = supportFragmentManager
            .findFragmentByTag(RaiseTicketFragment::class.java.canonicalName) as? RaiseTicketFragment
        if (restored != null) {
            raiseTicketFragment = restored
            return
        }
        raiseTicketFragment = RaiseTicketFragment()
        // The activity's intent extras are passed through unchanged as the fragment's arguments.
        raiseTicketFragment.arguments = intent.extras
        ft.add(R.id.fragment_raise_ticket, raiseTicketFragment, RaiseTicketFragment::class.java.canonicalName)
            .commit()
    }

    private val ft: FragmentTransaction
        /**
         * Each read of this property starts a new transaction with fade animations, so it should
         * be read once per commit.
         */
        private get() = supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )

    override fun onResume() {
        super.onResume()
        ScreenSizeRatioUtil.setActivityUI(this)
    }

    override fun onBackPressed() {
        // RESULT_FIRST_USER lets the caller tell a back press apart from a successful submit
        // (RESULT_OK). onClose sets no result.
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    override fun onClose(v: View) {
        KeyboardUtil.hideKeyboard(this)
        finish()
    }

    override fun onApplyClick(v: View) {
        showLoader(this, resources.getString(R.string.label_submission))
        caOptionRaiseTicketViewModel.raiseTicket(raiseTicketFragment.getRaiseTicketRequest()!!)
    }

    /**
     * Validation true enables the submit label at full opacity, and false disables it and dims it
     * to 0.3.
     */
    override fun setDoneBtnStatus(validation: Boolean) {
        binding.header.tvAdd.isEnabled = validation
        binding.header.tvAdd.alpha = when (validation) {
            true -> 1.0f
            else -> 0.3f
        }
    }
}
