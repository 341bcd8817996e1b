/*
 * Shows one row per day with its name and a time range, drawing the row whose day id matches the
 * id given at construction in the title color and all others in grey. Both times are formatted by
 * ViewUtills.convertTime using the device's 12/24-hour setting. Tapping a row reports the view,
 * its adapter position and the day at that position to the listener set through
 * SetOnItemClickListener.
 */
package com.quavolin.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolin.R;
import com.quavolin.databinding.ItemTimingsBinding;
import com.quavolin.model.HomeDetailModel;
import com.quavolin.utils.ViewUtills;

import java.util.ArrayList;

public class TimingsAdapter extends RecyclerView.Adapter<TimingsAdapter.ViewHolder> {
    private ArrayList<HomeDetailModel.AllDay> mArrayList;
    private Activity mActivity;
    private OnItemClickListener mItemClickListener;
    /**
     * The constructor replaces this with its argument, which is then compared with each day's id
     * on bind.
     */
    String currentDayId = "";


    public TimingsAdapter(Activity mActivity, ArrayList<HomeDetailModel.AllDay> mArrayList, String currentDayId) {
        this.mActivity = mActivity;
        this.mArrayList = mArrayList;
        this.currentDayId = currentDayId;
    }

    @Override
    public TimingsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timings, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TimingsAdapter.ViewHolder holder, int position) {
        holder.mBinding.txtDay.setText(mArrayList.get(position).getDayName());
        // Read on every bind, so a change to the system clock format shows at the next rebind
        // without recreating the adapter.
        boolean is24hr = DateFormat.is24HourFormat(mActivity);
        // Joins the two converted times with a bare hyphen, e.g. "9:00 AM" and "5:00 PM" give
        // "9:00 AM-5:00 PM".
        holder.mBinding.txtTime.setText(ViewUtills.convertTime(mArrayList.get(position).getStartTime(), is24hr) + "-" + ViewUtills.convertTime(mArrayList.get(position).getEndTime(), is24hr));
        // Both branches set both views, so a recycled row never keeps the highlight of the day it
        // showed before.
        if (currentDayId.equals(mArrayList.get(position).getDayId())) {
            holder.mBinding.txtDay.setTextColor(mActivity.getResources().getColor(R.color.home_text_title));
            holder.mBinding.txtTime.setTextColor(mActivity.getResources().getColor(R.color.home_text_title));
        } else {
            holder.mBinding.txtDay.setTextColor(mActivity.getResources().getColor(R.color.home_text_grey));
            holder.mBinding.txtTime.setTextColor(mActivity.getResources().getColor(R.color.home_text_grey));

        }

    }



    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTimingsBinding mBinding;

        public ViewHolder(final View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);

            // Set once per holder; the handler reads getAdapterPosition at click time, so it
            // reports the row's current position, not the one it was created for.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(itemView, getAdapterPosition(), mArrayList.get(getAdapterPosition()));
                }
            });

        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, HomeDetailModel.AllDay obj);
    }
}
