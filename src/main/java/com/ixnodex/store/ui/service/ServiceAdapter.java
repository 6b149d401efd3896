/*
 * Shows service groups as vertical rows, each with a title, a count and a horizontal list of
 * service cards. A Data row is submitted through differ. Binding a row builds a fresh
 * InsideAdapter, hands it the row's items and the accent drawable, and attaches a
 * ServiceClickForwarder. That forwarder lets a card click reach listener together with whether the
 * row's title marked the group as custom.
 */
package com.ixnodex.store.ui.service;

import app.binding.ListWithHeaderBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;
import com.ixnodex.store.models.services.Data;
import com.ixnodex.store.models.services.ServiceItem;

import kotlin.text.StringsKt;

public final class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.DataViewHolder> {

    /**
     * Passed on as InsideAdapter.theme, where it is loaded as a drawable resource, so it must hold
     * a drawable id rather than a color value.
     */
    public final int accentColor;
    public final Context context;

    /**
     * Assigned by the screen and read only when a card is clicked, through ServiceClickForwarder.
     */
    public DataClickListener listener;

    public ServiceAdapter(Context appContext,int accentColor) {
        context =  appContext;
        this.accentColor = accentColor;
    }

    public interface DataClickListener {
        void onItemClick(ServiceItem page,boolean isCustom);
    }


    /**
     * Holds the rows; submitList diffs off the main thread with DataDiffCallback and dispatches
     * the updates to this adapter.
     */
    public final AsyncListDiffer<Data> differ = new AsyncListDiffer<>(this, new DataDiffCallback());

    @Override
    public final int getItemCount() { return differ.getCurrentList().size(); }

    @Override
    public final DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_service, parent, false);
        // id always holds the view being looked up, so the exception below names the first missing
        // child.
        int id = R.id.count;
        TextView textView = ViewBindings.findChildViewById(view, (int) id);
        if (textView != null) {
            id = R.id.recycler_inside;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, (int) id);
            if (recyclerView != null) {
                id = R.id.title;
                TextView textView1 = ViewBindings.findChildViewById(view, (int) id);
                if (textView1 != null) {
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                    ListWithHeaderBinding binding = new ListWithHeaderBinding(linearLayoutCompat, textView, recyclerView, textView1);
                    return new DataViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName((int) id);
        String errorMissingView = "Missing required view with ID: ";
        String message = errorMissingView + resourceName;
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(DataViewHolder holder, int position) {
        Data data = differ.getCurrentList().get(position);


        holder.binding.title.setText(data.getParent().getTitle());
        // E.g. a row with four items shows "+ 4 " followed by a fixed label.
        holder.binding.count.setText( "+ " +  data.getList().size() + " \u0633\u0631\u0648\u06cc\u0633 " );

          // A new inner adapter on each bind means a recycled row never keeps the previous row's
          // cards or listener.
          InsideAdapter insideAdapter = new InsideAdapter(context);
          RecyclerView recyclerView = holder.binding.recyclerInside;
          insideAdapter.theme = accentColor;
          recyclerView.setLayoutManager( new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
          recyclerView.setAdapter(insideAdapter);
          insideAdapter.differ.submitList(data.getList());
          // A case-sensitive substring check of the title against a fixed string; the result
          // travels with every click from this row.
          boolean isCustom =  StringsKt.contains(data.getParent().getTitle(),"\u06a9\u0627\u0645\u0646\u062a \u062f\u0644\u062e\u0648\u0627\u0647", false);
          insideAdapter.listener = new ServiceClickForwarder(this,isCustom);
    }

    public final class DataViewHolder extends RecyclerView.ViewHolder {
        public final ListWithHeaderBinding binding;

        public DataViewHolder( ListWithHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
