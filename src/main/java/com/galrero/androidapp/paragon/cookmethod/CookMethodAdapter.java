/*
 * Shows an array of cooking-method labels as a RecyclerView list, one text row per element, and
 * the holder caches the label view so binding only sets its text.
 */
package com.galrero.androidapp.paragon.cookmethod;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrero.androidapp.R;

public class CookMethodAdapter extends RecyclerView.Adapter<CookMethodAdapter.MyViewHolder> {

    private String[] cookMethods;

    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView modeName;


        public MyViewHolder(View view) {
            super(view);
            modeName = (TextView) view.findViewById(R.id.item_name);

        }
    }


    /**
     * The array is kept, not copied, so changes to its elements show once the rows are rebound.
     */
    public CookMethodAdapter(String[] cookMethods, Context context) {
        this.cookMethods = cookMethods;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView while leaving attachment to the RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_selectmode_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.modeName.setText(cookMethods[position]);


    }

    @Override
    public int getItemCount() {
        return cookMethods.length;
    }


}
