package com.ixnodex.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Views of activity_main: the nav host and the activity-wide progress bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    public final ProgressBar loadingmain;
    public final FragmentContainerView myNavHostFragment;

    public ActivityMainBinding(FrameLayout root, ProgressBar loadingmain, FragmentContainerView myNavHostFragment) {
        this.root = root;
        this.loadingmain = loadingmain;
        this.myNavHostFragment = myNavHostFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.loadingmain;
            ProgressBar loadingmain = ViewBindings.findChildViewById(rootView, id);
            if (loadingmain == null) break missingId;
            id = R.id.my_nav_host_fragment;
            FragmentContainerView myNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (myNavHostFragment == null) break missingId;
            return new ActivityMainBinding((FrameLayout) rootView, loadingmain, myNavHostFragment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
