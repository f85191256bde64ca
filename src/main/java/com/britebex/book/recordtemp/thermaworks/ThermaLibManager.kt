/*
 * Keeps one process-wide ThermaLib instance, its callback handle and the selected device.
 * registerTLCallback creates the library on first use before registering ThermoLibCallbacks.
 * disconnectThermaDevice deregisters, disconnects the selected device if it is connected and
 * resets the library, but keeps the library object for the next registration.
 */
package com.britebex.book.recordtemp.thermaworks

import com.britebex.book.managers.BookAppManager
import com.britebex.book.recordtemp.thermaworks.interfaces.ThermoLibCallbacks

import uk.co.etiltd.thermalib.Device
import uk.co.etiltd.thermalib.ThermaLib

object ThermaLibManager {

    val TAG=ThermaLibManager::class.java.canonicalName?:ThermaLibManager::class.java.simpleName
    var mThermaLib: ThermaLib? = null

    var mThermaLibCallbackHandle: Any? = null

    var selectedThermoDevice: Device? = null



    fun initThermaLib(){
        if (null == mThermaLib) {

            mThermaLib = ThermaLib.instance(BookAppManager.getAppInstance()!!)
            mThermaLib?.setSupportedTransports(listOf(1))
        }
    }

    fun registerTLCallback(){
        initThermaLib()

        mThermaLibCallbackHandle = mThermaLib?.registerCallbacks(ThermoLibCallbacks, TAG)
    }
    fun deRegisterTLCallback(){
        // Only a handle from registerCallbacks is passed back, and the handle is not cleared
        // afterwards.
        if(null!=mThermaLibCallbackHandle) mThermaLib?.deregisterCallbacks(mThermaLibCallbackHandle)

    }
    fun disconnectThermaDevice(){
        deRegisterTLCallback()
        val mSelectedDevice = selectedThermoDevice
        mSelectedDevice?.apply {
            if(isConnected){
                requestDisconnection()
            }

        }

        mThermaLib?.reset()

    }



    fun isDeviceConnected(device: Device?):Boolean{
        device?.apply {
            when (connectionState) {
                Device.ConnectionState.CONNECTED -> return true
                else -> return false
            }
        }?:return false
    }




    fun getKnownDeviceList():List<Device?>{
     // If initThermaLib has not run, mThermaLib is null and this cast throws.
     return   mThermaLib?.deviceList as List<Device?>
    }

}
