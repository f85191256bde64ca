/*
 * Lets the user take a corrective action and optionally raise a ticket with it, then returns the
 * choice to the screen that launched it. A LocalCaDTO from the launching intent decides the
 * message, whether the ticket checkbox and Done button appear, and whether the checkbox starts
 * checked. Checking the box shows a RaiseTicketFragment, and that fragment's view model validation
 * drives the Done button. onCreate must call initBinding before initData, because initData uses
 * the binding and the view model. initRaiseTicketFragment runs last so it sees the checkbox state
 * that initData sets.
 */
package com.britebex.book.v2.ca.raise_ticket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.britebex.book.R
import com.britebex.book.activities.BaseActivity
import com.britebex.book.databinding.ActivityRaiseTicketBinding
import com.britebex.book.util.NetworkDetector
import com.britebex.book.util.ScreenSizeRatioUtil
import com.britebex.book.v2.ca.raise_ticket.fragments.RaiseTicketFragment
import com.britebex.book.v2.ca.raise_ticket.viewmodel.LocalCaViewModel
import com.britebex.book.v2.interfaces.HeaderActionListener
import com.britebex.book.v2.task.taskdetails.models.LocalCaDTO
import com.britebex.book.util.KeyboardUtil
import com.britebex.book.webview.ui.WebViewActivity

/**
 * Local CA generation screen
 */
class LocalCAActivity : BaseActivity(), HeaderActionListener {
    /**
     * Stays null until the box is checked with permission and a ready network; after that it is
     * created once and reused.
     */
    private var raiseTicketFragment: RaiseTicketFragment? = null
    private lateinit var binding: ActivityRaiseTicketBinding
    private lateinit var localCaViewModel: LocalCaViewModel

    companion object {
        /**
         * The caller must put a Serializable LocalCaDTO under this key, because initData casts the
         * extra to a non-null type.
         */
        const val EXTRA_LOCAL_CA_DETAILS = "local_ca_details"
    }

    /**
     * Sets the enabled/disabled state of the Done button in the header.
     *
     * @param validation Whether the done button should be enabled.
     */
    override fun setDoneBtnStatus(validation: Boolean) {
        binding.header.tvAdd.isEnabled = validation
        // A disabled button is drawn at 30% opacity rather than hidden.
        binding.header.tvAdd.alpha = if (validation) 1.0f else 0.3f
    }

