/*
 * Shows discount items in a RecyclerView. An AsyncListDiffer holds the current list and computes
 * updates with DiffCallback. Rows are inflated from item_ralleto into a binding. Each bind fills
 * in the title, an icon, the discounted and original prices, the discount percent and the time
 * left until the item's end time. The pay button gets a ClickDispatcher of kind 0, which passes
 * the clicked item to itemClickListener, so that listener must be assigned before the first click.
 */
package app.ralleto;

import app.binding.ItemRalletoBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.ixnodex.store.R;
import com.ixnodex.store.models.discount.Data;

import app.navigation.AppUtilsKt;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;


public final class RalletoAdapter extends RecyclerView.Adapter {
    /**
     * Read by ClickDispatcher on every pay click and stays null until the host assigns it.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Only holder of the list; getItemCount and onBindViewHolder both read its current list, so
     * they stay in step with applied diffs.
     */
    public final AsyncListDiffer<Data> differ;

    /**
     * Matches items by id and compares contents by whole-object equality, so an item that keeps
     * its id but changes fields is rebound in place rather than removed and inserted.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            Data data = (Data) obj;
            return Intrinsics.areEqual((Data) obj2, data);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            Data data = (Data) obj;
            return Intrinsics.areEqual(data.getId(), ((Data) obj2).getId());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Data ralletoItem);
    }

    public final class RalletoViewHolder extends RecyclerView.ViewHolder {
        public final ItemRalletoBinding binding;

        public RalletoViewHolder(ItemRalletoBinding itemRalletoBinding) {
            super(itemRalletoBinding.root);
            this.binding = itemRalletoBinding;
        }
    }

    public RalletoAdapter() {
        // Passing this adapter lets the differ send change notifications straight to it when a new
        // list is submitted.
        AsyncListDiffer<Data> asyncListDiffer = new AsyncListDiffer<>(this, new DiffCallback());
        this.differ = asyncListDiffer;
    }

    @Override
    public final int getItemCount() {
        List list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "differ.currentList");
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String iconKey;
        RalletoViewHolder ralletoViewHolder = (RalletoViewHolder) viewHolder;
        List list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "differ.currentList");
        Data data = (Data) list.get(position);
        ItemRalletoBinding itemRalletoBinding = ralletoViewHolder.binding;
        itemRalletoBinding.title.setText(data.getName());
        LinkedHashMap featureIcons = AppUtilsKt.getFeatureIcons();
        // Use a bundled icon when one of its keys occurs in the image address.
        Iterator it = featureIcons.keySet().iterator();
        // Keys are tried in the map's iteration order, and the first one found in the image
        // address wins; the match is case-sensitive because ignoreCase is false.
        while (true) {
            if (!it.hasNext()) {
                iconKey = null;
                break;
            }
            Object next = it.next();
            if (StringsKt.contains(data.getImg(), (String) next, false)) {
                iconKey = (String) next;
                break;
            }
        }
        View view = ralletoViewHolder.itemView;
        Context context = view.getContext();
        Drawable background = ContextCompat.getDrawable(context, R.drawable.icon_background);
        AppCompatImageView appCompatImageView = itemRalletoBinding.img;
        // The background is set on every bind because recycled holders may carry views from
        // another item.
        appCompatImageView.setBackground(background);
        if (iconKey != null) {
            Integer num = (Integer) featureIcons.get(iconKey);
            if (num != null) {
                int iconRes = num.intValue();
                Context context2 = view.getContext();
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context2, iconRes));
            } else {
                // A matched key with no value in the map falls back to loading the address with
                // Glide, the same as when no key matches.
                Glide.with(view.getContext()).load(data.getImg()).into(appCompatImageView);
            }
        } else {
            Glide.with(view.getContext()).load(data.getImg()).into(appCompatImageView);
        }
        // Discounted price is price minus price times discount over 100; for example, price 200000
        // with discount 15 gives 200000 - 30000 = 170000 before formatting.
        String str = AppUtilsKt.formatWithCommas(data.getPrice() - ((data.getPrice() * data.getDiscount()) / 100)) + " تومان ";
        AppCompatButton appCompatButton = itemRalletoBinding.pay;
        appCompatButton.setText(str);
        TextView textView = itemRalletoBinding.price;
        textView.setText(AppUtilsKt.formatWithCommas(data.getPrice()) + " تومان ");
        // Paint flag 16 is strike-through, which crosses out the original price next to the
        // discounted one.
        textView.setPaintFlags(16);
        // The percent sign goes before the number, so a discount of 15 shows as %15.
        itemRalletoBinding.discount.setText("%" + data.getDiscount());
        // The dispatcher keeps this bind's position and looks up the item in the current list when
        // clicked.
        appCompatButton.setOnClickListener(new ClickDispatcher(this, position, 0));
        // End time must have the form year-month-day, then T, then hour:minute:second, with
        // anything after a dot dropped; a missing part makes get or parseInt throw.
        List<String> dateTimeParts = StringsKt.split(data.getEndTime(), new String[]{"T"}, false, 0);
        List dateParts = StringsKt.split((CharSequence) dateTimeParts.get(0), new String[]{"-"}, false, 0);
        // getInstance uses the default time zone, so the end time is read as local time; set
        // leaves the current milliseconds in place.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        String[] time = ((String) StringsKt.split((CharSequence) dateTimeParts.get(1), new String[]{"."}, false, 0).get(0)).split(":");
        // The month is reduced by one because Calendar months count from zero.
        calendar.set(Integer.parseInt((String) dateParts.get(0)), Integer.parseInt((String) dateParts.get(1)) - 1, Integer.parseInt((String) dateParts.get(2)), Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]));
        // Remaining time until the discount ends, split into days, hours and minutes.
        long timeInMillis = calendar.getTimeInMillis() - System.currentTimeMillis();
        // Worked example: 90061000 ms gives 1 day, remainder 3661000 gives 1 hour, remainder 61000
        // gives 1 minute and 1 second; after the end time all parts turn negative because Java
        // division truncates toward zero.
        long days = timeInMillis / 86400000;
        long dayRest = timeInMillis % 86400000;
        long hours = dayRest / 3600000;
        long hourRest = dayRest % 3600000;
        long minutes = hourRest / 60000;
        long seconds = (hourRest % 60000) / 1000;
        String expiry = "انقضا " + (days + " روز و " + hours + " ساعت و " + minutes + " دقیقه");
        itemRalletoBinding.dec.setText(expiry);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ralleto, parent, false);
        // missingId always names the view being looked up, so the exception reports the first
        // required child that the layout lacks.
        int missingId = R.id.dec;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.dec);
        if (textView != null) {
            missingId = R.id.discount;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.discount);
            if (textView2 != null) {
                missingId = R.id.img;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.img);
                if (appCompatImageView != null) {
                    missingId = R.id.pay;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.pay);
                    if (appCompatButton != null) {
                        missingId = R.id.price;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.price);
                        if (textView3 != null) {
                            missingId = R.id.title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                            if (textView4 != null) {
                                // The layout root is cast to LinearLayoutCompat, so item_ralleto
                                // must use that type as its root.
                                return new RalletoViewHolder(new ItemRalletoBinding((LinearLayoutCompat) viewInflate, textView, textView2, appCompatImageView, appCompatButton, textView3, textView4));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
