/*
 * RecyclerView adapter for square payment tiles held in an AsyncListDiffer, binding each entry's
 * name and a scaled price with a unit label. When it creates holders it records the parent
 * RecyclerView, and PaymentItemClickListener later passes that parent to itemClickListener along
 * with the tapped entry. The same listener stores the highlighted tile's binding in selectedItem.
 * itemClickListener must be assigned before any tap. Holders are built by checking each required
 * child view in turn and throwing if one is absent.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;
import com.ixnodex.store.models.payment.Data;

import java.text.DecimalFormat;
import java.util.List;

import app.binding.PaymentItemBinding;

public final class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Diffing happens off the main thread and results are posted to this adapter, so counts and
     * bound items both come from getCurrentList.
     */
    public final AsyncListDiffer<Data> differ;
    public interface PaymentItemSelectionListener {
        void onItemClick(Data payment, ViewGroup payments);
    }

    /**
     * PaymentItemClickListener calls this on every tap without a null check, so a tap before it is
     * set throws NullPointerException.
     */
    public PaymentItemSelectionListener itemClickListener;
    /**
     * Binding of the highlighted tile; null until the first tap, then replaced on each tap so the
     * previous tile can be restored.
     */
    public PaymentItemBinding selectedItem;
    /**
     * The RecyclerView last given to onCreateViewHolder, passed to the selection listener with
     * each tapped entry.
     */
    public ViewGroup parent;

    @Override
    public final int getItemCount() {
        List<Data> currentList = this.differ.getCurrentList();
        return currentList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentViewHolder holder = (PaymentViewHolder) viewHolder;

        List<Data> currentList = this.differ.getCurrentList();
        Data data = currentList.get(position);
        PaymentItemBinding binding = holder.binding;

        binding.name.setText(data.getName());
        // Unit label: "million toman" from 1,000,000 up, "thousand toman" below
        String unit = "هزار تومان";
        if (data.getPrice() >= 1000000) {
            unit = "میلیون تومان";
        }
        // Prices of 1,000,000 or more are divided by 1e6, others by 1e3, then shown with at most
        // two decimals. So 1,500,000 gives 1.5, 1,234,567 gives 1.23, 250,000 gives 250 and 500
        // gives 0.5, each followed by its unit.
        binding.price.setText(new DecimalFormat("#.##").format(data.getPrice() / (data.getPrice() >= 1000000 ? 1e6 : 1e3)) + " " + unit);
        // A new listener is made on every bind and captures this position and holder, so a
        // recycled holder gets the newly bound position.
        binding.container.setOnClickListener(new PaymentItemClickListener(this, position, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Kept so the click listener can pass the parent to the selection callback.
        this.parent = recyclerView;

        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_pay, recyclerView, false);
        // missingId follows the view being checked, so the exception names the first child the
        // item layout lacks.
        int missingId = R.id.main;
        LinearLayoutCompat mainLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.main);
        if (mainLayout != null) {
            missingId = R.id.name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (nameView != null) {
                missingId = R.id.normal;
                LinearLayoutCompat normalLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.normal);
                if (normalLayout != null) {
                    missingId = R.id.price;
                    TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                    if (priceView != null) {
                        // The root is a FrameLayout and fills two slots of the binding, so one
                        // view serves both roles.
                        FrameLayout frameLayout = (FrameLayout) view;
                        missingId = R.id.selected;
                        LinearLayoutCompat selectedLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.selected);
                        if (selectedLayout != null) {
                            PaymentItemBinding binding = new PaymentItemBinding(frameLayout, mainLayout, nameView, normalLayout, priceView, frameLayout, selectedLayout);
                            // Square tiles, about a third of the list width
                            double width = recyclerView.getMeasuredWidth() / 3.1;
                            int itemSize = (int) width;
                            mainLayout.setMinimumHeight(itemSize);
                            mainLayout.setMinimumWidth(itemSize);
                            return new PaymentViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required children is not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public PaymentAdapter() {
        PaymentDiffCallback callback = new PaymentDiffCallback();
        // The differ posts its list updates to this adapter and uses PaymentDiffCallback to
        // compare entries.
        this.differ = new AsyncListDiffer<>(this, callback);
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {

        public final PaymentItemBinding binding;

        public PaymentViewHolder(PaymentItemBinding itemBinding) {
            super(itemBinding.rootView);
            this.binding = itemBinding;
        }
    }
}
