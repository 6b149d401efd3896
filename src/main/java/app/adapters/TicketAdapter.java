/*
 * Shows the support tickets as cards: each card has the creation date and time, a "#" plus show
 * ID, the subject, and a status button. Callers submit lists to the public differ; it diffs them
 * with TicketDiffCallback and notifies this adapter. onCreateViewHolder checks that the four
 * required children exist. onBindViewHolder fills them in, sets the button's label and colors from
 * the status code, and attaches a click handler built from the ticket.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.ItemTicketBinding;
import app.orders.adapter.MultiClickHandler;
import app.navigation.AppUtilsKt;
import app.navigation.PersianDate;

import com.ixnodex.store.R;
import com.ixnodex.store.models.ticket.list.Data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The adapter holds no selection state of its own; each row is drawn only from the differ's
 * current list.
 */
public final class TicketAdapter extends RecyclerView.Adapter {
    public OnTicketClickListener previousHolder;
    public final AsyncListDiffer<Data> differ;

    public TicketAdapter() {
        this.differ = new AsyncListDiffer<>(this, new TicketDiffCallback());
    }

    @Override
    public final int getItemCount() {
        List<Data> list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "differ.currentList");
        return list.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
        // missingId follows the lookup order, so a missing child is named in the exception thrown
        // after the checks.
        int missingId = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (date != null) {
            missingId = R.id.idticket;
            TextView idTicket = (TextView) ViewBindings.findChildViewById(view, R.id.idticket);
            if (idTicket != null) {
                missingId = R.id.show_details;
                AppCompatButton showDetails = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.show_details);
                if (showDetails != null) {
                    missingId = R.id.subject;
                    TextView subject = (TextView) ViewBindings.findChildViewById(view, R.id.subject);
                    if (subject != null) {
                        // The card itself is the root view of the binding.
                        CardView root = (CardView) view;
                        ItemTicketBinding bind = new ItemTicketBinding(root, date, idTicket, showDetails, subject);
                        return new TicketViewHolder(bind);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder viewHolder = (TicketViewHolder) holder;
        List<Data> list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "differ.currentList");
        Data currentList = list.get(position);
        // Same timestamp parsing as the message rows: split on "T", then split the date on "-"
        // into three ints, and cut the time at its first ".". Malformed input throws.
        List dates = StringsKt.split(currentList.getCreatedAt(), new String[]{"T"}, false, 0);
        List roughDate = StringsKt.split((CharSequence) dates.get(0), new String[]{"-"}, false, 0);
        PersianDate persianDate = new PersianDate(Integer.parseInt((String) roughDate.get(0)), Integer.parseInt((String) roughDate.get(1)), Integer.parseInt((String) roughDate.get(2)));
        String time = AppUtilsKt.formatTime((String) StringsKt.split((CharSequence) dates.get(1), new String[]{"."}, false, 0).get(0));
        ItemTicketBinding binding = viewHolder.binding;
        binding.date.setText(persianDate.format() + " - " + time);
        // A show ID of 1042 is displayed as #1042.
        binding.idTicket.setText("#" + currentList.getShow_id());
        binding.subject.setText(currentList.getSubject());
        // Each of the codes 0 to 5 gets its own label. There is no default, so any other code sets
        // no text and the button keeps the label left from the row's last bind.
        switch (currentList.getSts()) {
            case 0:
                binding.showDetails.setText("در انتظار پاسخ");
                break;
            case 1:
                binding.showDetails.setText("در حال بررسی");
                break;
            case 2:
                binding.showDetails.setText("بسته شد");
                break;
            case 3:
                binding.showDetails.setText("پاسخ داده شد");
                break;
            case 4:
                binding.showDetails.setText("پاسخ مشتری");
                break;
            case 5:
                binding.showDetails.setText("نیاز به بررسی بیشتر");
                break;
        }
        // Closed tickets (status 2) get the disabled look
        AppCompatButton appCompatButton = binding.showDetails;
        // The status is checked again for each style, and every style is set on every bind, so a
        // reused row drops the closed look once it shows an open ticket.
        int color = currentList.getSts() == 2 ? R.color.button_text_color_disabled : R.color.button_text_color_enabled;
        View root = binding.rootView;
        appCompatButton.setTextColor(ContextCompat.getColor(root.getContext(), color));
        int drawable = currentList.getSts() == 2 ? R.drawable.button_disabled_background : R.drawable.button_enabled_background;
        appCompatButton.setBackground(ContextCompat.getDrawable(root.getContext(), drawable));
        // The date and ID labels share one color, and it also switches on status 2.
        int threeColor = currentList.getSts() == 2 ? R.color.balance_color : R.color.third_color;
        TextView textView = binding.date;
        textView.setTextColor(ContextCompat.getColor(root.getContext(), threeColor));
        TextView textView2 = binding.idTicket;
        textView2.setTextColor(ContextCompat.getColor(root.getContext(), threeColor));
        // The listener is built from this adapter, the kind 2 and the bound ticket, and it is
        // replaced on each bind.
        appCompatButton.setOnClickListener(new MultiClickHandler(this, 2, currentList));
    }

    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        public final ItemTicketBinding binding;

        public TicketViewHolder(ItemTicketBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Callback type for a ticket tap; it receives the ticket's list Data item.
     */
    public interface OnTicketClickListener {
        void onItemClick(Data item);
    }
}
