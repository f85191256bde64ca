/*
 * Shows a PIN passed in the intent under a fixed title, inside a login box sized like the PIN
 * keypad screen. Both the header back button and proceed just close the screen.
 */
package com.britebex.app.login.pin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.britebex.app.login.R
import com.britebex.app.login.activities.LoginBaseActivity
import com.britebex.app.login.databinding.ActivityPinSummaryBinding
import com.britebex.app.login.utils.ColorHelper
import com.britebex.app.login.utils.DeviceUtil

class PinSummaryActivity : LoginBaseActivity() {

    var activityMainBinding: ActivityPinSummaryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding()
        setLayoutWidth()
        showPin()
        setTitle()
    }

    private fun dataBinding() {
        activityMainBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_pin_summary)
    }

    private fun showPin() {
        // When the extra is missing, getStringExtra gives null and toString() turns it into the
        // text "null".
        activityMainBinding?.tvPin?.text = intent.getStringExtra(EXTRA_PIN).toString()
    }

    private fun setTitle() {
        activityMainBinding?.header?.tvTitle?.text = resources.getString(R.string.txt_pin_btn_text)
    }

    fun onHeaderBackPress(v: View) {
        onBackPressed()
    }

    /**
     * Proceed does no more than back: it closes this screen.
     */
    fun onProceed(v: View) {
        onBackPressed()
    }

    private fun setLayoutWidth() {
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val
                loginBoxWidth = DeviceUtil.getLoginBoxWidth(this)
        activityMainBinding?.layMain?.layoutParams?.height = height
        // A box width of 1 selects full width and a white scroll background, as on the PIN keypad
        // screen.
        activityMainBinding?.layMain?.layoutParams?.width =
                if (loginBoxWidth != 1) loginBoxWidth
                else ViewGroup.LayoutParams.MATCH_PARENT
        activityMainBinding?.layMain?.requestLayout()
        if (loginBoxWidth == 1) {
            activityMainBinding?.sv?.setBackgroundColor(ColorHelper.getColor(R.color.colorWhite))
        }
    }

    companion object {
        /**
         * Callers must put the PIN under this key for showPin to find it.
         */
        const val EXTRA_PIN = "pin"
    }
}
