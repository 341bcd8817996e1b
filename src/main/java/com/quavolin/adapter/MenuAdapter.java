/*
 * RecyclerView adapter for the drawer menu: each row shows an item's text and icon, and the
 * notification item also shows an unread count badge. Taps pass the item's code to
 * FragmentDrawer.onItemClick, and updateCount changes the badge number and redraws every row.
 */
package com.quavolin.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolin.R;
import com.quavolin.databinding.ItemMenuBinding;
import com.quavolin.model.MenuItemModel;
import com.quavolin.ui.navigation_drawer.FragmentDrawer;
import com.quavolin.utils.AppConstants;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    ArrayList<MenuItemModel> mArrayList;
    /**
     * Count shown on the notification item's badge; zero or less hides the badge.
     */
    int notification_count = 0;
    FragmentDrawer mFragmentDrawer;

    public MenuAdapter(FragmentDrawer mFragmentDrawer, ArrayList<MenuItemModel> mArrayList, int notification_count) {
        this.mArrayList = mArrayList;
        this.mFragmentDrawer = mFragmentDrawer;
        this.notification_count = notification_count;
    }

    public void updateCount(int notification_count) {
        this.notification_count = notification_count;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMenuBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_menu, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mBinding.txtName.setText(mArrayList.get(position).getItem_value());
        // The value from getItem_icon is used as a drawable resource id.
        holder.mBinding.icon.setImageResource(mArrayList.get(position).getItem_icon());

        // The notification item shows the unread notification count
        if (mArrayList.get(position).getItem_code() == AppConstants.MENU.MENU_NOTIFICATION && notification_count > 0) {
            // For example, a count of 3 shows the badge with the text "3".
            holder.mBinding.txtMessageCount.setVisibility(View.VISIBLE);
            holder.mBinding.txtMessageCount.setText("" + notification_count);
        } else {
            // The badge is hidden on every other row, so a reused holder does not keep the badge
            // from the notification item.
            holder.mBinding.txtMessageCount.setVisibility(View.GONE);
        }

        holder.mBinding.rlMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, so the click sends the item code
                // of the row as it was last bound.
                mFragmentDrawer.onItemClick(mArrayList.get(position).getItem_code());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMenuBinding mBinding;

        public ViewHolder(ItemMenuBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }
    }
}
