/*
 * Resolves an employee from an entered PIN and applies the result locally. The progress bar is
 * dismissed once the repository call returns. A 200 reply whose parsed body is null deletes local
 * employee rows for that PIN. A parsed employee is rejected on a first run when it differs from
 * the logged-in employee; otherwise it is written to the employee and location-access tables.
 * Active employees are then saved in the app-access preferences before the activity relaunches,
 * inactive ones get an alert, and non-200 replies or exceptions end in an error dialog.
 */
package com.britebex.book.managers

import android.app.Activity
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.britebex.app.login.preferences.LoggedInEmployeeInfo
import com.britebex.book.R
import com.britebex.book.model.response.EmployeeByPinResponse
import com.britebex.book.network.BookApiRepository
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.util.DialogService
import com.britebex.book.v2.db.BookTaskDBManager

suspend fun BookAppManager.fetchEmployeeByPin(qm: Map<String, String>, activity: Activity?, enteredPin: String) {
    try {
        val mRepository = BookApiRepository()
        val response = mRepository.getEmployeePin(qm)
        dismissProgressBar(activity)
        if (response.statusCode == 200 && response.body != null) {
            val employeeByPinResponse = response.body as EmployeeByPinResponse?
            if (employeeByPinResponse == null) {
                //invalid pin
                BookTaskDBManager.getInstance(BookAppManager.appInstance!!).getMstEmployeeDao().deleteByPin(enteredPin)
            } else {
                // Null when there is no activity, and true only when the sync last-row-number
                // table holds no row number yet; the `== true` check below treats null as false.
                val isFirstRun = activity?.let {
                    BookTaskDBManager.getInstance(it.applicationContext).getSyncLastRowNoDao().rowNo == null
                }
                if (activity != null && isFirstRun == true
                    && !LoggedInEmployeeInfo().empId.equals(employeeByPinResponse.getId(), false)
                ) {
                    DialogService.showAlertDialog(
                        activity, null,
                        activity.getString(R.string.first_init_user_message)
                    )
                    Log.i("TAG", "https Not a logged  in user, break the flow")
                } else {
                    Log.i("TAG", "https Data already synced")
                    // Both tables are updated before the status check, so an inactive employee is
                    // still written locally.
                    BookTaskDBManager.getInstance(BookAppManager.appInstance!!).getMstEmployeeDao().updateEmployeeInfo(employeeByPinResponse)
                    BookTaskDBManager.getInstance(BookAppManager.appInstance!!).getEmpLocationAccessDao().updateEmployeeInfo(employeeByPinResponse)

                    if (employeeByPinResponse.isStatus()) {
                        val preference = AppAccessUserPreference(activity)

                        // Runs before the preference fields are overwritten, so it receives the
                        // previously stored employee id alongside the new one.
                        newUser(preference.empId, employeeByPinResponse.getId().toInt())

                        //Saving selected user info
                        preference.setFirstName(employeeByPinResponse.getFirstName())
                        preference.setLastName(employeeByPinResponse.getLastName())
                        preference.empId = employeeByPinResponse.getId().toInt()
                        preference.homeLocationId = employeeByPinResponse.getHomeLocationId()
                        reLaunchActivity()
                    } else {
                        DialogService.showAlertDialog(
                            activity,
                            getString(R.string.title_inactive_user),
                            getString(R.string.err_inactive_user)
                        )
                    }
                }
            }
        } else {
            DialogService.showError(activity as AppCompatActivity?, response)
        }
    } catch (e: Exception) {
        // The progress bar is dismissed here as well because the failure may happen before the
        // request returns, for example in the API call or when toInt gets a non-numeric id.
        dismissProgressBar(activity)
        activity?.let { DialogService.showError(it as AppCompatActivity, getString(R.string.err), e.message.toString()) }
        e.printStackTrace()
    }
}
