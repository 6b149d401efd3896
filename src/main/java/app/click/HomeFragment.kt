/*
 * Shows the home screen: category tabs built from the home response, a product list for the chosen
 * category, a discount banner, a notification bell and a theme toggle. On its first call,
 * onCreateView inflates the view, wires the adapters and asks the activity-scoped HomeViewModel to
 * load home data on the IO dispatcher. LiveData observers then build the tabs from homeResponse
 * and show incoming products from homeBodyResponse. Selecting a tab calls showCategory, which
 * serves products from the allProducts cache or requests them from the view model. tabViews and
 * selectedTabIndex decide which tab highlightTab styles and which ones dimTab greys out.
 */
package app.click

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeBinding
import app.binding.TabItemBinding
import app.home.CategoryAdapter
import app.home.HomeAdapter
import app.navigation.findNavControllerById
import app.navigation.isNightMode
import user.storage.AppPreferences
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.home.body.Data
import com.ixnodex.store.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The inflated view is kept in rootView and reused, so it outlives a single view lifecycle;
 * onPause and onDestroyView clear the two response LiveData values.
 */
class HomeFragment : Fragment() {
    /**
     * Assigned only on the first onCreateView and not cleared in onDestroyView, so it keeps
     * pointing at the retained view.
     */
    private var _binding: HomeBinding? = null
    val binding get() = _binding
    /**
     * Non-null after the first onCreateView; that state is what skips re-inflation and the first
     * load.
     */
    private var rootView: FrameLayout? = null
    private lateinit var tabsAdapter: CategoryAdapter
    private lateinit var productsAdapter: HomeAdapter
    /**
     * Empty until homeResponse reports an active discount, then set to that discount's id.
     */
    @JvmField var discountId: String = ""
    /**
     * Keyed by tab position, so keys must match TabLayout positions for highlighting and the
     * selected-service label to line up.
     */
    private val tabViews = mutableMapOf<Int, TabItemBinding>()
    lateinit var userToken: AppPreferences
    lateinit var homeViewModel: HomeViewModel
    lateinit var mainActivity: MainActivity
    /**
     * Position of the last selected tab; refreshTabs highlights it and productsAdapter uses it as
     * colorIndex.
     */
    var selectedTabIndex = DEFAULT_STATE
    /**
     * Products gathered across all categories, so showCategory can filter them locally before
     * going to the server.
     */
    private val allProducts = mutableListOf<Data>()
    /**
     * When true, a new unseen message does not start the bell timer; onPause resets it to false.
     */
    var pendingRefresh = false
    /**
     * At most one task runs: any earlier task is cancelled before a new one is scheduled.
     */
    private var bellTask: BannerTimerTask? = null
    /**
     * Kept so the previous listener can be removed before a new one is added when the reused view
     * is created again.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    companion object {
        const val DEFAULT_STATE = 0 // شاخص تب پیش‌فرض
    }

    /**
     * Inactive style: disabled text colour, a saturation-0 grey filter, half alpha and the small
     * icon size. Throws if disabledTextColor is null.
     */
    private fun dimTab(tabBinding: TabItemBinding) {
        tabBinding.name.setTextColor(mainActivity.disabledTextColor!!)
        val grayscaleMatrix = ColorMatrix().apply { setSaturation(0f) }
        val colorFilter = ColorMatrixColorFilter(grayscaleMatrix)
        tabBinding.image.colorFilter = colorFilter
        tabBinding.image.alpha = 0.5f // شفافیت برای غیر فعال بودن

        // تغییر اندازه به normalSize
        val params = tabBinding.image.layoutParams
        // Float to Int truncates, so a small size of 36.8 px becomes 36; 36 is used when
        // smallDimen is null.
        params.height = mainActivity.smallDimen?.toInt() ?: 36
        params.width = mainActivity.smallDimen?.toInt() ?: 36
        tabBinding.image.layoutParams = params

    }

