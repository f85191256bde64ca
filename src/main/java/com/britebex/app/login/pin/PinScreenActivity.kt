/*
 * Shows a PIN keypad and passes a full-length PIN to the PinLib action listener. Digit buttons
 * append to etPin, and its text watcher reports the length to PinVm. Once the length reaches
 * PinLib's pinDigit, input locks, and after 100 ms the field is cleared and the PIN handed over.
 * PinVm's digits LiveData drives the field background through getBgResourceId. The opIdle flag is
 * shared between the watcher and onClick, so taps during the handoff delay are dropped.
 */
package com.britebex.app.login.pin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.login.R
import com.britebex.app.login.activities.LoginBaseActivity
import com.britebex.app.login.databinding.ActivityPinBinding
import com.britebex.app.login.pin.viewmodel.PinVm
import com.britebex.app.login.utils.ColorHelper
import com.britebex.app.login.utils.DeviceUtil

class PinScreenActivity : LoginBaseActivity() {

    /**
     * Assigned in dataBinding, so any use before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityPinBinding: ActivityPinBinding
    private var mPinVm: PinVm? = null
    /**
     * True only between reaching full length and the delayed handoff; the digit, delete and
     * backspace branches of onClick check it.
     */
    var opIdle = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: setFilters and setObserver both read the binding, and setObserver also
        // needs mPinVm.
        dataBinding()
        setFilters()
        setObserver()
    }

    private fun dataBinding() {
        activityPinBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_pin)
        // Scoped to this activity, so the same PinVm instance is returned after a configuration
        // change.
        mPinVm = ViewModelProvider(this).get(PinVm::class.java)
        activityPinBinding.viewModel = mPinVm
        activityPinBinding.executePendingBindings()
        setLayoutWidth()
    }

    private fun setFilters() {
        activityPinBinding.etPin.addTextChangedListener(ViewsListeners())
        // Assigning the array replaces every filter already on etPin. TextView.setText also runs
        // filters, so text from the keypad passes through NumberInputFilter too.
        activityPinBinding.etPin.filters = arrayOf<InputFilter>(
                NumberInputFilter(8, 4)
        )
    }

    private fun setObserver(){
        mPinVm?.digits?.observe(this)
        {
            // Runs on each digits change and picks the background for the current count; the !!
            // throws if mPinVm is null or returns null.
            activityPinBinding.etPin.setBackgroundResource(mPinVm?.getBgResourceId()!!)
        }
    }

    inner class ViewsListeners : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // This is the count of characters entered, not a numeric value; for example, "123"
            // gives 3.
            val digits = editable.toString().length
            mPinVm?.setDigits(digits)
            // Using >= means a length past pinDigit also triggers the handoff. If PinLib or
            // pinDigit is null, the !! throws.
            if (digits >= PinLib.getInstance()?.pinDigit!!) {
                // Block further input until the entered pin has been handed over
                opIdle = true
                // The no-argument Handler uses the current thread's looper, here the main thread,
                // so the lambda runs on the UI thread after 100 ms.
                Handler().postDelayed({
                    opIdle = false
                    // Clearing the field re-enters afterTextChanged with 0 digits. That resets the
                    // view model count without meeting the threshold, so it does not loop.
                    activityPinBinding.etPin.setText("")
                    PinLib.getInstance()?.getPinScreenActionListener()?.onPinEntered(
                            this@PinScreenActivity, editable.toString()
                    )
                }, 100L)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }

    override fun onResume() {
        // Marks the PIN screen as showing before the superclass resume runs.
        mPinVm?.setShowPinScreen(true)
        super.onResume()
    }

    private fun setLayoutWidth() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT and -1 is MATCH_PARENT.
        val height = -2
        val loginBoxWidth = DeviceUtil.getLoginBoxWidth(this)
        activityPinBinding.layMain.layoutParams.height = height
        // A box width of 1 means full width. For example, 600 gives a 600 px wide box, while 1
        // gives MATCH_PARENT plus a white scroll background.
        activityPinBinding.layMain.layoutParams.width =
                if (loginBoxWidth != 1) loginBoxWidth else -1
        activityPinBinding.layMain.requestLayout()
        if (loginBoxWidth == 1) {
            activityPinBinding.sv.setBackgroundColor(ColorHelper.getColor(R.color.colorWhite))
        }
    }

    @SuppressLint("SetTextI18n")
    fun onClick(v: View) {
        // Each branch compares v against one binding view; a view matching none of them does
        // nothing.
        when (v) {
            activityPinBinding.tvOne -> {
                // Appends the num_one string resource to the current text; each digit branch below
                // repeats this with its own resource.
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_one)
                )
            }
            activityPinBinding.tvTwo -> {
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_two)
                )
            }
            activityPinBinding.tvThree -> {
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_three)
                )
            }
            activityPinBinding.tvFour -> {
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_four)
                )
            }
            activityPinBinding.tvFive -> {
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_five)
                )
            }
            activityPinBinding.tvSix -> {
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_six)
                )
            }
            activityPinBinding.tvSeven -> {
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_seven)
                )
            }
            activityPinBinding.tvEight -> {
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_eight)
                )
            }
            activityPinBinding.tvNine -> {
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_nine)
                )
            }
            activityPinBinding.tvZero -> {
                if (!opIdle) activityPinBinding.etPin.setText(
                    activityPinBinding.etPin.text
                        .toString() + resources
                        .getString(R.string.num_zero)
                )
            }
            activityPinBinding.tvDelete -> {
                // Clears the whole entry at once, unlike backspace.
                if (!opIdle) activityPinBinding.etPin.setText("")
            }
            activityPinBinding.tvBackSpace -> {
                // The empty check keeps substring(0, -1) from throwing on an empty field.
                if (!opIdle && activityPinBinding.etPin.text.toString().isNotEmpty()) {
                    val text = (activityPinBinding.etPin.text.toString().substring(0,
                            activityPinBinding.etPin.text.toString().length - 1)
                            )
                    activityPinBinding.etPin.setText(text)
                }
            }

            // Logout and forgot-PIN are not gated by opIdle, so they work during the handoff
            // delay.
            activityPinBinding.tvLogout -> {
                PinLib.getInstance()?.getPinScreenActionListener()?.onLogoutClick(this)

            }
            activityPinBinding.tvForgotPin -> {
                startActivity(Intent(this, ForgotPinActivity::class.java ))
            }
        }

    }

    override fun onDestroy() {
        // Clears the showing flag set in onResume.
        mPinVm?.setShowPinScreen(false)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Finishes this and every activity below it with the same affinity, so back leaves the app
        // instead of revealing the screen under the PIN.
        finishAffinity()
    }
}
