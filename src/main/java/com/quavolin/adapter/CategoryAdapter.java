/*
 * RecyclerView adapter that shows each category's cuisine name in a row and marks the row selected
 * when its model is checked. Taps go to the listener set through SetOnItemClickListener, together
 * with the row's current position and model.
 */
package com.quavolin.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolin.R;
import com.quavolin.databinding.ItemCuisineBinding;
import com.quavolin.model.CategoryModel;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<CategoryModel> catList;
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, CategoryModel model);
    }

    public CategoryAdapter(Activity activity, ArrayList<CategoryModel> catList) {
        this.activity = activity;
        this.catList = catList;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so a row holder is
        // only reused for the same position.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cuisine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.mBinding.txtName.setText(catList.get(position).getCuisine_name());
        // Selected state is set from isChecked on every bind, so changing the model and notifying
        // the adapter updates the row.
        holder.mBinding.txtName.setSelected(catList.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return catList.size();
    }

    public void SetOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCuisineBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time through getAdapterPosition, and a listener
                    // must be set before any row is tapped.
                    mItemClickListener.onItemClick(itemView, getAdapterPosition(), catList.get(getAdapterPosition()));
                }
            });
        }
    }
}
