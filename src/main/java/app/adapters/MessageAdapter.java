/*
 * Shows the messages of one support ticket as a chat list, with each row styled as an admin or a
 * user bubble. Callers hand new lists to the public differ; it compares them with
 * MessageDiffCallback off the main thread and then tells this adapter which rows changed.
 * onCreateViewHolder inflates a row and checks that every required child view is present.
 * onBindViewHolder then reads the message at that position, formats its timestamp, picks the
 * bubble from the message's rule, and loads any attached image with Glide.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.actions.SwitchClickListener;
import binding.ChatMessageItemBinding;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;
import app.navigation.PersianDate;
import app.order.submit.CopyOrPasteClickListener;

import com.bumptech.glide.Glide;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;
import com.ixnodex.store.models.ticket.msg.Data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    /**
     * Read from AppConfig once, in the constructor, so a later change to AppConfig.baseUrl does
     * not affect an adapter that already exists.
     */
    public final String baseUrl;
    /**
     * Holds the current message list; getItemCount and onBindViewHolder both read its current
     * list, so the rows always match what was last submitted.
     */
    public final AsyncListDiffer<Data> differ;

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final ChatMessageItemBinding binding;

        public MessageViewHolder(ChatMessageItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public MessageAdapter(MainActivity activity) {
        this.activity = activity;
        this.baseUrl = AppConfig.baseUrl;
        // The differ is given this adapter, so it sends its insert, remove and change
        // notifications straight here.
        this.differ = new AsyncListDiffer<>(this, new MessageDiffCallback());
    }

    @Override
    public final int getItemCount() {
        List<Data> list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "differ.currentList");
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item, parent, false);
        // missingId is set before each lookup, so if a lookup returns null the exception below
        // names the first child that was missing.
        int missingId = R.id.admin_image_body;
        AppCompatImageView adminImageBody = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.admin_image_body);
        if (adminImageBody != null) {
            missingId = R.id.admin_message_layout;
            ConstraintLayout adminMessageLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.admin_message_layout);
            if (adminMessageLayout != null) {
                missingId = R.id.admin_message_tail;
                // Some views, like this tail, are only checked for presence and are not kept in
                // the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.admin_message_tail) != null) {
                    missingId = R.id.admin_text_body;
                    TextView adminTextBody = (TextView) ViewBindings.findChildViewById(view, R.id.admin_text_body);
                    if (adminTextBody != null) {
                        missingId = R.id.cvImage;
                        if ((CardView) ViewBindings.findChildViewById(view, R.id.cvImage) != null) {
                            missingId = R.id.date_admin;
                            TextView dateAdmin = (TextView) ViewBindings.findChildViewById(view, R.id.date_admin);
                            if (dateAdmin != null) {
                                missingId = R.id.date_user;
                                TextView dateUser = (TextView) ViewBindings.findChildViewById(view, R.id.date_user);
                                if (dateUser != null) {
                                    missingId = R.id.llAdminMessageContent;
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llAdminMessageContent) != null) {
                                        missingId = R.id.llUserMessageContent;
                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llUserMessageContent) != null) {
                                            // The inflated view itself is the ConstraintLayout
                                            // root, and it is passed to the binding twice: once as
                                            // rootView and once as messageRoot.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            missingId = R.id.support_profile;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.support_profile) != null) {
                                                missingId = R.id.user_image_body;
                                                AppCompatImageView userImageBody = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                        R.id.user_image_body);
                                                if (userImageBody != null) {
                                                    missingId = R.id.user_message_layout;
                                                    ConstraintLayout userMessageLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            R.id.user_message_layout);
                                                    if (userMessageLayout != null) {
                                                        missingId = R.id.user_message_tail;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.user_message_tail) != null) {
                                                            missingId = R.id.user_text_body;
                                                            TextView userTextBody = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.user_text_body);
                                                            if (userTextBody != null) {
                                                                ChatMessageItemBinding bind = new ChatMessageItemBinding(root, adminImageBody,
                                                                        adminMessageLayout, adminTextBody, dateAdmin, dateUser, root,
                                                                        userImageBody, userMessageLayout, userTextBody);
                                                                return new MessageViewHolder(bind);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; the ID is turned into its resource name, so the
        // message says which view the layout lacks.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        List<Data> list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "differ.currentList");
        Data item = list.get(position);
        // createdAt must look like date T time: splitting on "T" gives the date part at index 0
        // and the time part at index 1. With no "T", dates.get(1) throws
        // IndexOutOfBoundsException.
        List dates = StringsKt.split(item.getCreatedAt(), new String[]{"T"}, false, 0);
        List roughDate = StringsKt.split((CharSequence) dates.get(0), new String[]{"-"}, false, 0);
        // The date part splits on "-" into year, month and day, each parsed as an int; a part that
        // is not numeric throws NumberFormatException.
        PersianDate persianDate = new PersianDate(Integer.parseInt((String) roughDate.get(0)), Integer.parseInt((String) roughDate.get(1)), Integer.parseInt((String) roughDate.get(2)));
        // Everything from the first "." on is dropped, so a time part of 14:30:05.123 reaches
        // formatTime as 14:30:05. A time with no "." is passed on whole.
        String formatTime = AppUtilsKt.formatTime((String) StringsKt.split((CharSequence) dates.get(1), new String[]{"."}, false, 0).get(0));
        ChatMessageItemBinding binding = viewHolder.binding;
        StringBuilder dateText = new StringBuilder().append(persianDate.format()).append(" - ");
        // Both date labels and both text bodies are filled on every bind, and the rule below then
        // decides which bubble is visible.
        binding.dateAdmin.setText(dateText.append(formatTime).toString());
        binding.dateUser.setText(persianDate.format() + " - " + formatTime);
        binding.adminTextBody.setText(item.getText());
        binding.userTextBody.setText(item.getText());
        String rule = item.getRule();
        // Visibility is set in both directions because holders are reused; without that, a row
        // that last showed a user message would keep its user bubble.
        if (Intrinsics.areEqual(rule, "admin")) {
            binding.adminMessageLayout.setVisibility(View.VISIBLE);
            binding.userMessageLayout.setVisibility(View.GONE);
            // Integer division gives the minimum height in steps of 10: a 70-character text gives
            // (70 / 32) * 10 = 20, and any text under 32 characters gives 0.
            binding.adminTextBody.setMinimumHeight((item.getText().length() / 32) * 10);
            // The image is hidden first and shown again only when a URL exists, so a reused row
            // cannot keep the image from an earlier message.
            binding.adminImageBody.setVisibility(View.GONE);
            String imageUrl = item.getImageUrl();
            if (imageUrl != null) {
                binding.adminImageBody.setVisibility(View.VISIBLE);
                binding.adminImageBody.setOnClickListener(new SwitchClickListener(this, 1, imageUrl));
                // imageUrl is appended to baseUrl as it is. Glide.with(messageRoot) ties the load
                // to that view, so the request follows the row's lifecycle.
                Glide.with(binding.messageRoot).load(new StringBuilder().append(this.baseUrl).append(imageUrl).toString()).into(binding.adminImageBody);
            }
        } else if (Intrinsics.areEqual(rule, "user")) {
            binding.adminMessageLayout.setVisibility(View.GONE);
            binding.userMessageLayout.setVisibility(View.VISIBLE);
            binding.userTextBody.setMinimumHeight((item.getText().length() / 32) * 10);
            binding.userImageBody.setVisibility(View.GONE);
            String imageUrl2 = item.getImageUrl();
            if (imageUrl2 != null) {
                binding.userImageBody.setVisibility(View.VISIBLE);
                binding.userImageBody.setOnClickListener(new SwitchClickListener(this, 1, imageUrl2));
                Glide.with(binding.messageRoot).load(new StringBuilder().append(this.baseUrl).append(imageUrl2).toString()).into(binding.userImageBody);
            }
        }
        // The whole row gets a click listener built from the binding and the bound message; it is
        // replaced on every bind.
        binding.messageRoot.setOnClickListener(new CopyOrPasteClickListener(binding, 1, item));
    }
}