    /**
     * Called when the activity is starting. Initializes UI components and view models.
     *
     * @param savedInstanceState The previous saved state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initData()

        initRaiseTicketFragment()
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_raise_ticket)
        localCaViewModel = ViewModelProvider(this)[LocalCaViewModel::class.java]
        binding.lifecycleOwner = this
    }

    private fun initData() {
        // The view model must hold the DTO before any of the permission checks below read it.
        localCaViewModel.localCaDto = this.intent.extras?.getSerializable(EXTRA_LOCAL_CA_DETAILS) as LocalCaDTO
        binding.header.viewListener = this
        binding.localCAViewModel = localCaViewModel
        binding.header.tvTitle.text = resources.getString(R.string.label_corrective_action)
        binding.header.tvAdd.text = resources.getString(R.string.btn_done)

        // With permission and network the message is the raise-ticket text, and with permission
        // but no network it is the unavailable text. Without permission it is the CA generation
        // text.
        binding.tvCaMessage.text = if (localCaViewModel.localCaDto.raisedTicketPermission) {
            if (NetworkDetector(this).isReadyToCallApi(false)) {
                resources.getString(R.string.message_raise_ticket)
            } else {
                resources.getString(R.string.message_raise_ticket_NA)
            }
        } else {
            resources.getString(R.string.message_ca_generation)
        }

        // The header Done button and the checkbox share one condition: permission granted and
        // network ready.
        binding.header.tvAdd.visibility = if (localCaViewModel.localCaDto.raisedTicketPermission && NetworkDetector(
                this
            ).isReadyToCallApi(false)
        ) View.VISIBLE else View.GONE

        binding.cbRaiseTicket.visibility = if (localCaViewModel.localCaDto.raisedTicketPermission && NetworkDetector(
                this
            ).isReadyToCallApi(false)
        ) View.VISIBLE else View.GONE
        // A stored checked state is kept only while the box is visible, so a user without
        // permission or network always starts unchecked.
        binding.cbRaiseTicket.isChecked =
            localCaViewModel.localCaDto.raisedTicketChecked && binding.cbRaiseTicket.visibility == View.VISIBLE

        // When the box is visible, this replaces the message chosen above with one that follows
        // the checked state.
        if (binding.cbRaiseTicket.visibility == View.VISIBLE) {
            showCATicketMsg()
        }

        binding.localCADTO = localCaViewModel.localCaDto
        // Done starts enabled only when the box is unchecked; afterwards the checkbox handler updates it.
        setDoneBtnStatus(!binding.cbRaiseTicket.isChecked)

        binding.tvInstructions.setOnClickListener {
            openInstructionWebView()
        }

        // Steps after each toggle: show or hide the ticket container, re-validate, force Done on
        // when unchecked, then create the fragment if needed. On the first check the fragment is
        // still null, so the validation step does not run and Done keeps its previous state.
        binding.cbRaiseTicket.setOnClickListener {
            binding.llRaiseTicket.visibility = if (binding.cbRaiseTicket.isChecked) View.VISIBLE else View.GONE
            raiseTicketFragment?.raiseTicketViewModel?.let {
                setDoneBtnStatus(it.validation())
            }
            if (!binding.cbRaiseTicket.isChecked) {
                setDoneBtnStatus(true)
            }
            initRaiseTicketFragment()
            showCATicketMsg()
        }
    }

    private fun showCATicketMsg() {
        if (binding.cbRaiseTicket.isChecked) {
            binding.tvCaMessage.text = resources.getString(R.string.message_raise_ticket)
        } else {
            binding.tvCaMessage.text = resources.getString(R.string.message_ca_generation)
        }
    }

    /**
     * The fragment is added only when the network is ready, the box is checked, permission is
     * granted and no fragment exists yet. It receives the activity's own extras and is tagged with
     * its class's canonical name.
     */
    private fun initRaiseTicketFragment() {
        if (NetworkDetector(this).isReadyToCallApi(false)) {
            if (binding.cbRaiseTicket.isChecked) {
                if (localCaViewModel.localCaDto.raisedTicketPermission && raiseTicketFragment == null) {
                    raiseTicketFragment = RaiseTicketFragment()
                    raiseTicketFragment?.arguments = intent.extras
                    getFt().add(
                        R.id.fragment_raise_ticket,
                        raiseTicketFragment ?: RaiseTicketFragment(),
                        RaiseTicketFragment::class.java.canonicalName
                    )
                        .commit()
                }
            }
        }
    }

    /**
     * Opens a WebView to show instructions for Local CA.
     */
    private fun openInstructionWebView() {
        val intent = Intent(this, WebViewActivity::class.java)
        // The URL comes from the view model, and the title is a fixed string resource.
        intent.putExtra("URL", localCaViewModel.instructionWebViewUrl)
        intent.putExtra("TITLE", getString(R.string.instructions))
        startActivity(intent)
    }

    /**
     * Hides the keyboard and closes the activity.
     *
     * @param v The view that triggered the action.
     */
    override fun onClose(v: View) {
        KeyboardUtil.hideKeyboard(this)
        closeActivity()
    }

    /**
     * Applies the screen-size UI adjustments when the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        // The screen-size adjustments are applied again on every resume, not only once at
        // creation.
        ScreenSizeRatioUtil.setActivityUI(this)
    }

    /**
     * Returns the raise-ticket details as the result and closes the activity.
     *
     * @param v The view that triggered the action.
     */
    override fun onApplyClick(v: View) {
        // The result is written onto the launching intent, so the returned intent also still
        // carries the original extras. The ticket details are null when the box is unchecked or no
        // fragment was created.
        intent.putExtra(
            "raise_ticket_details",
            if (binding.cbRaiseTicket.isChecked && raiseTicketFragment != null) raiseTicketFragment?.getRaiseTicketRequest() else null
        )
        intent.putExtra("raise_ticket_checked", binding.cbRaiseTicket.isChecked)
        setResult(Activity.RESULT_OK, intent)
        closeActivity()
    }

    /**
     * Closes the activity.
     */
    private fun closeActivity() {
        this.finish()
    }

    /**
     * Helper to get fragment transaction.
     *
     * @return The [FragmentTransaction] instance.
     */
    private fun getFt(): FragmentTransaction {
        // The four fade animations cover enter, exit, pop-enter and pop-exit, in that order.
        return supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
    }
}
