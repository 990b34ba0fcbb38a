/*
 * Plain RecyclerView adapter that shows each car type's MODEL_NAME in a row and, when the name is
 * tapped, hands that car type to the listener set through setClickListner.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.CarTypeListData;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.ViewHolder> {
    Context context;
    List<CarTypeListData.CarType> carTypeList;
    public ClickListner clickListner;

    public CarTypeAdapter(Context context, List<CarTypeListData.CarType> carSeriesList) {
        this.context = context;
        this.carTypeList = carSeriesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the item_carseries2 row layout, whose tv_name view holds the model name; with no
        // parent passed, the root's layout_ attributes are not applied.
        View view = View.inflate(context, R.layout.item_carseries2, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tv_name.setText(carTypeList.get(position).getMODEL_NAME());
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, so the list must still hold that index;
                // clickListner must be set before any tap.
                clickListner.getItem(carTypeList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Count follows the list's current size, so list changes need a notify call to be shown.
        return carTypeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }


    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }


    public interface ClickListner {
        void getItem(CarTypeListData.CarType carSeries);
    }
}
