/*
 * Lists truck menu entries in a RecyclerView using the same item_gallery row as the gallery list,
 * with Glide loading each entry's image into imgGallery and a fixed drawable shown while loading
 * or on error. Each ViewHolder binds its row once and installs a click handler. A tap reports the
 * row view, the holder's current position and the menu entry at that position to the listener set
 * through SetOnItemClickListener.
 */
package com.quavolin.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.quavolin.R;
import com.quavolin.databinding.ItemGalleryBinding;
import com.quavolin.model.HomeDetailModel;

import java.util.ArrayList;

public class MenuGalleryAdapter extends RecyclerView.Adapter<MenuGalleryAdapter.ViewHolder> {
    private ArrayList<HomeDetailModel.TruckMenu> mArrayList;
    private Activity mActivity;
    /**
     * Needs to be set before the first tap, since each row's click handler calls it directly.
     */
    private OnItemClickListener mItemClickListener;

    public MenuGalleryAdapter(Activity mActivity, ArrayList<HomeDetailModel.TruckMenu> mArrayList) {
        this.mActivity = mActivity;
        this.mArrayList = mArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(mActivity)
                .load(mArrayList.get(position).getImage())
                .placeholder(R.drawable.img_burger_home)
                .error(R.drawable.img_burger_home)
                .crossFade()
                .into(holder.mBinding.imgGallery);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, HomeDetailModel.TruckMenu model);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGalleryBinding mBinding;

        public ViewHolder(final View itemView) {
            super(itemView);
            // The binding is made once per holder, so onBindViewHolder only swaps the image and
            // never searches the row again.
            mBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is taken at tap time because recycled holders move
                    // between positions; the same index picks both the reported position and the
                    // menu entry.
                    mItemClickListener.onItemClick(itemView, getAdapterPosition(), mArrayList.get(getAdapterPosition()));
                }
            });
        }
    }
}
