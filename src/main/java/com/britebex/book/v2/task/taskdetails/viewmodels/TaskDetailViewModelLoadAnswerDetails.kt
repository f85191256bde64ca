/*
 * Fetches the submitted answers for the current task from the API and replaces the locally stored
 * answers with them. Then, when the selected location has geofencing enabled and permission is
 * granted, it gets a device location and sets outOfLocation from a geofence radius check. Errors
 * from the fetch are posted to apiError, while a connectivity failure is swallowed so the method
 * still signals getDataFromDB. The loader is shown first and hidden in the finally block.
 * getDataFromDB is posted only after the answer fetch and the location check finish.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import android.util.Log

import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.book.v2.task.taskdetails.models.AnswerDetailsResponse
import com.britebex.book.v2.task.taskdetails.models.TaskDetailResponse
import com.britebex.book.v2.util.ApiErrorHandler

import java.util.Timer
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun TaskDetailViewModel.loadAnswerDetails(scope: CoroutineScope) {
    try {
        showLoader.postValue(null)
        val job = scope.async {
            try {
                val req = apiRepo.getAnswerDetails(trnTaskId)
                if (req.isSuccessful) {
                    // Old submitted answers are deleted only after a successful response, so a
                    // failed call leaves the local answers intact.
                    mDbRepo.deleteSubmittedAnswers(trnTaskId)
                    val response = req.body as TaskDetailResponse
                    val data: List<AnswerDetailsResponse>? = response.details
                    if (data != null) {
                        val list = mDbRepo.parseAnswers(data)
                        mDbRepo.saveAnswer(list)
                    }
                } else {
                    // Posts the unsuccessful response itself rather than a parsed error, and
                    // execution still continues to the location check and getDataFromDB.
                    apiError.postValue(req)
                }
            } catch (e: CancellationException) {
                // Cancellation is ignored here
            } catch (e: NoConnectivityException) {
                // Handled by the caller through the local data fallback
            } catch (e: java.lang.Exception) {
                val errorResponse = ApiErrorHandler().getError(e)
                apiError.postValue(errorResponse)
            }
        }
        // Awaiting here keeps the location check and getDataFromDB from running before the fetched
        // answers are saved in the database.
        job.await()

        selectedLocation?.let { location ->
            mAppPermissions?.let { permission ->
                if (location.geoEnable == 1 && permission.geofencePermission) {
                    // Warn about a weak GPS signal if no fix arrives within 8 seconds
                    val timer = Timer()
                    timer.schedule(ShowWeekGpsAlert(), 8000)
                    val currentLocation = scope.async {
                        try {
                            locationHelper.getMyLocation(app)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    val myLocation = try {
                        currentLocation.await()
                    } finally {
                        timer.cancel()
                    }
                    // Clear the weak-signal warning once a fix or null arrives; the 8-second timer
                    // was stopped above, so the alert cannot fire afterwards.
                    poorGpsSignal.postValue(false)
                    if (myLocation == null) {
                        // A missing location counts as out of location and reports a location
                        // error instead of raising the geofence alert.
                        outOfLocation = true
                        getLocationError.postValue(true)
                    } else {
                        Log.d(
                            TaskDetailViewModel.TAG,
                            "location: " + myLocation.longitude
                        )
                        outOfLocation = locationHelper.isInGeofenceRadiusArea(
                            myLocation,
                            selectedLocation!!.latitude,
                            selectedLocation!!.longitude,
                            selectedLocation!!.geoRadius
                        )
                    }
                    // Shows the out-of-location alert only when a fix was obtained and
                    // getLocationError holds no value.
                    if (outOfLocation && myLocation != null && getLocationError.value == null)
                        outOfLocationAlert.postValue(true)
                }
            }
        }

        getDataFromDB.postValue(true)
    } catch (e: NoConnectivityException) {
        // A connectivity failure still lets the screen load its data from the local database.
        getDataFromDB.postValue(true)
    } catch (e: CancellationException) {
        e.printStackTrace()
    } catch (e: Exception) {
        val errorResponse = ApiErrorHandler().getError(e)
        apiError.postValue(errorResponse)
    } finally {
        hideLoader.postValue(true)
    }
}
