/*
 * Binds home-screen entries to rows showing a title, a description and an icon, with a background
 * drawable taken from the colors list at colorIndex. Rows are inflated from item_home and their
 * child views are looked up by id one at a time, failing on the first id that is missing. The icon
 * is a bundled drawable when the item's image URL contains a key from the feature-icon map;
 * otherwise Glide loads the URL. Each bind attaches a HomeItemClickListener holding that row's
 * item and position, which reports clicks through itemClickListener and relies on
 * isFreeGiftAvailable for its cooldown check.
 */
package app.home;

import binding.ItemHomeBinding;
import app.navigation.AppUtilsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.ixnodex.store.R;
import com.ixnodex.store.models.home.body.Data;

import androidx.core.content.ContextCompat;

import app.dismiss.PrefsUtil;


import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {
    public final Context context;
    /**
     * Holds drawable resource ids. onBindViewHolder reads colors.get(colorIndex) inside a try
     * block, so an empty list or an index out of range leaves the row's background unset instead
     * of failing the bind.
     */
    public final ArrayList<Integer> colors = new ArrayList<>();
    public int colorIndex;
    public HomeItemListener itemClickListener;
    public final AsyncListDiffer<Data> differ = new AsyncListDiffer<>(this, new HomeDiffCallback());

    public interface HomeItemListener {
        void onItemClick(Data item, int color);
    }

    public HomeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);
        // missingId is advanced before each lookup, so if dec, img or title is absent the
        // exception names the first id not found. The root view is cast to LinearLayoutCompat and
        // passed as both the root and the container.
        int missingId = R.id.dec;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.dec);
        if (description != null) {
            missingId = R.id.img;
            AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
            if (img != null) {
                LinearLayoutCompat container = (LinearLayoutCompat) view;
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    ItemHomeBinding binding = new ItemHomeBinding(container, description, img, container, title);
                    return new HomeViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        Data item = this.differ.getCurrentList().get(position);
        ItemHomeBinding binding = holder.binding;
        AppCompatImageView img = binding.img;
        TextView title = binding.title;
        title.setText(item.getName());
        try {
            img.setBackground(ContextCompat.getDrawable(this.context, colors.get(colorIndex)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A bundled icon is used when the image URL matches a known feature key
        LinkedHashMap<String, Integer> featureIcons = AppUtilsKt.getFeatureIcons();
        String iconName = null;
        // Keys are tried in the map's insertion order, and the first key found inside the URL
        // wins. The match is case-sensitive because ignoreCase is false.
        for (String key : featureIcons.keySet()) {
            if (StringsKt.contains(item.getImg(), key, false)) {
                iconName = key;
                break;
            }
        }

        if (iconName != null) {
            Integer iconResId = featureIcons.get(iconName);
            if (iconResId != null) {
                // Clearing Glide first cancels any pending load for this recycled view, so an
                // earlier URL load cannot later overwrite the bundled drawable.
                Glide.with(holder.itemView.getContext()).clear(img);
                img.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), iconResId));
            } else {
                Glide.with(holder.itemView.getContext()).load(item.getImg()).into(img);
            }
        }else{
            Glide.with(holder.itemView.getContext()).load(item.getImg()).into(img);
        }

        binding.container.setOnClickListener(new HomeItemClickListener(item, this, position));

        TextView description = binding.description;
        description.setText(item.getDecription());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    // The free gift can be used again one day after its last use
    public static boolean isFreeGiftAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        SharedPreferences sharedPrefs = PrefsUtil.getPreferences(context, new StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)");
        long lastFreeGiftUsingTime = sharedPrefs.getLong("LastFreeGiftUsingTime", 0);
        long currentTime = System.currentTimeMillis();
        // 86400000 ms is 24 hours. A stored time of 0, the default when nothing was saved, makes
        // the gift available. A gift used at 10:00 becomes available again at 10:00 the next day.
        return lastFreeGiftUsingTime > 0 ? currentTime - lastFreeGiftUsingTime >= 86400000 : true;
    }

    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeBinding binding;

        public HomeViewHolder(ItemHomeBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
