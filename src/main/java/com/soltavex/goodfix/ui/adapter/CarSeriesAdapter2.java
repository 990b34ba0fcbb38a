/*
 * Plain RecyclerView adapter that shows each car series' text in an item_carseries2 row and, when
 * the name is tapped, hands that series to the listener set through setClickListner.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.CarSeriesListData;

import java.util.List;

public class CarSeriesAdapter2 extends RecyclerView.Adapter<CarSeriesAdapter2.ViewHolder> {
    Context context;
    List<CarSeriesListData.CarSeries> carSeriesList;
    public ClickListner clickListner;

    public CarSeriesAdapter2(Context context, List<CarSeriesListData.CarSeries> carSeriesList) {
        this.context = context;
        this.carSeriesList = carSeriesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With no parent passed, the layout_ attributes on the XML root are not applied to the
        // inflated view.
        View view = View.inflate(context, R.layout.item_carseries2, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tv_name.setText(carSeriesList.get(position).getText());
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at the position captured when the row was bound, so that index
                // must still exist when clicked; clickListner must be set before any tap.
                clickListner.getItem(carSeriesList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Count follows the list's current size, so changes to the list need a notify call to show
        // up.
        return carSeriesList.size();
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
        void getItem(CarSeriesListData.CarSeries carSeries);
    }
}
