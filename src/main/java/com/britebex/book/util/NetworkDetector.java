package com.britebex.book.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.preferences.LoginSessionPreference;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.book.R;

public class NetworkDetector
{

	private final String TAG = getClass().getName();
	private final Context context;

	public NetworkDetector(Context context)
	{
		this.context = context;
	}

	/**
	 * Checking internet connectivity
	 *
	 * @return true if connected to the internet, false otherwise
	 */
	public boolean isConnectingToInternet()
	{
		return ConnectivityManager.INSTANCE.isConnectedToInternet();
	}

	/**
	 * Checking whether an API call can be made
	 *
	 * @return true if connected to the internet and the user is logged in, false otherwise
	 */
	public boolean isReadyToCallApi(boolean isShowInfoDialog)
	{
		// The dialog shows only when offline and requested. In that case the context must be an
		// AppCompatActivity, or the cast fails.
		if (!isConnectingToInternet() && isShowInfoDialog)
		{
			DialogService.showError((AppCompatActivity) context, context.getString(R.string.err_offline_title), context.getString(R.string.err_offline_message));
		}
		// All checks must pass: connectivity is checked again, both login flags must be set, and
		// the trimmed auth token must be longer than 12 characters.
		return isConnectingToInternet() && new LoginSessionPreference(context).isLoggedIn() && new UserLoginPreference().getAuthToken().trim().length() > 12 && new UserLoginPreference().isLogin();

	}
}
