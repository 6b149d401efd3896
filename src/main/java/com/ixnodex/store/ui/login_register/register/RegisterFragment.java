/*
 * Builds the sign-up screen. It inflates the layout, checks each required view, wraps the views in
 * a binding, then works out a readable device name and gives it to the register button's click
 * listener, together with the ANDROID_ID, the two password fields and the phone, temp and code
 * arguments. The device name comes first from a SharedPreferences cache keyed by codename and
 * model, then from DeviceDatabase (whose hit is cached), and otherwise from build values. Before
 * returning the view, it removes the stored token, blanks the invite entry and launches
 * clearUserAction on the activity-scoped LoginViewModel.
 */
package com.ixnodex.store.ui.login_register.register;

import app.binding.RegisterBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.click.ViewClickListener;
import app.clicks.FragmentClickListener;
import app.login.actions.ClearUserActionKt;
import signup.RegisterClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import com.jaredrummler.android.device.DeviceDatabase;
import com.jaredrummler.android.device.DeviceName;

public final class RegisterFragment extends Fragment {
    public static final int FLAG_NONE = 0;

    /**
     * Set in onCreateView only after every view lookup succeeds, and read through getBinding,
     * which throws while it is still null.
     */
    public RegisterBinding binding;
    /**
     * Taken from a ViewModelProvider scoped to the activity, so other fragments of that activity
     * that ask the same way get the same instance.
     */
    public LoginViewModel loginViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The param1 and param2 values are read and not kept; the arguments this screen uses are
        // read again in onCreateView.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @SuppressLint("HardwareIds")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view has no parent when it is returned.
        View inflate = inflater.inflate(R.layout.fragment_register, container, false);
        // missingViewId always holds the ID of the view being looked up, so when a lookup returns
        // null the nested checks fall through and the exception at the end names that ID.
        int missingViewId = R.id.btn_login;
        AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_login);
        if (btnLogin != null) {
            missingViewId = R.id.invite;
            AppCompatEditText invite = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.invite);
            if (invite != null) {
                missingViewId = R.id.password1;
                TextInputEditText password1 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.password1);
                if (password1 != null) {
                    missingViewId = R.id.password2;
                    TextInputEditText password2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.password2);
                    if (password2 != null) {
                        missingViewId = R.id.prg;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.prg);
                        if (progressBar != null) {
                            missingViewId = R.id.privacy_policy;
                            TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_policy);
                            if (privacyPolicy != null) {
                                missingViewId = R.id.privacy_policy_2;
                                TextView privacyPolicy2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_policy_2);
                                if (privacyPolicy2 != null) {
                                    // Reached only when all seven child views exist; the root is
                                    // cast to FrameLayout, so the layout's root element must be
                                    // one.
                                    binding = new RegisterBinding((FrameLayout) inflate, btnLogin, invite, password1, password2, progressBar, privacyPolicy, privacyPolicy2);
                                    View root = getBinding().root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    LoginViewModel loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
                                    this.loginViewModel = loginViewModel;
                                    // The Settings.Secure ANDROID_ID string, which is passed
                                    // unchanged to the register click listener.
                                    String androidId = Settings.Secure.getString(requireActivity().getContentResolver(), "android_id");
                                    // Gives DeviceName the application context; the lookup below
                                    // uses DeviceName's DeviceInfo type and the DeviceDatabase
                                    // directly rather than a DeviceName lookup call.
                                    DeviceName.init(requireContext().getApplicationContext());
                                    String codename = Build.DEVICE;
                                    String model = Build.MODEL;
                                    String modelReal = model;
                                    // Title-cases the model: a letter is upper-cased if no letter
                                    // has come since the start or the last whitespace, and every
                                    // other character is copied. For example, "my phone 7a"
                                    // becomes "My Phone 7A", because the 7 is copied while the
                                    // flag stays set and the a is then upper-cased.
                                    if (!TextUtils.isEmpty(model)) {
                                        char[] modelCharArray = modelReal.toCharArray();
                                        StringBuilder sb = new StringBuilder();
                                        boolean capitalizeNext = true;
                                        for (char c : modelCharArray) {
                                            if (capitalizeNext && Character.isLetter(c)) {
                                                sb.append(Character.toUpperCase(c));
                                                capitalizeNext = false;
                                            } else {
                                                if (Character.isWhitespace(c)) {
                                                    capitalizeNext = true;
                                                }
                                                sb.append(c);
                                            }
                                        }
                                        modelReal = sb.toString();
                                    }
                                    // If the application context is null, the current Application
                                    // is fetched by reflection from ActivityThread and then from
                                    // AppGlobals; if both fail, a RuntimeException stops view
                                    // creation.
                                    Context context = requireContext().getApplicationContext();
                                    if (context == null) {
                                        try {
                                            context = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, (Object[]) null);
                                        } catch (Exception unused) {
                                            try {
                                                context = (Application) Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null, (Object[]) null);
                                            } catch (Exception unused2) {
                                                throw new RuntimeException("DeviceName must be initialized before usage.");
                                            }
                                        }
                                    }
                                    // Mode 0 is MODE_PRIVATE; this file holds one JSON string per
                                    // codename:model key.
                                    SharedPreferences deviceNamePrefs = context.getSharedPreferences("device_names", 0);
                                    // For codename "alpha" and model "Model 1", the key is
                                    // "alpha:Model 1".
                                    String deviceKey = String.format("%s:%s", codename, model);
                                    String cachedResult = deviceNamePrefs.getString(deviceKey, null);
                                    // Market name lookup: cached entry first, then the device database, else the raw build values.
                                    DeviceName.DeviceInfo deviceInfo = null;
                                    // A cached entry that fails to parse is logged and ignored, so
                                    // the database is queried as if nothing were cached.
                                    if (cachedResult != null) {
                                        try {
                                            JSONObject cached = new JSONObject(cachedResult);
                                            deviceInfo = new DeviceName.DeviceInfo(cached.optString("manufacturer", null), cached.optString("market_name", null), cached.optString("codename", null), cached.optString("model", null));
                                        } catch (JSONException e4) {
                                            e4.printStackTrace();
                                        }
                                    }
                                    if (deviceInfo == null) {
                                        DeviceName.DeviceInfo queried = null;
                                        boolean saved = false;
                                        try {
                                            // Try-with-resources closes the database after the
                                            // query, and a found device is written to the cache
                                            // with apply(), which saves asynchronously.
                                            try (DeviceDatabase identifier = new DeviceDatabase(context)) {
                                                queried = identifier.queryToDevice(codename, model);
                                                if (queried != null) {
                                                    JSONObject json = new JSONObject();
                                                    json.put("manufacturer", queried.manufacturer);
                                                    json.put("codename", queried.codename);
                                                    json.put("model", queried.model);
                                                    json.put("market_name", queried.marketName);
                                                    SharedPreferences.Editor editor = deviceNamePrefs.edit();
                                                    editor.putString(deviceKey, json.toString());
                                                    editor.apply();
                                                }
                                            }
                                            // saved is set only if the whole block completes; an
                                            // exception thrown even after a successful query
                                            // leaves it false, and queried is then discarded.
                                            saved = queried != null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Without a saved result, a codename and model that match
                                        // the running build give a DeviceInfo whose manufacturer
                                        // is Build.MANUFACTURER and whose market name is the
                                        // codename; otherwise manufacturer and market name are
                                        // null.
                                        deviceInfo = saved ? queried : codename.equals(Build.DEVICE) && Build.MODEL.equals(model) ? new DeviceName.DeviceInfo(Build.MANUFACTURER, codename, codename, model) : new DeviceName.DeviceInfo(null, null, codename, model);
                                    }
                                    // modelReal is used only when the chosen DeviceInfo has no
                                    // market name, such as a cached or database entry without one
                                    // or the fallback for a build that does not match.
                                    String devicename = deviceInfo.marketName != null ? deviceInfo.marketName : modelReal;
                                    final TextInputEditText password11 = getBinding().password1;
                                    Intrinsics.checkNotNullExpressionValue(password11, "binding.password1");
                                    final TextInputEditText password22 = getBinding().password2;
                                    Intrinsics.checkNotNullExpressionValue(password22, "binding.password2");
                                    Bundle arguments = getArguments();
                                    // phone, temp and code are null when the fragment has no
                                    // arguments or the key is absent; they go to the click
                                    // listener as they are.
                                    final String phone = arguments != null ? arguments.getString("phone") : null;
                                    Bundle arguments2 = getArguments();
                                    final String temp = arguments2 != null ? arguments2.getString("temp") : null;
                                    Bundle arguments3 = getArguments();
                                    final String code = arguments3 != null ? arguments3.getString("code") : null;
                                    String token = null;
                                    Context application = requireContext();
                                    // A file named after the package name plus "_preferences" is
                                    // the same file that PreferenceManager's default
                                    // SharedPreferences use.
                                    SharedPreferences sharedPreferences = application.getSharedPreferences(application.getPackageName() + "_preferences", 0);
                                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(ctx)");
                                    // putString with a null value acts as remove, so any stored
                                    // token is dropped before registration.
                                    sharedPreferences.edit().putString("com.ixnodex.store_token", token).apply();
                                    Context application2 = requireContext();
                                    SharedPreferences sharedPreferences2 = application2.getSharedPreferences(application2.getPackageName() + "_preferences", 0);
                                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getDefaultSharedPreferences(ctx)");
                                    // The invite entry is set to an empty string rather than
                                    // removed.
                                    sharedPreferences2.edit().putString("Invite", "").apply();
                                    LoginViewModel loginViewModel2 = this.loginViewModel;
                                    if (loginViewModel2 != null) {
                                        // clearUserAction runs on the view model's scope, whose
                                        // dispatcher is Main, and is cancelled with that scope
                                        // when the view model is cleared; the view is returned
                                        // without waiting for it.
                                        BuildersKt.launch(loginViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ClearUserActionKt.clearUserAction(loginViewModel2, c));
                                        // The listener gets the password fields themselves, not
                                        // their text, so it reads whatever is typed when the
                                        // button is pressed.
                                        getBinding().btnLogin.setOnClickListener(new RegisterClickListener(this, password11, password22, phone, temp, code, androidId, devicename));
                                        getBinding().privacyPolicy.setOnClickListener(new ViewClickListener(this, 2));
                                        getBinding().privacyPolicy2.setOnClickListener(new FragmentClickListener(1, this));
                                        // The inflated root has no parent, so getRootView returns
                                        // root itself.
                                        return root.getRootView();
                                    }
                                    // Reached only when the view model field is null; this call
                                    // always throws, so the throw after it never runs.
                                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives "package:type/entry", for example "com.ixnodex.store:id/prg".
        String resourceName = inflate.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding set in onCreateView, or throws UninitializedPropertyAccessException
     * naming _binding while the field is still null.
     */
    public final RegisterBinding getBinding() {
        RegisterBinding registerBinding = this.binding;
        if (registerBinding != null) {
            return registerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }
}
