/*
 * Runs the splash screen: it shows the logo or an error panel according to the shared
 * SplashViewModel's loading flag and starts an update check. When the update result arrives, it
 * either stops on a forced-update dialog or routes by the stored token. With no token it navigates
 * to login; with one it sends the token through SaveTokenCoroutine and lets CheckObserver handle
 * the check result. onCreateView must run first, because it sets _binding and splashViewModel,
 * which the rest reads; the try-again button is wired through ClickRouter.
 */
package com.ixnodex.store.ui.splash;

import app.dismiss.PrefsUtil;

import app.binding.FragmentSplashBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelKt;

import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

import c8.CheckObserver;
import c8.CheckUpdateCoroutine;
import c8.SaveTokenCoroutine;

import com.google.gson.JsonObject;
import com.ixnodex.store.R;
import com.ixnodex.store.models.update.UpdateResponse;

import app.navigation.AppUtilsKt;

import kotlin.Unit;

import app.ui.listeners.ClickRouter;
import app.ui.listeners.ObserverFunction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.UpdatePromptDialog;


public final class SplashFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;

    public FragmentSplashBinding _binding;
    public SplashViewModel splashViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle it = this.getArguments();
        if (it != null) {
            it.getString("param1");
            it.getString("param2");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_splash, container, false);
        // id tracks the view being looked up, so the exception at the end names the first missing
        // child of fragment_splash.
        int id = R.id.app_logo;
        AppCompatImageView appLogo = ViewBindings.findChildViewById(root, id);
        if (appLogo != null) {
            id = R.id.error;
            FrameLayout appCompatTextView = ViewBindings.findChildViewById(root, id);
            if (appCompatTextView != null) {
                id = R.id.tryagain;
                AppCompatButton button = ViewBindings.findChildViewById(root, id);
                if (button != null) {
                    this._binding = new FragmentSplashBinding((FrameLayout) root, appLogo, appCompatTextView, button);
                    // Scoped to the activity, so the view model and its LiveData survive this
                    // fragment's view being recreated and are shared with any other user of the
                    // activity-scoped SplashViewModel.
                    ViewModel viewModel = (new ViewModelProvider(this.requireActivity())).get(SplashViewModel.class);

                    this.splashViewModel = (SplashViewModel) viewModel;
                    View viewRoot = this.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(viewRoot, "binding.root");

                    // Runs only after splashViewModel is assigned, because it reads that field.
                    this.observeViewModel();
                    SplashViewModel loadingViewModel = this.splashViewModel;
                    if (loadingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
                    }

                    // Shows the error panel while loading has failed, the logo otherwise
                    final class LoadingObserver extends Lambda implements Function1  {
                        LoadingObserver() {
                            super(1);
                        }

                        @Override
                        public  Object  invoke(Object p1) {
                                // The view model starts this at false, so the first call shows the
                                // logo.
                                Boolean  finished = (Boolean) p1;
                                Intrinsics.checkNotNullExpressionValue(finished, "it");
                                if (finished){
                                    SplashFragment.this.getBinding().appLogo.setVisibility(View.GONE);
                                    SplashFragment.this.getBinding().error.setVisibility(View.VISIBLE);
                                } else {
                                    SplashFragment.this.getBinding().appLogo.setVisibility(View.VISIBLE);
                                    SplashFragment.this.getBinding().error.setVisibility(View.GONE);
                                }
                            return Unit.INSTANCE;
                        }

                    }
                     // Tied to the view lifecycle, so the observer is dropped when the view is
                     // destroyed and a recreated view adds a fresh one.
                     loadingViewModel._loading.observe(this.getViewLifecycleOwner(), new ObserverFunction(1, new LoadingObserver()));
                    FragmentSplashBinding binding = this.getBinding();
                    ClickRouter clickRouter = new ClickRouter(this,2);
                    binding.tryagain.setOnClickListener(clickRouter);
                    // root was inflated without being attached to container, so its root view is
                    // the inflated layout itself.
                    return viewRoot.getRootView();
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(resourceName));
    }

    public final void observeViewModel() {
        SplashViewModel viewModel = this.splashViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
        }
        // Each try again calls this again: the observers an earlier call added go first.
        viewModel._updateResult.removeObservers(this.getViewLifecycleOwner());
        viewModel._checkResult.removeObservers(this.getViewLifecycleOwner());

        // Launched in the view model's scope, so it outlives this view. The observer registered
        // after it still receives a value set earlier, because LiveData delivers its latest value
        // to a new active observer.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUpdateCoroutine(viewModel, null));
        SplashViewModel updateViewModel = this.splashViewModel;
        if (updateViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
        }

        final class UpdateObserver extends Lambda implements Function1  {
             UpdateObserver() {
                 super(1);
             }

             @Override
                 public Object invoke(Object p1) {
                UpdateResponse  updateResponse = (UpdateResponse ) p1;

                // A failed response skips the version check and goes straight to the token routing
                // below, as does a newer version that is not forced.
                if (updateResponse.getSuccess()) {

                    // Versions are compared part by part as numbers, a missing part counting as zero
                    String currentVersion = "2.0.3";
                    String latestVersion = updateResponse.getData().getCheck().getVersion();

                    // E.g. a latest "2.1" is newer than "2.0.3" and "2.0.10" is newer than "2.0.3".
                    // Only the leading digits of each part count; anything after them is ignored.
                    if (compareVersions(latestVersion, currentVersion) > 0) {
                        // Only a forced update stops here: the dialog is shown and neither
                        // navigation nor the token check runs.
                        if (updateResponse.getData().getCheck().getForce()) {
                              (new UpdatePromptDialog(SplashFragment.this.requireContext(), updateResponse)).show();
                            return Unit.INSTANCE;
                        }
                    }
                    }

                    // String.valueOf turns a missing token into the text "null", which is why the
                    // check below tests for that string as well as for empty.
                    String sessionId = String.valueOf(PrefsUtil.getPreferences(SplashFragment.this.requireContext(), new StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)").getString("com.ixnodex.store_token", null));

                    if (sessionId.length() == 0 || Intrinsics.areEqual(sessionId, "null")) {
                        NavController navController = AppUtilsKt.findNavControllerById(R.id.splashFragment, SplashFragment.this);
                        if (navController != null) {
                            navController.navigate(R.id.action_splashFragment_to_loginFragment, null, null);
                        }
                    } else {
                        // A stored token is sent to the server to be checked
                        JsonObject request = new JsonObject();
                        request.addProperty("token", String.valueOf(PrefsUtil.getPreferences(SplashFragment.this.requireContext(), new StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)").getString("com.ixnodex.store_token", null)));
                        SplashViewModel tokenViewModel = SplashFragment.this.splashViewModel;
                        if (tokenViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
                        }
                        // Sends the token request in the view model's scope; CheckObserver handles
                        // the check result once _checkResult gets a value.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(tokenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTokenCoroutine(tokenViewModel, request, null));
                        SplashViewModel checkViewModel = SplashFragment.this.splashViewModel;
                        if (checkViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
                        }

                        // Removed again at the start of the next observeViewModel call, so retries
                        // do not stack check observers.
                        checkViewModel._checkResult.observe(SplashFragment.this.getViewLifecycleOwner(), new ObserverFunction(1, new CheckObserver(SplashFragment.this)));
                    }

                    return Unit.INSTANCE;
                }

        }
        updateViewModel._updateResult.observe(this.getViewLifecycleOwner(), new ObserverFunction(1, new UpdateObserver()));
    }

    /**
     * Returns a negative, zero or positive value as a is older than, equal to or newer than b.
     * Normalised parts are digit strings without leading zeros, so a longer part is the larger
     * number, and parts of equal length compare correctly as text. E.g. "2.0" against "2.0.0"
     * gives 0, since the missing third part and "0" both become empty.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String na = versionPart(pa, i);
            String nb = versionPart(pb, i);
            int cmp = na.length() != nb.length() ? Integer.compare(na.length(), nb.length()) : na.compareTo(nb);
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    /**
     * Keeps only the leading digits, then strips leading zeros: " 07rc1" trims to "07rc1", keeps
     * "07", then becomes "7"; a part with no leading digits, such as "beta", becomes empty and
     * counts as zero.
     */
    private static String versionPart(String[] parts, int i) {
        // An index past the end gives an empty part, which equals a zero part after normalising.
        if (i >= parts.length) {
            return "";
        }
        return parts[i].trim().replaceFirst("^(\\d*)[\\s\\S]*$", "$1").replaceFirst("^0+", "");
    }

    /**
     * Throws an uninitialized-property exception when called before onCreateView has set _binding.
     */
    public final FragmentSplashBinding getBinding() {
        FragmentSplashBinding binding = this._binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
        }

        return binding;
    }
}
