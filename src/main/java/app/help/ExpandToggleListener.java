/*
 * Toggles one help item between collapsed and expanded when its arrow is tapped, animating the
 * card's layout change. The only state it reads is the message view's current visibility: visible
 * means collapse, and anything else means expand.
 */
package app.help;

import app.binding.ItemHelpBinding;
import androidx.transition.AutoTransition;

import android.view.View;
import android.webkit.URLUtil;

import androidx.transition.TransitionManager;

import com.ixnodex.store.models.help.Data;

public final class ExpandToggleListener implements View.OnClickListener {

    public final ItemHelpBinding holder;
    public final Data data;

    public ExpandToggleListener(ItemHelpBinding holder, Data data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        ItemHelpBinding holder = this.holder;
        Data data = this.data;

        float rotation;
        // Collapsing hides both the message and the image. Expanding shows the image only for a
        // non-empty, valid URL, the same test HelpAdapter uses before loading it.
        if (holder.msg.getVisibility() == View.VISIBLE) {

            // beginDelayedTransition has to run before the visibility changes so that the card
            // animates them.
            TransitionManager.beginDelayedTransition(holder.card, new AutoTransition());
            holder.msg.setVisibility(View.GONE);
            holder.img.setVisibility(View.GONE);
            rotation = 0f;
        } else {
            TransitionManager.beginDelayedTransition(holder.card, new AutoTransition());
            holder.msg.setVisibility(View.VISIBLE);

            boolean isImg = data.getImg().length() > 0;

            if (isImg && URLUtil.isValidUrl(data.getImg())) {
                holder.img.setVisibility(View.VISIBLE);
            }

            rotation = 180f;
        }

        // The arrow turns 180 degrees to point the other way while expanded, and 0 restores it.
        holder.arrow.setRotation(rotation);
    }
}
