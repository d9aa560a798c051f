/*
 * Fills a list where each row shows one result date and a horizontal strip of pana/digit cells.
 * onBindViewHolder reads the ResultItem at the row's position and copies its results, in order,
 * into ChartModel entries. When a row has thirteen or fewer results, "***"/"*" placeholders pad
 * the strip to thirteen cells, and the list goes to a new ChartItemAdapter on the row's inner
 * RecyclerView. The ViewHolder sets up the inner horizontal layout once, when the row view is
 * created, so each later bind only swaps the inner adapter. The Context given to the constructor
 * is shared by row inflation, the inner layout managers and every ChartItemAdapter.
 */
package com.example.milangame.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.R;
import com.example.milangame.Retrofit.Model.ChartModel;
import com.example.milangame.Retrofit.Model.responseChartApi.ResultItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Row count and row content both come from the same data list, so index i of data is always row i.
 * Nothing here sorts, filters or merges entries, and rows appear in whatever order the caller
 * supplied.
 */
public class StarlinechartAdapter extends RecyclerView.Adapter<StarlinechartAdapter.ViewHolder> {
    /**
     * Held by reference as passed in; the constructor makes no copy. Later changes made by the
     * caller show up here, but the RecyclerView only redraws after it is told of them through the
     * adapter's notify methods.
     */
    List<ResultItem> data;
    /**
     * Used to inflate rows, to build each row's inner LinearLayoutManager and to construct every
     * ChartItemAdapter. The inner ViewHolder class reads it through its enclosing adapter
     * instance.
     */
    Context context;

