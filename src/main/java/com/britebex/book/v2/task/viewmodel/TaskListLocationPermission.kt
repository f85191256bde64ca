/*
 * Forwards a granted location permission to the supplied callback's allow method.
 */
package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.taskdetails.util.locationUtils.LocationHelper

class TaskListLocationPermission (private val locationCallBack: LocationHelper.LocationCallBack) : LocationHelper.PermissionCallBack{

    override fun granted() {
        locationCallBack.allow()
    }
}
