/*
 * Adapts a list of section models to data-bound item_row views and opens the detail screen for a
 * tapped row. Each bind pushes the model into the row binding and sets this adapter as the row's
 * click listener, so cardClicked starts ShowDetailActivity with the model's position string as the
 * selected_item extra. The list is held by reference and is not copied.
 */
package com.welsalio.manacheshlok.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bkapps.dasbodh.databinding.ItemRowBinding;
import com.welsalio.manacheshlok.R;
import com.welsalio.manacheshlok.showdetail.ShowDetailActivity;

import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> implements CustomClickListener{

    public List<DataModel> dataModelList;
    /**
     * Used both to inflate rows and to call startActivity; HomeActivity passes itself.
     */
    public Context context;

    public MyRecyclerViewAdapter(List<DataModel> models, Context context) {
        this.dataModelList = models;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowBinding itemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_row,parent,false);
        return new ViewHolder(itemRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bind(dataModelList.get(position));
        // Every row shares this same adapter instance as its click listener.
        holder.itemRowBinding.setItemClickListener(this);
    }

    @Override
    public int getItemCount() {
        return dataModelList.size();
    }

    @Override
    public void cardClicked(DataModel dataModel) {
        Intent intent=new Intent(context, ShowDetailActivity.class);
        // position is the string index set in HomeActivity, for example "3" for the fourth
        // section.
        intent.putExtra("selected_item", dataModel.position);
        context.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ItemRowBinding itemRowBinding;
        public ViewHolder(@NonNull ItemRowBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding=itemRowBinding;
        }

        public void bind(Object obj){
            // binding variable id 1 holds the row's model
            itemRowBinding.setVariable(1,obj);
            // Applies the new model at once, so a recycled row does not briefly show its previous
            // model.
            itemRowBinding.executePendingBindings();
        }
    }
}
