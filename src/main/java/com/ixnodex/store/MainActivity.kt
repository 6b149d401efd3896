/*
 * Hosts the app's navigation frame and ties together periodic order checks, storage permission
 * requests and in-app purchases through Bazaar's billing. onCreate applies the saved night mode,
 * inflates the layout, finds the nav controller, observes the order view model and sends a first
 * token request. onStart and onStop then repeat that request on a timer. startPurchase puts fresh
 * callbacks on the payment manager's client and picks a communicator: it tries a service binding
 * first and falls back to broadcasts. The resulting connection is kept so that the next purchase
 * or onDestroy can disconnect it.
 */
package com.ixnodex.store

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import callback.DismissConnectCallback
import callback.ErrorConnectCallback
import callback.ClientHolder as PaymentCallbacks
import callback.PurchaseConnectCallback
import com.google.gson.JsonObject
import app.binding.FrameProgressBinding
import com.ixnodex.store.ui.order.OrderViewModel
import com.seldanix.sdk.SeldaNix
import billing.client.BillingCallbacks as BillingCommunicator
import communicator.BroadcastCommunicator
import billing.client.BillingReceiver2 as ReceiverObserver
import communicator.ServiceCommunicator
import app.navigation.AppConfig
import app.navigation.isNightMode
import errors.BazaarNotInstalledError
import errors.BazaarVersionError
import ir.cafebazaar.poolakey.receiver.BillingReceiver
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing.DismissClickListener
import app.billing.HideProgressCallback
import app.billing.InjectableActivity
import app.billing.ManageStorageResultCallback
import app.billing.OrderCheckCallback
import app.billing.ActivityResultCallback
import app.billing.PurchaseErrorHandler
import app.billing.PurchaseHandler
import payment.DisconnectAction
import payment.PaymentConnection
import payment.PaymentManager
import payment.ServiceDisconnectAction
import security.BillingState
import security.BillingStateHolder
import user.storage.AppPreferences
import app.util.CompatHelper.Companion.verifyBazaarSignature as isBazaarInstalled

class MainActivity : InjectableActivity() {

    /**
     * Built once per activity instance with the billing key, and its client is reused by every
     * call to startPurchase.
     */
    @JvmField val _paymentManager =
        PaymentManager(this, BillingStateHolder(BillingState.WithKey(AppConfig.billingKey)))
    /**
     * Holds the client's callback object from the last startPurchase. It stays uninitialized until
     * the first purchase, which is why every use is guarded by isInitialized.
     */
    lateinit var paymentConnection: PaymentConnection
    /**
     * Created in onCreate before anything else, because both the night-mode lookup and
     * sendTokenRequest read from it.
     */
    lateinit var token: AppPreferences
    lateinit var orderViewModel: OrderViewModel
    /**
     * Exposed to Java as getProgressBar. startPurchase makes it visible before any billing work
     * begins.
     */
    @get:JvmName("getProgressBar") lateinit var prg_bar: ProgressBar
    lateinit var binding: FrameProgressBinding
    var enabledTextColor: Int? = null
    var disabledTextColor: Int? = null
    var smallDimen: Float? = null
    var largeDimen: Float? = null
    @JvmField var navController: NavController? = null
    var flagX = false
    var flagY = false
    lateinit var navHostFragment: NavHostFragment
    /**
     * Both flags start false and are never set within this class, so storagePermissionGranted
     * stays false until some other code writes them.
     */
    @JvmField var readPermissionGranted = false
    @JvmField var writePermissionGranted = false
    val storagePermissionGranted: Boolean
        get() = readPermissionGranted && writePermissionGranted

    /**
     * Empty until the first purchase, then overwritten with the _obid of each later purchase.
     */
    @JvmField var orderId = ""
    var refreshTimer = Timer()

