/*
 * RecyclerView adapter that lists notifications with a formatted date, a title, an HTML-rendered
 * message and an unread marker, and hides the divider under the last row. updateList swaps the
 * backing list and redraws. Taps go to the listener set with SetOnItemClickListener, along with
 * the row's bound position and model.
 */
package com.quavolin.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolin.R;
import com.quavolin.databinding.ItemNotificationBinding;
import com.quavolin.model.NotificationModel;
import com.quavolin.utils.ViewUtills;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private ArrayList<NotificationModel.Result> mArrayList;
    private Activity mActivity;

    private NotificationAdapter.OnItemClickListener mItemClickListener;

    public NotificationAdapter(Activity mActivity, ArrayList<NotificationModel.Result> mArrayList) {
        this.mActivity = mActivity;
        this.mArrayList = mArrayList;
    }

    public void updateList(ArrayList<NotificationModel.Result> mResultArray) {
        this.mArrayList = mResultArray;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, NotificationModel.Result model);
    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new NotificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.ViewHolder holder, final int position) {
        // The raw date text is formatted by ViewUtills.convertNotificationDate before it is shown.
        holder.mBinding.txtDate.setText(ViewUtills.convertNotificationDate(mArrayList.get(position).getDate()));
        holder.mBinding.txtTitle.setText(mArrayList.get(position).getNotificationTitle());
        // Newlines become <br> before HTML parsing, because HTML rendering treats a plain newline
        // as a space.
        holder.mBinding.txtDescription.setText(ViewUtills.fromHtml(mArrayList.get(position).getNotificationMessage().replaceAll("\n", "<br>")));
        // The day marker is selected when isRead is "0", so unread rows get the selected state and
        // read rows do not.
        holder.mBinding.llDay.setSelected(mArrayList.get(position).getIsRead().equals("0"));

        holder.mBinding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time and needs a listener set before any tap.
                mItemClickListener.onItemClick(view, position, mArrayList.get(position));
            }
        });

        // With five items, only position 4 hides the divider; every other row shows it again,
        // because a holder may be reused.
        if (position == mArrayList.size() - 1) {
            holder.mBinding.mView.setVisibility(View.GONE);
        } else {
            holder.mBinding.mView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemNotificationBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public void SetOnItemClickListener(final NotificationAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
