/*
 * Feeds a RecyclerView of help entries, each shown as a card with a title, a collapsible message
 * and an optional image. The entries come from an AsyncListDiffer that compares them with
 * HelpDiffCallback. onCreateViewHolder builds an ItemHelpBinding by hand from the inflated card.
 * onBindViewHolder fills that binding, attaches ExpandToggleListener to the arrow and attaches
 * ImageClickListener to the image. The activity is kept so the image listener can open its dialog
 * on it.
 */
package app.help;

import app.binding.ItemHelpBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;
import com.ixnodex.store.models.help.Data;

import java.util.List;

public final class HelpAdapter extends RecyclerView.Adapter {

    public final MainActivity activity;

    public HelpAdapter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The differ sends its change notifications to this adapter. getItemCount and onBindViewHolder
     * both read its current list, so size and positions always come from the same snapshot.
     */
    public final AsyncListDiffer<Data> differ = new AsyncListDiffer<Data>(this, new HelpDiffCallback());


    public final class HelpViewHolder extends RecyclerView.ViewHolder {

        public final ItemHelpBinding binding;

        public HelpViewHolder(ItemHelpBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        List<Data> list = differ.getCurrentList();
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only returns HelpViewHolder instances.
        HelpViewHolder viewHolder = (HelpAdapter.HelpViewHolder) holder;
        List<Data> list = differ.getCurrentList();
        Data data = list.get(position);

        /*bind data in view*/
        ItemHelpBinding binding = viewHolder.binding;
        binding.subject.setText(data.getTitle());
        binding.msg.setText(data.getDescription());

        // The image is loaded only when the string is non-empty and URLUtil accepts it as a URL.
        // An empty string or plain text hides the image view instead.
        boolean isImg = data.getImg().length() > 0;

        if (isImg && URLUtil.isValidUrl(data.getImg())) {
            Context context = binding.msg.getContext();
            Glide.with(context).load(data.getImg()).into(binding.img);
            // A new listener is created on every bind, so each one captures the entry this
            // recycled holder shows now and not an earlier one.
            binding.img.setOnClickListener(new ImageClickListener(this, data));

        } else binding.img.setVisibility(View.GONE);


        binding.arrow.setOnClickListener(new ExpandToggleListener(binding, data));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

        LayoutInflater _layoutInflater = LayoutInflater.from(parent.getContext());
        View _view = _layoutInflater.inflate(R.layout.item_help, parent, false);


        // id of the view that is looked up next, reported if it is missing
        int i = R.id.arrow;


        // The required children are looked up one after another, and i is moved to the next ID
        // before each lookup. When a lookup fails, i therefore names the first missing view.
        AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.arrow);
        if (arrow != null) {
            i = R.id.img;
            AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(_view, R.id.img);
            if (img != null) {
                i = R.id.msg;
                TextView msg = (TextView) ViewBindings.findChildViewById(_view, R.id.msg);

                if (msg != null) {

                    // The inflated root is itself the card, so it is passed to the binding twice:
                    // once as the root and once as the card.
                    CardView buildingView = (CardView) _view;

                    i = R.id.subject;
                    TextView subject = (TextView) ViewBindings.findChildViewById(_view, R.id.subject);

                    if (subject != null) {
                        ItemHelpBinding binding = new ItemHelpBinding(buildingView, arrow, img, msg, buildingView, subject);
                        return new HelpViewHolder(binding);
                    }
                }
            }
        }


        // Only reached when one of the lookups returned null. The resource name of that ID goes
        // into the exception message.
        String missingId = "Missing required view with ID: ".concat(_view.getResources().getResourceName(i));


        throw new NullPointerException(missingId);
    }
}