    /**
     * Active style, the counterpart of dimTab: enabled colour, full alpha and the large icon size
     * (48 px fallback).
     */
    private fun highlightTab(tabBinding: TabItemBinding) {
        tabBinding.name.setTextColor(mainActivity.enabledTextColor!!)
        // remove filter
        val normalMatrix = ColorMatrix().apply { setSaturation(1f) }
        val colorFilter = ColorMatrixColorFilter(normalMatrix)
        tabBinding.image.colorFilter = colorFilter
        tabBinding.image.alpha = 1.0f

        // تغییر اندازه به largeSize
        val params = tabBinding.image.layoutParams
        params.height = mainActivity.largeDimen?.toInt() ?: 48
        params.width = mainActivity.largeDimen?.toInt() ?: 48
        tabBinding.image.layoutParams = params

    }

    /**
     * The spinner stays visible on the server path until homeBodyResponse arrives and hides it.
     */
    private fun showCategory(category: String) {
        // جستجو در محصولات فعلی
        _binding?.loading?.visibility = View.VISIBLE
        // Linear scan of every cached product, keeping those whose cat equals the category id.
        val cachedList = mutableListOf<Data>()
        for (product in allProducts) {
            if (product.cat == category) {
                cachedList.add(product)
            }
        }
        // An empty result means a server request, so a category with no products is requested
        // again each time it is chosen.
        if (cachedList.isNotEmpty()) {
            _binding?.loading?.visibility = View.GONE
            productsAdapter.differ.submitList(cachedList)
        } else {
            // درخواست به سرور
            val jsob = JsonObject().apply {
                addProperty("package", "com.robicaservice.store")
                addProperty("id", category)
            }
            // Launched in the view model's scope, so the request is not tied to this fragment's
            // view.
            homeViewModel.viewModelScope.launch(Dispatchers.IO) {
                homeViewModel.loadCategoryProducts(jsob)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host is not MainActivity. It must run before
        // onCreateView, because the tab styling reads colours and sizes from mainActivity.
        mainActivity = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built once and reused when the fragment comes back from the back stack, so
        // adapters and the first load run only once. The observers below are still registered on
        // every call, each bound to the new view lifecycle, and the tab listener replaces the last one.
        if (rootView == null) {
            // Inflated without attaching; the fragment manager attaches the returned root.
            val binding = HomeBinding.inflate(inflater, container, false)
            _binding = binding
            rootView = binding.root

            // Scoped to the activity, so the same instance and its LiveData persist when this
            // fragment's view is rebuilt.
            homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
            userToken = AppPreferences(requireContext())
            // Hidden until the home response carries an active discount.
            _binding?.banner?.visibility = View.GONE
            tabsAdapter = CategoryAdapter(requireContext())
            productsAdapter = HomeAdapter(requireContext())
            productsAdapter.itemClickListener = object : HomeAdapter.HomeItemListener {
                override fun onItemClick(item: Data, color: Int) {
                    val bundle = Bundle().apply {
                        putString("id", item.id)
                        // Looks up the clicked product's category among the loaded tabs; !! throws
                        // if no category id matches item.cat.
                        val img = tabsAdapter.differ.currentList.find { it.id == item.cat }!!.img
                        val title =
                            item.name + " " + tabsAdapter.differ.currentList.find { it.id == item.cat }!!.name + " "
                        putString("title", title)
                        putString("img", img)
                        // The icon background drawable of the clicked item.
                        putInt("iconBackground", color)
                    }
                    // A null controller means no navigation happens.
                    val navController = findNavControllerById(R.id.viewPagerFragment, this@HomeFragment)
                    navController?.navigate(
                        R.id.action_viewPagerFragment_to_serviceFragment,
                        bundle
                    )
                }
            }

            _binding?.recyclerHome?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = productsAdapter
            }
            // load from server
            val jsob = JsonObject().apply {
                addProperty("package", "com.robicaservice.store")
            }
            homeViewModel.viewModelScope.launch(Dispatchers.IO) {
                homeViewModel.loadHomeData(jsob)
            }

            _binding?.banner?.setOnClickListener { openDiscount(discountId) }
            _binding?.notif?.setOnClickListener { navigateNotifications() }
            _binding?.notifOrange?.setOnClickListener { navigateNotifications() }

            // Only select remembered tab if it exists
            homeViewModel.selectedNavTabIndex.value?.let { savedIndex ->
                Handler(Looper.getMainLooper()).post {
                    selectTab(savedIndex as Int)
                }
            }
        }

        // Registered on every onCreateView against the new viewLifecycleOwner, so earlier
        // registrations end with their views.
        homeViewModel.messageResponse.observe(viewLifecycleOwner) { res ->
            if (res.success) {
                // first() throws NoSuchElementException if the check list is empty.
                val messageId = res.data.check.first().id
                // A missing "seen" value is null, so any real id counts as
                // unseen.
                if (userToken.prefs.getString("seen", null)?.toString() != messageId) {
                    // set show dialog
                    userToken.setShow("true")
                    if (!pendingRefresh) {
                        bellTask?.cancel()
                        // Runs every 1000 ms on the activity's refreshTimer, starting at once.
                        bellTask = BannerTimerTask(this).also { mainActivity.refreshTimer.scheduleAtFixedRate(it, 0, 1000) }
                    }
                } else {
                    // not set showdialog
                    userToken.setShow("false")
                    // The message is already seen, so the bell stops and the plain icon replaces
                    // the orange one.
                    bellTask?.cancel()
                    _binding?.notifOrange?.visibility = View.GONE
                    _binding?.notif?.visibility = View.VISIBLE
                }

            }
        }


        // Tabs are built only while the TabLayout is empty, so a later emission on the reused view
        // does not add duplicate tabs.
        homeViewModel.homeResponse?.observe(viewLifecycleOwner) { res ->
            if (res != null && res.success) {
                val isEmpty = _binding?.tabsHome?.tabCount == 0
                if (isEmpty) {

                    val listIcons =
                        listOf(
                            R.drawable.icon_background,
                            R.drawable.icon_background_4,
                            R.drawable.icon_background_3,
                            R.drawable.icon_background_2
                        )

                    // Backgrounds cycle through the four drawables: six categories get indices 0,
                    // 1, 2, 3, 0, 1.
                    for (i in 0 until res.data.size) {
                        val selectedIcon =
                            if (i < listIcons.size) listIcons[i] else listIcons[i % listIcons.size]
                        productsAdapter.colors.add(selectedIcon)
                    }
                    res.data.forEach { home ->
                        val tab = _binding?.tabsHome?.newTab()!!
                        val img = home.img
                        val name = home.name
                        val view = TabItemBinding.inflate(layoutInflater)
                        view.name.text = name
                        // Glide is bound to the tab's view, so the request follows that view's
                        // lifecycle.
                        Glide.with(tab.view).load(img).into(view.image)
                        tab.customView = view.root
                        // نگاشت tab views - بر اساس position که در tabs قرار می‌گیرد
                        val insertPosition = tabViews.keys.lastOrNull() ?: -1
                        val actualPosition =
                            if (name.contains("ایتا")) { // اگر می‌خواهید تب ایتا همیشه اول باشد
                                // جابجایی تمام tabs موجود
                                for (i in (insertPosition downTo 0)) {
                                    tabViews[i]?.let { existingView ->
                                        tabViews[i + 1] = existingView
                                    }
                                }
                                0 // قرار دادن در موقعیت اول
                            } else {
                                // Trace: for names [X, marked, Y], X gets 0; the marked tab moves
                                // X to 1 and takes 0; Y then gets 2.
                                insertPosition + 1 // قرار دادن در آخر
                            }

                        tabViews[actualPosition] = view
                        // Inserting the marked tab at index 0 mirrors the shift above, keeping
                        // TabLayout positions equal to the tabViews keys.
                        if (home.name.contains("ایتا")) {
                            _binding?.tabsHome?.addTab(tab, 0)
                        } else {
                            _binding?.tabsHome?.addTab(tab)
                        }

                    }
                    // Posted so it runs after this pass and re-applies the style from
                    // selectedTabIndex.
                    Handler(Looper.getMainLooper()).post {
                        refreshTabs()
                    }

                    // The immediate pass highlights position 0 until the posted refreshTabs runs.
                    tabViews.keys.toList().forEach { position ->
                        tabViews[position]?.let { view ->
                            if (position == 0) {
                                highlightTab(view)
                            } else dimTab(view)
                        }
                    }
                }
                // Submitted on every successful emission, even when the tabs already exist.
                tabsAdapter.differ.submitList(res.data)
                tabsAdapter.listener = object : CategoryAdapter.CategoryItemListener {
                    override fun onItemClick(item: com.ixnodex.store.models.home.Data, parent: ViewGroup, index: Int) {
                        // The stored index is what onCreateView reads on first creation to
                        // reselect a tab.
                        homeViewModel.selectedNavTabIndex.value = index

                    }
                }
                // A missing, empty or literal "null" lasthome loads the first category. Any other
                // value loads nothing here, and first() throws on an empty list.
                if (userToken.prefs.getString("lasthome", null).isNullOrEmpty()) {
                    showCategory(res.data.first().id)
                } else if (userToken.prefs.getString("lasthome", null) == "null") {
                    showCategory(res.data.first().id)
                }
                // Show/hide the discount banner based on its active flag
                if (res.discount != null) {
                    if (res.discount.active) {
                        _binding?.banner?.visibility = View.VISIBLE
                        if (_binding?.banner?.isVisible == true) {
                            // Glide loads the discount image into the banner; !! throws if the
                            // binding is gone.
                            Glide.with(requireContext())
                                .asDrawable()
                                .load(res.discount.img)
                                .into(_binding?.banner!!)
                        }
                        discountId = res.discount.id
                    } else {
                        _binding?.banner?.visibility = View.GONE
                    }
                }
            }
        }
        (homeViewModel.homeBodyResponse?.observe(viewLifecycleOwner) { res ->
            if (res != null && res.success) {
                // Hides the spinner that showCategory showed for a server request.
                _binding?.loading?.visibility = View.GONE
                // فقط محصولات جدید رو اضافه کنید (برای جلوگیری از تکرار)
                if (!allProducts.containsAll(res.data)) {
                    allProducts.addAll(res.data)
                }
                // The list shows only this batch, not the whole cache.
                productsAdapter.differ.submitList(res.data)
            }
        })


        // Stops listeners from piling up across repeated onCreateView calls on the reused
        // TabLayout.
        tabSelectedListener?.let { _binding?.tabsHome?.removeOnTabSelectedListener(it) }
        tabSelectedListener = object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { tab ->
                    val position = tab.position
                    // allTabs maps tab position to category id; when it is empty, no products
                    // load, but the label and index still update.
                    if (homeViewModel.allTabs.isNotEmpty()) {
                        // first() throws if allTabs has no entry for this position.
                        val id = homeViewModel.allTabs.filter { it.key == position }.values.first()
                        // Stored in the view model's SavedStateHandle, so it survives process
                        // recreation.
                        homeViewModel.savedStateHandle.set("selected_nav_tab_index", tab.position)
                        showCategory(id)
                        tabViews.keys.toList().forEach { key ->
                            tabViews[key]?.let { view ->
                                if (key == position) {
                                    highlightTab(view)
                                } else dimTab(view)
                            }
                        }
                    }
                    // Falls back to an empty label when no tab view is mapped to this position.
                    val name = tabViews[position]?.name?.text ?: ""
                    _binding?.tvSelectedService?.text = name
                    selectedTabIndex = position
                    productsAdapter.colorIndex = selectedTabIndex
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }.also { _binding?.tabsHome?.addOnTabSelectedListener(it) }

        // Shows the sun in night mode and the moon otherwise, the icon of the mode a tap switches
        // to.
        when (isNightMode(userToken)) {
            true -> {
                _binding?.nightMode?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.sun)
                )
            }

            false -> {
                _binding?.nightMode?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.moon)
                )
            }
        }
        _binding?.nightMode?.setOnClickListener {
            toggleTheme()
        }

        // Runs on every view creation, not only the first.
        homeViewModel.viewModelScope.launch(Dispatchers.IO) {
            homeViewModel.checkAlerts()
        }


        // This observer and the next ignore the emitted value and recheck the live connection; the
        // error panel shows only when offline and holding no data.
        homeViewModel.networkError.observe(viewLifecycleOwner) { isError ->
            if (!isNetworkAvailable() && !homeViewModel.hasData()) {
                _binding?.llRoot?.visibility = View.GONE
                _binding?.error?.visibility = View.VISIBLE
            } else {
                _binding?.llRoot?.visibility = View.VISIBLE
                _binding?.error?.visibility = View.GONE
            }
        }
        homeViewModel.offline.observe(viewLifecycleOwner) { isOffline ->
            if (!isNetworkAvailable() && !homeViewModel.hasData()) {
                _binding?.llRoot?.visibility = View.GONE
                _binding?.error?.visibility = View.VISIBLE
            } else {
                _binding?.llRoot?.visibility = View.VISIBLE
                _binding?.error?.visibility = View.GONE
            }
        }

        _binding?.tryagain?.setOnClickListener { reloadHome() }

        return rootView
    }

    /**
     * Stops the bell and clears both responses; the binding and rootView are kept for reuse.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bellTask?.cancel()
        bellTask = null
        if (::homeViewModel.isInitialized) {
            // Setting value must happen on the main thread, which lifecycle callbacks run on.
            homeViewModel.homeResponse?.value = null
            homeViewModel.homeBodyResponse?.value = null
        }
    }

    override fun onStart() {
        super.onStart()

    }


    /**
     * Clearing here means a return from another screen does not replay old home or product
     * responses into the observers.
     */
    override fun onPause() {
        if (::homeViewModel.isInitialized) {
            homeViewModel.homeResponse?.value = null
            homeViewModel.homeBodyResponse?.value = null
        }
        super.onPause()
        pendingRefresh = false
    }

    override fun onResume() {
        super.onResume()
        // Posted so tab styling is applied after the resumed layout settles.
        Handler(Looper.getMainLooper()).post {
            refreshTabs()
        }
    }

    /**
     * Delegates to MultiActionClickListener with mode 0, passing the banner as the clicked view.
     */
    private fun openDiscount(id: String) = MultiActionClickListener(this, 0).onClick(_binding?.banner)

    private fun navigateNotifications() = ShareDialogClickListener(this, 0).onClick(_binding?.notif)

    private fun toggleTheme() = ThemeToggleClickListener(this, 0).onClick(_binding?.nightMode)

    /** Try again: the panels as NavigationClickListener 0 sets them, and the categories fetched again while none are held. */
    private fun reloadHome() {
        NavigationClickListener(this, 0).onClick(_binding?.tryagain)
        // Refetches the home data only when the view model holds none.
        if (!homeViewModel.hasData()) homeViewModel.viewModelScope.launch(Dispatchers.IO) {
            homeViewModel.loadHomeData(JsonObject().apply { addProperty("package", "com.robicaservice.store") })
        }
    }

    /**
     * Runs synchronously on the calling thread, which is the main thread when called from the
     * posted block.
     */
    private fun selectTab(index: Int) = SelectTabRunnable(this, index).run()

    /** Highlights the selected category tab and dims the others. */
    private fun refreshTabs() = tabViews.forEach { (position, view) -> if (position == selectedTabIndex) highlightTab(view) else dimTab(view) }

    /**
     * Returns false when detached. On Android Q and later it is true only for an active network
     * with cellular, Wi-Fi or Ethernet transport; earlier versions use the legacy isConnected
     * flag.
     */
    fun isNetworkAvailable(): Boolean {
        if (context == null) {
            return false
        }
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
            }
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork?.isConnected == true
        }
        return false
    }
}