    /**
     * Shows the spinner, registers success, failure and disconnect callbacks that carry the
     * purchase details, and then connects. If binding fails, failure callbacks may already have
     * fired before the broadcast fallback runs, so one call can report more than one error.
     */
    fun startPurchase(
        sku: String,
        _obid: String,
        firstBuy: Boolean,
        vip: Boolean,
        switches: JsonObject?,
        isDjListPublic: Boolean,
    ) {
        prg_bar.visibility = View.VISIBLE
        // A new purchase drops the previous connection, so its observer gets no later replies.
        if (::paymentConnection.isInitialized) paymentConnection.disconnect()
        this.orderId = _obid
        val client = _paymentManager.client
        val callbacks = PaymentCallbacks(DisconnectAction(client))
        callbacks.onSucceed = PurchaseConnectCallback(
            callbacks,
            PurchaseHandler(
                sku,
                _obid,
                this,
                firstBuy,
                vip,
                switches,
                isDjListPublic
            )
        )
        callbacks.onFailed = ErrorConnectCallback(callbacks, PurchaseErrorHandler(this))
        callbacks.onDisconnected = DismissConnectCallback(callbacks)
        client.callback = callbacks

        // Built from the client's threads, configuration and query, purchase and consume
        // functions, and used as the communicator unless binding fails.
        val serviceCommunicator = ServiceCommunicator(
            client.context,
            client.mainThread,
            client.backgroundThread,
            client.configuration,
            client.queryFunction,
            client.purchaseFunction,
            client.consumeFunction,
            ServiceDisconnectAction(client)
        )
        var communicator: BillingCommunicator = serviceCommunicator
        // Created up front even though it is only used after a failed bind.
        val receiverCommunicator = BroadcastCommunicator(client.configuration, client.queryFunction)

        // Try to bind to Bazaar's billing service first
        val serviceContext = client.context
        val serviceCallback = requireNotNull(client.callback)
        // Weak references let the communicator reach the callback and context without keeping them
        // alive.
        serviceCommunicator.callbackRef = WeakReference(serviceCallback)
        serviceCommunicator.contextRef = WeakReference(serviceContext)
        val bindIntent = Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND")
        bindIntent.setPackage("com.farsitel.bazaar")
        var intent: Intent? = bindIntent
        val services: List<ResolveInfo>? =
            serviceContext.packageManager.queryIntentServices(bindIntent, 0)
        // The first check reports a missing service. The second runs only when a service was
        // found, so these two checks report at most one BazaarNotInstalledError. Clearing intent
        // makes the bind below be skipped.
        if (services.isNullOrEmpty()) {
            serviceCallback.onFailed.invoke(BazaarNotInstalledError())
            intent = null
        }
        if (intent != null && !serviceContext.isBazaarInstalled()) {
            serviceCallback.onFailed.invoke(BazaarNotInstalledError())
            intent = null
        }
        // A SecurityException from bindService is passed to onFailed and treated as not bound. A
        // bind that returns false also leads to the fallback.
        val bound = if (intent != null) {
            try {
                serviceContext.bindService(intent, serviceCommunicator, Context.BIND_AUTO_CREATE)
            } catch (e: SecurityException) {
                serviceCallback.onFailed.invoke(e)
                false
            }
        } else {
            false
        }

        if (!bound) {
            // Fall back to the broadcast based billing of newer Bazaar versions
            val receiverContext = client.context
            val receiverCallback = requireNotNull(client.callback)
            receiverCommunicator.clientRef = WeakReference(receiverCallback)
            receiverCommunicator.contextRef = WeakReference(receiverContext)
            // If the signature check fails here, no broadcast is sent and no further error is
            // raised in this branch.
            if (receiverContext.isBazaarInstalled()) {
                val info: PackageInfo? = try {
                    receiverContext.packageManager.getPackageInfo("com.farsitel.bazaar", 0)
                } catch (e: Exception) {
                    null
                }
                // On API 28 and above the long version code is read, otherwise the older int. A
                // missing package yields 0.
                val versionCode = if (info != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        info.longVersionCode
                    } else {
                        info.versionCode.toLong()
                    }
                } else {
                    0L
                }
                // Version 801302 registers the observer and sends the support broadcast. 801301
                // reports BazaarVersionError. 0, meaning the package was not found, does neither.
                if (versionCode > 801301) {
                    val observer = ReceiverObserver(receiverCommunicator)
                    receiverCommunicator.observer = observer
                    // The observer is added to BillingReceiver's shared list, so broadcasts that
                    // receiver gets can reach this communicator.
                    BillingReceiver.addObserver(observer)
                    val broadcast = receiverCommunicator.newBroadcastIntent()
                    broadcast.action = "com.farsitel.bazaar.billingSupport"
                    // The context is read back through its weak reference. If it has been
                    // collected, nothing is sent.
                    receiverCommunicator.contextRef?.get()?.sendBroadcast(broadcast)
                } else if (versionCode > 0L) {
                    receiverCallback.onFailed.invoke(BazaarVersionError())
                }
            }
            // Chosen whenever binding failed, even if no broadcast went out.
            communicator = receiverCommunicator
        }
        client.communicator = communicator
        // Assigned last, so a disconnect from onDestroy or from the next purchase acts on the
        // callbacks installed by this call.
        paymentConnection = requireNotNull(client.callback)
    }

    fun requestPermission(toDownload: String) {
        // When a rationale is due, an explanatory dialog is shown with a dismiss button and a
        // button that launches the permission request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, toDownload)) {
            val appName = getString(R.string.app_name)
            val needsAccessText =
                resources.getString(R.string.needs_access_external_storage)
            val message = "${appName} ${needsAccessText}"

            val builder = AlertDialog.Builder(this)
            builder.setTitle(appName)
                .setMessage(message)
                .setPositiveButton("لغو", DismissClickListener())
                .setNegativeButton(android.R.string.ok) { _, _ ->
                    permissionLauncher.launch(arrayOf(toDownload))
                }
            builder.create().show()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Targets this package's own settings page. If launching that fails, the catch
                // opens the general all-files-access screen, which carries no package data.
                val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse(java.lang.String.format("package:%s", applicationContext.packageName))
                settingsLauncher.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                settingsLauncher.launch(intent)
            }
        } else {
            permissionLauncher.launch(arrayOf(toDownload))
        }
    }

    /**
     * Registered as property initializers, so both launchers exist before the activity is created.
     * registerForActivityResult requires this.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultCallback(0, this)::onActivityResult
    )
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ManageStorageResultCallback(this)::onActivityResult
    )

    /**
     * Posts the stored token and the fixed package name. It is called from onCreate and from the
     * timer's thread; launching on Dispatchers.IO in the view model's scope keeps checkRequests
     * off the caller's thread.
     */
    fun sendTokenRequest() {
        val json = JsonObject().apply {
            addProperty("token", token.getToken())
            addProperty("package", "com.ixnodex.store")
        }
        val model = orderViewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            model.checkRequests(json)
        }
    }

    /**
     * The night mode is set before super.onCreate, so the activity is created with the chosen mode
     * already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        token = AppPreferences(this)
        val nightMode = isNightMode(token)
        if (nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (!nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        SeldaNix.initialize(this, true)
        val binding = FrameProgressBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // The view model has to exist before sendTokenRequest runs at the end of this method and
        // before the timer in onStart fires.
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        // Setup Navigation
        val navHost = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        this.navHostFragment = navHost
        this.navController = navHost.navController
        prg_bar = findViewById(R.id.loadingmain)

        ContextCompat.getDrawable(this, R.drawable.item_tablayout_tab_text_background_selected)
        ContextCompat.getDrawable(this, R.drawable.item_tablayout_tab_image_background_selected)
        ContextCompat.getDrawable(this, R.drawable.line_color_alpha_circle)
        ContextCompat.getDrawable(this, R.drawable.line_color_alpha_filled_circle)
        ContextCompat.getDrawable(this, R.drawable.item_tablayout_tab_text_background)
        this.disabledTextColor = ContextCompat.getColor(this, R.color.button_text_color_disabled)
        this.enabledTextColor = ContextCompat.getColor(this, R.color.button_text_color_enabled)
        this.smallDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._26sdp).toFloat()
        this.largeDimen = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._35sdp).toFloat()

        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        orderViewModel.defaultResponse.observe(this, Observer(HideProgressCallback(this)::invoke))
        orderViewModel.checkResponse.observe(this, Observer(OrderCheckCallback(this)::invoke))
        sendTokenRequest()
    }

    override fun onDestroy() {
        // If no purchase was ever started, nothing is disconnected.
        if (::paymentConnection.isInitialized) {
            paymentConnection.disconnect()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Made at start and cancelled at stop, so a pause and resume keeps this one timer.
        refreshTimer = Timer()
        refreshTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                sendTokenRequest()
            }
        }, 0, 15000)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling stops further runs while the activity is not visible. The next onStart
        // replaces this timer.
        refreshTimer.cancel()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
