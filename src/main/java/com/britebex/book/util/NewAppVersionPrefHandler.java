/*
 * Reads the installed app's version code, stores a version code in app preferences, and resets
 * selected user settings. The methods are static and independent, so callers decide when to record
 * the version and when to reset.
 */
package com.britebex.book.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.britebex.app.login.preferences.LoginSessionPreference;
import com.britebex.book.preference.AppRememberPreference;
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference;
import com.britebex.book.recordtemp.preference.WandBluePreference;

public class NewAppVersionPrefHandler
{
	static String TAG = NewAppVersionPrefHandler.class.getName();

	public static int getCurrentVersion(Context con)
	{
		// Default returned when the package lookup fails; the error is logged and callers get 1.
		int versionCode = 1;
		try
		{
			PackageInfo packageInfo = con.getPackageManager().getPackageInfo(con.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			Log.e(TAG, "Error " + e.getMessage());
		}
		return versionCode;
	}

	/**
	 * Only writes the value given. Callers pass getCurrentVersion's result when the installed
	 * version is what should be stored.
	 */
	public static void setCurrentVersion(Context con, int versionCode)
	{
		AppRememberPreference ap = new AppRememberPreference(con);
		ap.setVersionCode(versionCode);
	}

	/**
	 * Sets the login type to FRESH_INSTALL and clears the two recording-device preference stores.
	 * The version code in AppRememberPreference is not touched here.
	 */
	public static void removeUserPreference(Context con)
	{
		new LoginSessionPreference(con).setLoginType(LoginSessionPreference.loginType.FRESH_INSTALL);
		new TempRecordingDevicePreference().clear();
		new WandBluePreference().clear();
	}
}
