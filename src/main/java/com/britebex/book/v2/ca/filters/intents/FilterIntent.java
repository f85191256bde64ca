/*
 * Intent subclass that carries shared extra keys and a request code for passing filter selections
 * between screens; both constructors only forward to Intent.
 */
package com.britebex.book.v2.ca.filters.intents;

import android.content.Context;
import android.content.Intent;

public class FilterIntent extends Intent
{
	public static final String EXTRA_CA_FLAG_IDS       = "extra_app_flag_ids";
	public static final String EXTRA_LOCATION_IDS      = "extra_location_ids";
	public static final String EXTRA_APP_STATUS_IDS    = "extra_app_status_ids";
	public static final String EXTRA_RES_EMPLOYEE_IDS  = "extra_rs_employee_ids";
	public static final String EXTRA_MODULE_FILTER     = "extra_module_filter";
	public static final int    RC_FILTER_RESULTS       = 509;

	/**
	 * The no-argument form sets no target component, so the caller has to set the destination
	 * before starting it.
	 */
	public FilterIntent()
	{
	}

	public FilterIntent(Context packageContext, Class<?> cls)
	{
		super(packageContext, cls);
	}

}
