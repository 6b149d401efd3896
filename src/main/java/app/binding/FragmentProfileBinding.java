package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Binding of fragment_profile (ProfileFragment and its helpers in app/actions, app/orders/adapter).
 */
public final class FragmentProfileBinding {
    public final LinearLayoutCompat aboutUs;
    public final LinearLayoutCompat addWallet;
    public final TextView btmTex;
    public final LinearLayoutCompat changePassword;
    public final LinearLayoutCompat inviteFriend;
    public final LinearLayoutCompat logout;
    public final AppCompatImageView notif;
    public final AppCompatImageView notifOrange;
    public final TextView number;
    public final LinearLayoutCompat payHis;
    public final TextView price;
    public final LinearLayoutCompat rate;
    public final NestedScrollView root;
    public final LinearLayoutCompat rule;
    public final LinearLayoutCompat showPrivacy;
    public final LinearLayoutCompat theme;
    public final LinearLayoutCompat tut;
    public final LinearLayoutCompat update;
    public final LinearLayoutCompat visitWebsite;
    public final NestedScrollView scrollView;
    public final NestedScrollView contentLayout;
    public final LinearLayoutCompat inviteButton;
    public final LinearLayoutCompat aboutUsButton;
    public final AppCompatImageView firstTickerView;
    public final AppCompatImageView secondTickerView;
    public final LinearLayoutCompat privacyButton;
    public final LinearLayoutCompat starButton;
    public final LinearLayoutCompat updateButton;

    public FragmentProfileBinding(NestedScrollView root, LinearLayoutCompat aboutUs, LinearLayoutCompat addWallet, TextView btmTex, LinearLayoutCompat changePassword, LinearLayoutCompat inviteFriend, LinearLayoutCompat logout, AppCompatImageView notif, AppCompatImageView notifOrange, TextView number, LinearLayoutCompat payHis, TextView price, LinearLayoutCompat rate, LinearLayoutCompat rule, LinearLayoutCompat showPrivacy, LinearLayoutCompat theme, LinearLayoutCompat tut, LinearLayoutCompat update, LinearLayoutCompat visitWebsite) {
        this.root = root;
        this.aboutUs = aboutUs;
        this.addWallet = addWallet;
        this.btmTex = btmTex;
        this.changePassword = changePassword;
        this.inviteFriend = inviteFriend;
        this.logout = logout;
        this.notif = notif;
        this.notifOrange = notifOrange;
        this.number = number;
        this.payHis = payHis;
        this.price = price;
        this.rate = rate;
        this.rule = rule;
        this.showPrivacy = showPrivacy;
        this.theme = theme;
        this.tut = tut;
        this.update = update;
        this.visitWebsite = visitWebsite;
        this.scrollView = root;
        this.contentLayout = root;
        this.inviteButton = inviteFriend;
        this.aboutUsButton = aboutUs;
        this.firstTickerView = notif;
        this.secondTickerView = notifOrange;
        this.privacyButton = showPrivacy;
        this.starButton = rate;
        this.updateButton = update;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) parent.addView(rootView);
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.about_us;
            LinearLayoutCompat aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) break missingId;
            id = R.id.add_wallet;
            LinearLayoutCompat addWallet = ViewBindings.findChildViewById(rootView, id);
            if (addWallet == null) break missingId;
            id = R.id.btm_tex;
            TextView btmTex = ViewBindings.findChildViewById(rootView, id);
            if (btmTex == null) break missingId;
            id = R.id.changePassword;
            LinearLayoutCompat changePassword = ViewBindings.findChildViewById(rootView, id);
            if (changePassword == null) break missingId;
            id = R.id.invite_friend;
            LinearLayoutCompat inviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (inviteFriend == null) break missingId;
            id = R.id.logout;
            LinearLayoutCompat logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) break missingId;
            id = R.id.notif;
            AppCompatImageView notif = ViewBindings.findChildViewById(rootView, id);
            if (notif == null) break missingId;
            id = R.id.notif_orange;
            AppCompatImageView notifOrange = ViewBindings.findChildViewById(rootView, id);
            if (notifOrange == null) break missingId;
            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) break missingId;
            id = R.id.pay_his;
            LinearLayoutCompat payHis = ViewBindings.findChildViewById(rootView, id);
            if (payHis == null) break missingId;
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) break missingId;
            id = R.id.rate;
            LinearLayoutCompat rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) break missingId;
            id = R.id.rule;
            LinearLayoutCompat rule = ViewBindings.findChildViewById(rootView, id);
            if (rule == null) break missingId;
            id = R.id.show_privacy;
            LinearLayoutCompat showPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (showPrivacy == null) break missingId;
            id = R.id.theme;
            LinearLayoutCompat theme = ViewBindings.findChildViewById(rootView, id);
            if (theme == null) break missingId;
            id = R.id.tut;
            LinearLayoutCompat tut = ViewBindings.findChildViewById(rootView, id);
            if (tut == null) break missingId;
            id = R.id.update;
            LinearLayoutCompat update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) break missingId;
            id = R.id.visit_website;
            LinearLayoutCompat visitWebsite = ViewBindings.findChildViewById(rootView, id);
            if (visitWebsite == null) break missingId;
            return new FragmentProfileBinding((NestedScrollView) rootView, aboutUs, addWallet, btmTex, changePassword, inviteFriend, logout, notif, notifOrange, number, payHis, price, rate, rule, showPrivacy, theme, tut, update, visitWebsite);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
