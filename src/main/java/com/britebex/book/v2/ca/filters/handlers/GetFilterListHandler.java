/*
 * Loads the choices for one filter category and passes them to a callback on the calling thread.
 * getFilterList shows a progress indicator and builds the list in one of two ways. For the status
 * type it reads the local plan-status table, limited to the open and close values. For the flagged
 * type it builds a single fixed entry. It then dismisses the indicator and calls onSuccess. The
 * list is kept in a field that each call replaces.
 */
package com.britebex.book.v2.ca.filters.handlers;

import android.content.Context;

import com.android.britebex.libprogressbar.CustomProgress;
import com.britebex.book.R;
import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories;
import com.britebex.book.v2.ca.filters.models.CAFlag;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.task.constant.PlanStatus;

import java.util.ArrayList;
import java.util.List;

public class GetFilterListHandler
{
	private final FilterCallback mFilterCallback;
	private       List<? extends FilterSubCategories> mFilterList;
	private final Context                                      mContext;

	public GetFilterListHandler(Context context, FilterCallback filterCallback)
	{
		mFilterCallback = filterCallback;
		mFilterList = new ArrayList<>();
		mContext = context;
	}

	public void getFilterList(FilterOptionDataType filterOptionDataType)
	{
		CustomProgress customProgress = CustomProgress.show(mContext,"",false,false,null);
		customProgress.show();

		// Only the status and flagged types have a case; for any other type, neither dismiss nor
		// onSuccess runs.
		switch (filterOptionDataType)
		{
			case OPTION_TYPE_STATUS:
				mFilterList = BookTaskDBManager.getInstance(mContext).getPlanStatusDao().getStatusList(
						PlanStatus.OPEN.getValue(), PlanStatus.CLOSE.getValue());
				customProgress.dismiss(mContext);
				mFilterCallback.onSuccess(mFilterList);
				break;

			case OPTION_TYPE_FLAGGED:
				mFilterList = prepareFlagList();
				customProgress.dismiss(mContext);
				mFilterCallback.onSuccess(mFilterList);
				break;

		}
	}


	/**
	 * Builds a one-element list holding one flag, named from the title_flagged string resource,
	 * with the id "1".
	 */
	private List<CAFlag> prepareFlagList()
	{
		List<CAFlag> mFilterList = new ArrayList<>();
		CAFlag mCaFlag = new CAFlag();
		mCaFlag.setName(mContext.getString(R.string.title_flagged));
		mCaFlag.setId("1");

		mFilterList.add(mCaFlag);
		return mFilterList;
	}

	public interface FilterCallback
	{
		void onSuccess(List<? extends FilterSubCategories> filterList);

	}
}
