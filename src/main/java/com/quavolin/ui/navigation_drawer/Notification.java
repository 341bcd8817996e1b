/*
 * Shows the signed-in user's notifications in a paged list, with swipe-to-refresh. onCreate sets
 * up the list and requests page 1. onResponse parses each answer, creates or extends the adapter,
 * and turns paging on or off by comparing the loaded rows with the server's total count. Scrolling
 * to the end raises mPage and fetches the next page only while isPaginate is true, and every
 * request clears that flag until its answer arrives. Tapping a row opens NotificationDetails with
 * request code 101, and onActivityResult copies the returned read state back into the matching
 * row.
 */
package com.quavolin.ui.navigation_drawer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolin.R;
import com.quavolin.adapter.NotificationAdapter;
import com.quavolin.databinding.NotificationBinding;
import com.quavolin.model.NotificationModel;
import com.quavolin.ui.NotificationDetails;
import com.quavolin.utils.AppConstants;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.LabelKey;
import com.quavolin.utils.LogUtils;
import com.quavolin.utils.Pref;
import com.quavolin.utils.ViewUtills;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;
import com.quavolin.utils.api_utils.OnResponseListener;
import com.quavolin.utils.widget.RecyclerViewScrollListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public class Notification extends BaseDrawerActivity implements OnResponseListener {

	NotificationBinding mBinding;
	private NotificationAdapter mAdapter;
	/**
	 * Rows loaded so far across all pages. onResponse appends to it when it is non-empty and
	 * replaces it when it is empty.
	 */
	private ArrayList<NotificationModel.Result> mArrayList = new ArrayList<>();
	/**
	 * mPage is the page number sent in the next request URL; mTotalCount is the server's total,
	 * which is compared with the number of loaded rows to decide whether more pages exist.
	 */
	int mPage = 1, mTotalCount = 0;
	Activity mActivity;
	ApiUtils apiUtils;
	private RecyclerViewScrollListener scrollListener;
	/**
	 * Gate for the scroll listener: it is false while a request is pending, so reaching the end
	 * again cannot send a second request for the same page.
	 */
	private boolean isPaginate = false;

	@Override
	public View getContentLayout() {
		mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.notification, null, false);
		return mBinding.getRoot();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = Notification.this;
		apiUtils = new ApiUtils(this);

		// The RecyclerView's own size does not depend on its rows, so adding pages does not force
		// a relayout of the view itself.
		mBinding.rvNotification.setHasFixedSize(true);
		mBinding.rvNotification.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
		// The first request goes out before the scroll listener is attached; isPaginate stays
		// false until its answer is handled.
		getNotification();

		scrollListener = new RecyclerViewScrollListener() {

			@Override
			public void onEndOfScrollReached(RecyclerView rv) {
				// Example: the total is 25 and 10 rows are loaded, so onResponse set isPaginate to
				// true; reaching the end raises mPage from 1 to 2 and requests the second page.
				if (isPaginate) {
					mPage++;
					getNotification();
				}
			}
		};

		mBinding.rvNotification.addOnScrollListener(scrollListener);

		//Swipe to refresh
		mBinding.swipeRefreshRecyclerList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// A refresh restarts from page 1. The list is emptied below, so onResponse takes
				// its "first page" branch and builds a new adapter instead of appending. Paging waits
				// for its answer, as after getNotification.
				mPage = 1;
				isPaginate = false;
				// Builds the same URL as getNotification, but sends it through callSwipeApi. The
				// date parameter gives each request a different URL.
				String mUrl = Config.NOTIFICATION_LIST + "?date=" + System.currentTimeMillis() + "&user_id="
						+ Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "") + "&token="
						+ Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "") + "&page_no=" + mPage;
				// The regex replaces the token value up to the next '&', so "&token=abc&page_no=1"
				// is logged as "&token=***&page_no=1".
				LogUtils.LOGD("NOTIFICATION_LIST URL ==>", ApiUtils.encodeUrl(mUrl.replaceAll("&token=[^&]*", "&token=***")));
				mArrayList = new ArrayList<>();
				apiUtils.callSwipeApi(mActivity, Request.Method.GET, ApiUtils.encodeUrl(mUrl),
						AppConstants.API_CODE.NOTIFICATION_LIST);

				// Stop the refresh indicator if no response has done it in time
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (mBinding.swipeRefreshRecyclerList.isRefreshing()) {
							mBinding.swipeRefreshRecyclerList.setRefreshing(false);
						}
					}
				}, 3000);
			}
		});
	}

	/**
	 * Shows a title-less dialog with a transparent background, filled with the title and message
	 * of row pos; pos must be a valid index into mArrayList.
	 */
	private void dialogDetails(int pos) {
		final Dialog dialog = new Dialog(mActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.dialog_notification_details);

		TextView txtDescription = (TextView) dialog.findViewById(R.id.txtDescription);
		TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
		TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
		txtHeader.setText(ViewUtills.setLabel(mActivity, getString(R.string.details), LabelKey.DETAILS));
		txtTitle.setText(mArrayList.get(pos).getNotificationTitle());
		txtDescription.setText(mArrayList.get(pos).getNotificationMessage());

		ImageView imgCancel = (ImageView) dialog.findViewById(R.id.imgCancel);
		imgCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	private void getNotification() {
		// Clearing the flag blocks scroll-triggered requests until onResponse decides whether
		// another page exists.
		isPaginate = false;
		String mUrl = Config.NOTIFICATION_LIST + "?date=" + System.currentTimeMillis() + "&user_id="
				+ Pref.getValue(mActivity, AppPreference.PREF_USER_ID, "") + "&token="
				+ Pref.getValue(mActivity, AppPreference.PREF_TOKEN, "") + "&page_no=" + mPage;
		LogUtils.LOGD("NOTIFICATION_LIST URL ==>", ApiUtils.encodeUrl(mUrl.replaceAll("&token=[^&]*", "&token=***")));
		apiUtils.callApi(mActivity, Request.Method.GET, ApiUtils.encodeUrl(mUrl), AppConstants.API_CODE.NOTIFICATION_LIST);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resets the shared mCMS value each time this screen comes to the front; txtTitle is not
		// declared here, so it comes from the base activity.
		AppConstants.mCMS = 0;
		txtTitle.setText(ViewUtills.setLabel(mActivity, getString(R.string.menu_notification), LabelKey.NOTIFICATION));
	}

	@Override
	public void onResponse(String mResponse, int api_code) {
		// Null or empty answers, and answers for other API codes, are ignored.
		if (mResponse != null && !mResponse.equals("")) {
			if (api_code == AppConstants.API_CODE.NOTIFICATION_LIST) {
				try {
					Gson gson = new Gson();
					// The response is a JSON array of NotificationModel; only its first element is
					// read, and it carries code, count and result.
					Type collectionType = new TypeToken<Collection<NotificationModel>>() {}.getType();
					ArrayList<NotificationModel> mainArray = gson.fromJson(mResponse, collectionType);
					int code = mainArray.get(0).getCode();

					// Code 1 means data. Code 0 means no data, -1 asks the user to log in again,
					// -2 reports a server connection failure and -3 an inactive account. Any other
					// code does nothing.
					if (code == 1) {
						if (mBinding.swipeRefreshRecyclerList.isRefreshing()) {
							mBinding.swipeRefreshRecyclerList.setRefreshing(false);
						}

						mTotalCount = mainArray.get(0).getCount();
						// A non-empty list means this answer is a later page, so its rows are
						// appended. After a refresh the list was emptied, so the else branch
						// builds a new adapter for page 1.
						if (mArrayList != null && mArrayList.size() > 0) {
							mArrayList.addAll(mainArray.get(0).getResult());
							mAdapter.updateList(mArrayList);

						} else {
							mArrayList = mainArray.get(0).getResult();
							if (mArrayList != null && mArrayList.size() > 0) {
								mBinding.rvNotification.setVisibility(View.VISIBLE);
								mAdapter = new NotificationAdapter(mActivity, mArrayList);
								mBinding.rvNotification.setAdapter(mAdapter);
							} else {
								mBinding.rvNotification.setVisibility(View.GONE);
							}
						}

						// The listener is set again after every page so that a newly created
						// adapter also gets it.
						mAdapter.SetOnItemClickListener(new NotificationAdapter.OnItemClickListener() {
							@Override
							public void onItemClick(View view, int position, NotificationModel.Result model) {
								Intent mIntent = new Intent(mActivity, NotificationDetails.class);
								mIntent.putExtra("ID", model.getNotificationId());
								mIntent.putExtra("IS_READ", model.getIsRead());
								mIntent.putExtra("TITLE", model.getNotificationTitle());
								mIntent.putExtra("MESSAGE", model.getNotificationMessage());
								startActivityForResult(mIntent, 101);
							}
						});

						// Example: with a count of 25 and pages of 10, the sizes go 10, 20 and 25,
						// and only the third answer turns paging off.
						if (mArrayList.size() == mTotalCount) {
							isPaginate = false;
							scrollListener.disableScrollListener();
						} else {
							isPaginate = true;
							scrollListener.enableScrollListener();
						}

					} else if (code == 0) {
						// On a later page the rows already shown stay visible and only the toast
						// appears.
						if (mPage == 1) {
							mBinding.rvNotification.setVisibility(View.GONE);
						}
						ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity,
								getString(R.string.no_data_found), LabelKey.NO_DATA_FOUND), Toast.LENGTH_SHORT);
					} else if (code == -1) {
						ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity,
								getString(R.string.something_went_wrong_please_login_again), LabelKey.SOMETHING_WENT_WRONG));
					} else if (code == -2) {
						ViewUtills.showToast(mActivity, ViewUtills.setLabel(mActivity,
								getString(R.string.can_not_connect_server), LabelKey.CANNOT_CONNECT_TO_SERVER), Toast.LENGTH_SHORT);
					} else if (code == -3) {
						ViewUtills.alertDialog(mActivity, ViewUtills.setLabel(mActivity,
								getString(R.string.account_inactive), LabelKey.ACCOUNT_IS_INACTIVE));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK answer to request 101 is handled. setDrawerCount runs even if no row
		// matches, and only the first row with the returned ID takes the returned IS_READ value
		// before the adapter redraws.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 101: {
					String mId = data.getStringExtra("ID");
					String isRead = data.getStringExtra("IS_READ");
					setDrawerCount(mActivity);
					for (int i = 0; i < mArrayList.size(); i++) {
						if (mId.equals(mArrayList.get(i).getNotificationId())) {
							mArrayList.get(i).setIsRead(isRead);
							mAdapter.notifyDataSetChanged();
							break;
						}
					}
				}
				break;
			}
		}
	}
}
