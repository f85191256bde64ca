package com.britebex.app.login.pin

import com.britebex.app.login.pin.interfaces.OnForegroundEvent
import com.britebex.app.login.pin.interfaces.PinScreenActionListener
import com.britebex.app.login.preferences.LoggedInEmployeeInfo

import java.io.Serializable
import java.util.Objects

/**
 * This is the library helper class. It provides some help methods,
 * function calls and interface callback useful for handling
 * the pin screen, like provide employee name,
 * pin screen state, pin length etc.
 */
class PinLib : Serializable {
    private val LOG_TAG = "PinLib"
    private val DEFAULT_PIN_DIGIT = 4
    /**
     * Always 4; there is no setter.
     */
    val pinDigit: Int
        get() = DEFAULT_PIN_DIGIT

    var mEmpName: String? = null

    /**
     * set true to enable the pin screen else false.
     */
    var isEnablePinScreen = true

    private var mPinScreenActionListener: PinScreenActionListener? = null
    private var mOnForegroundEvent: OnForegroundEvent? = null

    /**
     * @return empName as not null It can be fetch from login info, if it is not set from outside.
     */
    fun empName(): String? {
        // Built once from the login info and then cached. Later changes to the login info are not
        // picked up unless mEmpName is set back to null.
        if (mEmpName == null) {
            val loggedInEmployeeInfo = LoggedInEmployeeInfo()
            mEmpName =
                    """${loggedInEmployeeInfo.firstName.orEmpty()} ${loggedInEmployeeInfo.lastName.orEmpty()}"""
        }
        return mEmpName
    }

    /**
     * This can provide an instance to call different functional interface callback  Methods
     *
     * @return unique instance of PinLib
     */

    companion object {
        private var sPinLib: PinLib? = null
        @JvmStatic
        fun getInstance(): PinLib? {
                // Created on first access and reused afterwards, so this getter never returns
                // null.
                if (sPinLib == null) {
                    sPinLib = PinLib()
                }
                return sPinLib
            }
    }

    /**
     * This is a getter method for dedicated call back activity.
     *
     * @return instance of PinScreenViewClickListener
     */
    fun getPinScreenActionListener(): PinScreenActionListener? {
        // Throws NullPointerException with this message when no listener is set, so a null is
        // never actually returned.
        return Objects.requireNonNull(
                mPinScreenActionListener,
                "Please bind PinScreenViewClickListener object to context."
        )
    }

    /**
     * set PinScreenActionListener object.
     *
     * @param pinScreenActionListener its the any reference variable of type PinScreenViewClickListener.
     */
    fun setPinScreenActionListener(pinScreenActionListener: PinScreenActionListener?) {
        // A null argument throws here, so this method cannot clear the listener once it has been
        // set.
        Objects.requireNonNull(
                pinScreenActionListener,
                "PinScreenViewClickListener object can't be null"
        )
        mPinScreenActionListener = pinScreenActionListener
    }

    /**
     * This is a getter method for dedicated activity.
     *
     * @return instance of OnForegroundEvent
     */
    fun getOnForegroundEvent(): OnForegroundEvent? {
        return Objects.requireNonNull(
                mOnForegroundEvent,
                "Please bind onForgeroundEventClickListener object to context."
        )
    }

    /**
     * Sets the OnForegroundEvent callback.
     * @param onForegroundEvent
     */
    fun setOnForegroundEvent(onForegroundEvent: OnForegroundEvent?) {
        // Unlike the action listener, null is accepted here. After that, getOnForegroundEvent
        // throws until a new callback is set.
        mOnForegroundEvent = onForegroundEvent
    }
}
