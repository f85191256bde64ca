package com.britebex.book.v2.task.taskdetails.util.locationUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.britebex.book.managers.AppPermissionManager

/**
 * Location permission and GPS boundary checks for tasks whose location asks for geofencing: asks
 * for the location permission through the hosting AppPermissionManager, reads the device's last
 * known position, and tells whether that position lies outside a location's radius.
 */
class LocationHelper {

    interface LocationCallBack {
        fun allow()

        fun deny() {}
    }

    interface PermissionCallBack {
        fun granted()

        fun denied() {}
    }

    /**
     * Calls granted at once when both location permissions are held; otherwise asks for them
     * through the activity, which calls granted once they are given. An activity that cannot ask
     * gets denied.
     */
    fun checkLocationPermission(activity: Activity, permissionCallBack: PermissionCallBack) {
        if (AppPermissionManager.hasLocationPermission(activity)) {
            permissionCallBack.granted()
        } else if (activity is AppPermissionManager) {
            activity.requestForLocationAccessPermission(
                arrayOf(AppPermissionManager.PERMISSION_FINE_LOCATION, AppPermissionManager.PERMISSION_COARSE_LOCATION),
                AppPermissionManager.RC_LOCATION_PERMISSION
            ) { permissionCallBack.granted() }
        } else {
            permissionCallBack.denied()
        }
    }

    /**
     * The newest last known position of the enabled providers, or null without permission or fix.
     */
    @SuppressLint("MissingPermission")
    fun getMyLocation(context: Context): Location? {
        if (!AppPermissionManager.hasLocationPermission(context)) return null
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    /**
     * True when the position is farther than radius metres from the location's point, which the
     * callers treat as out of location.
     */
    fun isInGeofenceRadiusArea(location: Location, latitude: Double, longitude: Double, radius: Int): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, distance)
        return distance[0] > radius
    }
}
