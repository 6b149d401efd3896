/*
 * Holds the state for login and sign-up: a Repository, one coroutine scope, and LiveData fields
 * that each carry either a response or a loading flag for one request kind. The request methods
 * launch a suspend action on the scope with the IO dispatcher and return its Job. onCleared
 * cancels the scope, which ends every coroutine still running in it, including those that other
 * classes launch through the public scope field.
 */
package com.ixnodex.store.ui.login_register.viewmodel;

import app.login.actions.OtpRequestActionKt;
import app.login.actions.OtpRequestPasswordActionKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.models.login.login.LoginResponse;
import com.ixnodex.store.models.login.otp.req.OtpReqResponse;
import com.ixnodex.store.models.login.otp.verify.OtpVerfyResponse;
import com.ixnodex.store.models.login.signup.SignupResponse;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import data.repository.Repository;

/** LoginViewModel : Handles the login functionality */
public final class LoginViewModel extends ViewModel {
  public final Repository repository;
  /**
   * Built from a parentless Job plus the Main dispatcher, so launched coroutines run on the main
   * thread unless they are given another dispatcher.
   */
  public final CoroutineScope scope;
  public final CoroutineScope coroutineScope;
  public final MutableLiveData<DefualtResponse> checkPhoneNumber;
  public final MutableLiveData<Boolean> otpLoading;
  public final MutableLiveData<OtpReqResponse> sendOtpResult;
  public final MutableLiveData<OtpReqResponse> resendOtpResult;
  public final MutableLiveData<Boolean> resendOtpLoading;
  public final MutableLiveData<OtpVerfyResponse> verifyOtpResult;
  public final MutableLiveData<OtpVerfyResponse> verifyOtpStatus;
  public final MutableLiveData<Boolean> verifyOtpLoading;
  public final MutableLiveData<DefualtResponse> passwordResetResult;
  public final MutableLiveData<Boolean> passwordResetLoading;
  public final MutableLiveData<DefualtResponse> changePasswordResult;
  public final MutableLiveData<Boolean> loginLoading;
  public final MutableLiveData<LoginResponse> loginResult;
  public final MutableLiveData<SignupResponse> signupResult;

  public LoginViewModel(Repository repository) {
    this.repository = repository;
    this.checkPhoneNumber = new MutableLiveData<>();
    // A plain Job rather than a SupervisorJob: one failing child cancels it, and with it every
    // other coroutine in the scope.
    Job supervisorJob = JobKt.Job(null);
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    this.scope = CoroutineScopeKt.CoroutineScope(supervisorJob.plus(Dispatchers.getMain()));
    // The same scope object as scope, not a second one.
    this.coroutineScope = this.scope;
    this.otpLoading = new MutableLiveData<>();
    this.sendOtpResult = new MutableLiveData<>();
    this.resendOtpResult = new MutableLiveData<>();
    this.resendOtpLoading = new MutableLiveData<>();
    this.verifyOtpResult = new MutableLiveData<>();
    this.verifyOtpStatus = new MutableLiveData<>();
    this.verifyOtpLoading = new MutableLiveData<>();
    this.passwordResetResult = new MutableLiveData<>();
    this.passwordResetLoading = new MutableLiveData<>();
    this.changePasswordResult = new MutableLiveData<>();
    this.loginLoading = new MutableLiveData<>();
    this.loginResult = new MutableLiveData<>();
    this.signupResult = new MutableLiveData<>();
  }

  @Override // androidx.lifecycle.ViewModel
  public final void onCleared() {
    // Once the scope is cancelled, any coroutine launched on it later is cancelled at once.
    CoroutineScopeKt.cancel(this.scope, null);
  }

  /** Asks for a sign-up code; the reply goes to sendOtpResult. */
  public final Job requestOtp(JsonObject body) {
    // The IO dispatcher replaces Main for this coroutine only, and the returned Job can cancel
    // this one request without touching the others.
    return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
        (s, c) -> OtpRequestActionKt.otpRequestAction(this, body, c));
  }

  /** Asks for a password-reset code; the reply goes to resendOtpResult. */
  public final Job requestPasswordOtp(JsonObject body) {
    return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
        (s, c) -> OtpRequestPasswordActionKt.otpRequestPasswordAction(this, body, c));
  }
}