    /**
     * Neither argument is checked. A null data list is accepted here and only fails later, when
     * getItemCount calls size() on it.
     */
    public StarlinechartAdapter(List<ResultItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself. Passing parent
        // still lets the layout parameters declared in item_starlinechart be built for the list
        // the row will live in.
        View view = LayoutInflater.from(context).inflate(R.layout.item_starlinechart, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Called again whenever a recycled holder is reused for another position, so every value shown
     * must be set on each path through this method. The inner adapter is replaced outright rather
     * than updated, which discards the cells from the holder's previous row.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The date is set before the size checks, so it is refreshed for every row, even one whose
        // result count matches no branch below. If getAllResult() returns null, the first size()
        // check throws a NullPointerException before any inner adapter is set.
        holder.tv_date.setText(data.get(position).getResultDate());

        // Each day's row shows 13 slots; missing results are filled with placeholders.
        if(data.get(position).getAllResult().size()==0){

        // No results at all: every one of the thirteen cells is a placeholder, with "***" in the
        // pana position and "*" in the digit position of each ChartModel.
        List<ChartModel> dataModels=new ArrayList<>();
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));
        dataModels.add(new ChartModel("***","*"));



        // A fresh ChartItemAdapter is built for each bind, and the inner RecyclerView drops
        // whatever adapter the recycled holder last carried.
        holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

        }
       else if(data.get(position).getAllResult().size()==1){
           // One result goes into cell 0 and twelve placeholders follow, giving 1 + 12 = 13 cells.
           List<ChartModel> dataModels=new ArrayList<>();
           // ChartModel takes the pana first and the digit second, the same argument order used
           // for the placeholders. Results keep the order in which getAllResult() returns them, so
           // index 0 is always the leftmost cell.
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));


           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }


       else if(data.get(position).getAllResult().size()==2){
           // Two results fill cells 0 and 1, then eleven placeholders follow: 2 + 11 = 13.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));




           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }

       else if(data.get(position).getAllResult().size()==3){
           // Three results, then ten placeholders. Every branch follows the same rule: the results
           // come first, then 13 minus the result count placeholders. For example, 3 results give
           // 3 + 10 = 13.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));




           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }

       else if(data.get(position).getAllResult().size()==4){
           // Four results in cells 0 to 3, then nine placeholders in cells 4 to 12.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));



           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }

       else if(data.get(position).getAllResult().size()==5){
           // Five results in cells 0 to 4, then eight placeholders: 5 + 8 = 13.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(4).getPana(), data.get(position).getAllResult().get(4).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));

           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }


       else if(data.get(position).getAllResult().size()==6){
           // Six results in cells 0 to 5, then seven placeholders in cells 6 to 12.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(4).getPana(), data.get(position).getAllResult().get(4).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(5).getPana(), data.get(position).getAllResult().get(5).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));

           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }

       else if(data.get(position).getAllResult().size()==7){
           // Seven results in cells 0 to 6, then six placeholders: 7 + 6 = 13.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(4).getPana(), data.get(position).getAllResult().get(4).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(5).getPana(), data.get(position).getAllResult().get(5).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(6).getPana(), data.get(position).getAllResult().get(6).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));


           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }
       else if(data.get(position).getAllResult().size()==8){
           // Eight results in cells 0 to 7, then five placeholders in cells 8 to 12.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(4).getPana(), data.get(position).getAllResult().get(4).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(5).getPana(), data.get(position).getAllResult().get(5).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(6).getPana(), data.get(position).getAllResult().get(6).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(7).getPana(), data.get(position).getAllResult().get(7).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));


           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }
       else if(data.get(position).getAllResult().size()==9){
           // Nine results in cells 0 to 8, then four placeholders: 9 + 4 = 13.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(4).getPana(), data.get(position).getAllResult().get(4).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(5).getPana(), data.get(position).getAllResult().get(5).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(6).getPana(), data.get(position).getAllResult().get(6).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(7).getPana(), data.get(position).getAllResult().get(7).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(8).getPana(), data.get(position).getAllResult().get(8).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));

           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }

       else if(data.get(position).getAllResult().size()==10){
           // Ten results in cells 0 to 9, then three placeholders in cells 10 to 12.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(4).getPana(), data.get(position).getAllResult().get(4).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(5).getPana(), data.get(position).getAllResult().get(5).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(6).getPana(), data.get(position).getAllResult().get(6).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(7).getPana(), data.get(position).getAllResult().get(7).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(8).getPana(), data.get(position).getAllResult().get(8).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(9).getPana(), data.get(position).getAllResult().get(9).getDigit()));

           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));

           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }

       else if(data.get(position).getAllResult().size()==11){
           // Eleven results in cells 0 to 10, then two placeholders: 11 + 2 = 13.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(4).getPana(), data.get(position).getAllResult().get(4).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(5).getPana(), data.get(position).getAllResult().get(5).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(6).getPana(), data.get(position).getAllResult().get(6).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(7).getPana(), data.get(position).getAllResult().get(7).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(8).getPana(), data.get(position).getAllResult().get(8).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(9).getPana(), data.get(position).getAllResult().get(9).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(10).getPana(), data.get(position).getAllResult().get(10).getDigit()));


           dataModels.add(new ChartModel("***","*"));
           dataModels.add(new ChartModel("***","*"));

           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }

       else if(data.get(position).getAllResult().size()==12){
           // Twelve results in cells 0 to 11, so only one placeholder is needed.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(4).getPana(), data.get(position).getAllResult().get(4).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(5).getPana(), data.get(position).getAllResult().get(5).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(6).getPana(), data.get(position).getAllResult().get(6).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(7).getPana(), data.get(position).getAllResult().get(7).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(8).getPana(), data.get(position).getAllResult().get(8).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(9).getPana(), data.get(position).getAllResult().get(9).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(10).getPana(), data.get(position).getAllResult().get(10).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(11).getPana(), data.get(position).getAllResult().get(11).getDigit()));

           // Cell 12 is the only placeholder in this branch and keeps the strip at thirteen cells.
           dataModels.add(new ChartModel("***","*"));

           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }

       else if(data.get(position).getAllResult().size()==13){
           // Exactly thirteen results fill every cell, so no placeholder is added. A row with
           // fourteen or more results matches none of these branches. setAdapter is then not
           // called, so the inner list keeps the adapter from the holder's previous bind, or has
           // none on a freshly created holder.
           List<ChartModel> dataModels=new ArrayList<>();
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(0).getPana(), data.get(position).getAllResult().get(0).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(1).getPana(), data.get(position).getAllResult().get(1).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(2).getPana(), data.get(position).getAllResult().get(2).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(3).getPana(), data.get(position).getAllResult().get(3).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(4).getPana(), data.get(position).getAllResult().get(4).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(5).getPana(), data.get(position).getAllResult().get(5).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(6).getPana(), data.get(position).getAllResult().get(6).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(7).getPana(), data.get(position).getAllResult().get(7).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(8).getPana(), data.get(position).getAllResult().get(8).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(9).getPana(), data.get(position).getAllResult().get(9).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(10).getPana(), data.get(position).getAllResult().get(10).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(11).getPana(), data.get(position).getAllResult().get(11).getDigit()));
           dataModels.add(new ChartModel(data.get(position).getAllResult().get(12).getPana(), data.get(position).getAllResult().get(12).getDigit()));

           // As in every other branch, the list built here goes only to this one adapter instance.
           // The next bind of this holder builds and installs its own list.
           holder.recycer_resut.setAdapter(new ChartItemAdapter(context, dataModels));

       }

    }

    /**
     * The row count equals the number of ResultItem entries. The length of each inner strip is
     * decided separately in onBindViewHolder and has no effect on this count.
     */
    @Override
    public int getItemCount() {
        // Called by RecyclerView outside onBindViewHolder as well, so data must be non-null from
        // construction onward.
        return data.size();
    }

    /**
     * A non-static inner class, so it can read the enclosing adapter's context when configuring
     * the inner list. Each holder therefore keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shows the ResultItem's date string exactly as returned by getResultDate(), with no
         * formatting applied here.
         */
        TextView tv_date;
        /**
         * Nested horizontal list of ChartModel cells. Its adapter is replaced on each bind, but
         * its layout manager is set only once, in the constructor below.
         */
        RecyclerView recycer_resut;

        /**
         * Runs once per created row view, before any bind. Anything configured here stays in place
         * for every position the holder is later reused for, so per-row values belong in
         * onBindViewHolder instead.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once and kept in fields, so binding never has to search the
            // row's view tree again.
            tv_date = itemView.findViewById(R.id.tv_date);
            recycer_resut = itemView.findViewById(R.id.recycer_resut);
            // Declares that the inner RecyclerView's own size does not depend on its adapter
            // contents. This lets it skip re-measuring itself when ChartItemAdapter is swapped on
            // each bind.
            recycer_resut.setHasFixedSize(true);
            // Horizontal and not reversed: cell 0, the first result, sits at the start edge, and
            // any placeholders trail after the real results. Because this is set once per holder,
            // binds never create a new layout manager.
            recycer_resut.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }


}
