/*
 * Renders the horizontal service cards of one group: a name, three option lines, an icon and a
 * price button. The owning ServiceAdapter creates it, sets theme, submits the items to differ and
 * sets listener, and onBindViewHolder then reads the current list by position. Each bind picks the
 * card background, chooses between a bundled icon and a remote image, and attaches a
 * ClickDispatcher that carries the bound item.
 */
package com.ixnodex.store.ui.service;

import app.binding.ItemInsideBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.ixnodex.store.R;
import com.ixnodex.store.models.services.ServiceItem;

import androidx.core.content.ContextCompat;


import app.navigation.AppUtilsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.actions.ClickDispatcher;

import kotlin.text.StringsKt;

public final class  InsideAdapter extends RecyclerView.Adapter<InsideAdapter.InsideViewHolder> {

    /**
     * ServiceAdapter sets this to a ServiceClickForwarder right after submitting the list.
     */
    public ServiceItemClickListener listener;
    /**
     * Used for loading theme, while the card views use their own itemView context instead.
     */
    public final Context context;

    public InsideAdapter(Context appContext) {
        context =  appContext;
    }
    /**
     * Backs getItemCount and onBindViewHolder; submitList diffs by item id through
     * ServiceItemDiffCallback and posts the changes to this adapter.
     */
    public final AsyncListDiffer<ServiceItem> differ = new AsyncListDiffer<>(this, new ServiceItemDiffCallback());

    /**
     * Handed to ContextCompat.getDrawable as a drawable id, and used as the icon
     * background.
     */
    public int  theme;

    @Override
    public final int getItemCount() { return differ.getCurrentList().size(); }

    @Override
    public final int getItemViewType(int position){
        // Returning the position gives each position its own view type, so a holder is only
        // recycled into the same position.
        return position;
    }
    @Override
    public final InsideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_inside, parent, false);
        // id tracks the child being looked up, so the exception below names the first missing view
        // of item_inside.
        int id = R.id.btn_submit;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (appCompatButton != null) {
            id = R.id.img;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.one;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.rootview;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                    if (linearLayoutCompat != null) {
                        id = R.id.three;
                        TextView textView1 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView1 != null) {
                            id = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.two;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    // The layout's root is the FrameLayout that the binding wraps.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    ItemInsideBinding binding = new ItemInsideBinding(frameLayout, appCompatButton, appCompatImageView, textView, linearLayoutCompat, textView1, textView2, textView3);
                                    return new InsideViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        String errorMissingView = "Missing required view with ID: ";
        String message = errorMissingView + resourceName;
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(InsideViewHolder holder, int position) {
        ServiceItem page = differ.getCurrentList().get(position);
        holder.binding.title.setText(page.getName());
            // Options must have at least three entries; with fewer, get throws
            // IndexOutOfBoundsException during this bind.
            holder.binding.one.setText(page.getOptions().get(0));
            holder.binding.two.setText(page.getOptions().get(1));
            holder.binding.three.setText(page.getOptions().get(2));

             // The last card and free services get the bordered background
             if (holder.getBindingAdapterPosition() == getItemCount() - 1 || page.getPrice() == 0){
                 Context context = holder.itemView.getContext();
                 Drawable bg = ContextCompat.getDrawable(context, R.drawable.surface_bright_color_rounded_filled_background_with_border);
                 ItemInsideBinding binding = holder.binding;
                 binding.rootview.setBackground(bg);
             } else {
                 // Restores the background captured when the holder was built, so a holder that
                 // once got the border loses it when rebound to a paid item that is not last.
                 holder.binding.rootview.setBackground(holder.defaultBackground);
             }

             Context context = this.context;
             // Loaded with the adapter's context rather than the card's, and applied as the
             // background behind the icon image.
             Drawable bg = ContextCompat.getDrawable(context, this.theme);
             AppCompatImageView imgView = holder.binding.img;
             imgView.setBackground(bg);

             // Use a bundled icon when the image URL contains one of its keys, otherwise load the URL
             LinkedHashMap<String, Integer> icons = AppUtilsKt.getFeatureIcons();
             // Iteration follows the map's insertion order and stops at the first key found in the
             // URL, so when two keys match the one inserted earlier wins; matching is
             // case-sensitive.
             Iterator<String> iterator = icons.keySet().iterator();
             String iconKey = null;
             while (iterator.hasNext()) {
                 String key = iterator.next();
                 if (StringsKt.contains(page.getImg(), key, false)) {
                     iconKey = key;
                     break;
                 }
             }
             if (iconKey != null) {
                 Integer iconRes = icons.get(iconKey);
                 // A key whose mapped value is null falls back to loading the URL, just as when no
                 // key matches.
                 if (iconRes != null) {
                     Context context1 = holder.itemView.getContext();
                     Drawable drawable = ContextCompat.getDrawable(context1, iconRes);
                     imgView.setImageDrawable(drawable);
                 } else {
                     Glide.with(holder.itemView.getContext()).load(page.getImg()).into(imgView);
                 }
             } else {
                 Glide.with(holder.itemView.getContext()).load(page.getImg()).into(imgView);
             }
   // Built on each bind so the button's listener carries the item now shown in this holder.
   ClickDispatcher clickDispatcher = new ClickDispatcher(this,1, page);
   AppCompatButton submitButton = holder.binding.btnSubmit;
   submitButton.setOnClickListener(clickDispatcher);
  // A zero price shows a fixed label; any other price is formatted by formatWithCommas and
  // followed by a fixed suffix.
  if(page.getPrice() == 0) submitButton.setText("\u0631\u0627\u06cc\u06af\u0627\u0646");
  else {
   submitButton.setText(AppUtilsKt.formatWithCommas(page.getPrice()) + " \u062a\u0648\u0645\u0627\u0646");

  }
 }

    public final class InsideViewHolder extends RecyclerView.ViewHolder {
        public final ItemInsideBinding binding;
        /**
         * Captured from the freshly inflated layout before any bind changes it, so
         * onBindViewHolder can put the original back.
         */
        private final Drawable defaultBackground;

        public InsideViewHolder( ItemInsideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultBackground = binding.rootview.getBackground();
        }
    }

    /**
     * Receives the item of the clicked card; ServiceClickForwarder is the implementation
     * ServiceAdapter installs.
     */
    public interface ServiceItemClickListener {
        public void onItemClick(ServiceItem page);
    }

}
