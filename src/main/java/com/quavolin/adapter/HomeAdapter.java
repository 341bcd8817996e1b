/*
 * RecyclerView adapter for the food truck list: each row shows the truck image, cuisine icon,
 * name, rating, distance and open or closed status from a HomeModel.Result. updateList replaces
 * the list and updateGPS sets the GPS flag, and both redraw every row. Images load through Glide,
 * and each image has a progress bar that is hidden whether the load succeeds or fails. Row taps go
 * to the listener set with SetOnItemClickListener.
 */
package com.quavolin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavolin.R;
import com.quavolin.databinding.ItemHomeBinding;
import com.quavolin.model.HomeModel;
import com.quavolin.utils.AppConstants;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<HomeModel.Result> mArrayList;
    private Context mContext;

    private OnItemClickListener mItemClickListener;

    /**
     * When false, rows show the location-off icon and an empty distance, even if the model has a
     * distance.
     */
    boolean isGPS = false;

    public HomeAdapter(Context mContext, ArrayList<HomeModel.Result> mArrayList, boolean isGPS) {
        this.mContext = mContext;
        this.mArrayList = mArrayList;
        this.isGPS = isGPS;
    }

    /**
     * Swaps in the given list reference and redraws all rows; later changes to that list show only
     * after another notify call.
     */
    public void updateList(ArrayList<HomeModel.Result> mArrayList) {
        this.mArrayList = mArrayList;
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag; every row then rebinds, so the location icon and distance text follow
     * it.
     */
    public void updateGPS(boolean isGPS) {
        this.isGPS = isGPS;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final HomeModel.Result model = getItem(position);
            final ViewHolder viewHolder = (ViewHolder) holder;

            // The location icon is tinted grey on every bind, whichever background icon is chosen
            // below.
            viewHolder.mBinding.icLocation.setColorFilter(ContextCompat.getColor(mContext, R.color.home_text_grey));
            // loadImages truck
            if (!model.getFoodtruckImg().equals(""))
            {
                viewHolder.mBinding.mProgressBarTruck.setVisibility(View.VISIBLE);
                // Both listener callbacks return false, so Glide still applies the loaded image or
                // the error drawable itself; the callbacks only hide the progress bar.
                Glide.with(mContext).load(model.getFoodtruckImg()).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                               boolean isFirstResource) {
                        viewHolder.mBinding.mProgressBarTruck.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFromMemoryCache,
                                                   boolean isFirstResource) {
                        viewHolder.mBinding.mProgressBarTruck.setVisibility(View.GONE);
                        return false;
                    }
                }).error(R.drawable.img_burger_home).crossFade().into(viewHolder.mBinding.imgMain);
            }
            else
            {
                // With no URL nothing is loaded, so the bar is hidden here rather than by a
                // listener.
                viewHolder.mBinding.mProgressBarTruck.setVisibility(View.GONE);
                // a recycled row drops the image, or the load, of the truck it showed before
                Glide.clear(viewHolder.mBinding.imgMain);
                viewHolder.mBinding.imgMain.setBackgroundResource(R.drawable.img_burger_home);
            }

            // loadImages cuisine
            if (!model.getCuisineImg().equals(""))
            {
                viewHolder.mBinding.mProgressBarCusine.setVisibility(View.VISIBLE);
                // Follows the same pattern as the truck image, with ic_home_burger as the error
                // image for the cuisine icon.
                Glide.with(mContext).load(model.getCuisineImg()).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                               boolean isFirstResource) {
                        viewHolder.mBinding.mProgressBarCusine.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFromMemoryCache,
                                                   boolean isFirstResource) {
                        viewHolder.mBinding.mProgressBarCusine.setVisibility(View.GONE);
                        return false;
                    }
                }).error(R.drawable.ic_home_burger).crossFade().into(viewHolder.mBinding.imgIcon);
            }
             else
            {
                viewHolder.mBinding.mProgressBarCusine.setVisibility(View.GONE);
                // Clearing first stops a pending load from a previous row from replacing the
                // fallback icon.
                Glide.clear(viewHolder.mBinding.imgIcon);
                viewHolder.mBinding.imgIcon.setImageResource(R.drawable.ic_home_burger);
            }
            // The rating row is hidden for an empty or "0.0" rating; for example, "4.5" shows as
            // 4.5.
            if (!model.getRating().equals("") && !model.getRating().equals("0.0"))
            {
                viewHolder.mBinding.llRatings.setVisibility(View.VISIBLE);
                viewHolder.mBinding.lblRating.setText(model.getRating());
            }
            else
            {
                viewHolder.mBinding.llRatings.setVisibility(View.GONE);
            }

            // A distance of "2.3" shows as "2.3 mi", and an empty or "0.0" distance gives blank
            // text.
            if (!model.getDistance().equals("") && !model.getDistance().equals("0.0"))
                viewHolder.mBinding.lblDistance.setText(model.getDistance() + " mi");
            else
                viewHolder.mBinding.lblDistance.setText("");

            // This check runs after the distance is set, so with GPS off it overrides any distance
            // written above.
            if (isGPS)
                viewHolder.mBinding.icLocation.setBackgroundResource(R.drawable.ic_location_on);
            else
            {
                viewHolder.mBinding.icLocation.setBackgroundResource(R.drawable.ic_location_off);
                viewHolder.mBinding.lblDistance.setText("");
            }

            viewHolder.mBinding.lblName.setText(model.getTruckName());
            viewHolder.mBinding.lblAddress.setText(model.getLocation());
            // The address text is set, but the label is always hidden in this row.
            viewHolder.mBinding.lblAddress.setVisibility(View.GONE);

            // A truck status other than 1 shows Closed in red whatever the open-close status is;
            // when it is 1, OPEN gives a green Open and CLOSE a red Closed. Integer.parseInt
            // throws NumberFormatException on text that is not a whole number.
            if(Integer.parseInt(model.getTruckStatus()) == 1)
            {
                if(Integer.parseInt(model.getOpenCloseStatus()) == AppConstants.STATUS.OPEN)
                {
                    viewHolder.mBinding.lblStatus.setText(mContext.getString(R.string.open));
                    viewHolder.mBinding.lblStatus.setTextColor(mContext.getResources().getColor(R.color.green));
                }
                else if(Integer.parseInt(model.getOpenCloseStatus()) == AppConstants.STATUS.CLOSE)
                {
                    viewHolder.mBinding.lblStatus.setText(mContext.getString(R.string.closed));
                    viewHolder.mBinding.lblStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }
            else
            {
                viewHolder.mBinding.lblStatus.setText(mContext.getString(R.string.closed));
                viewHolder.mBinding.lblStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, HomeModel.Result model);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap reads getAdapterPosition at click time and needs a listener set
                    // through SetOnItemClickListener beforehand.
                    mItemClickListener.onItemClick(itemView, getAdapterPosition(), mArrayList.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Returns the row model; a position outside the list throws IndexOutOfBoundsException.
     */
    private HomeModel.Result getItem(int position) {
        return mArrayList.get(position);
    }
}
