/*
 * Hosts a four-page ViewPager2 with a bottom TabLayout whose tabs use custom icon-and-label views,
 * and checks payment history each time the view is created. The view hierarchy, tab views and
 * pager adapter are built only on the first onCreateView and kept in rootLayout, binding, tabViews
 * and tabIconsByPosition for reuse. Each onCreateView attaches a TabLayoutMediator and a
 * TabPageChangeListener, and onDestroyView detaches both, so they exist once per view.
 * currentTabIndex is the shared state that the mediator, the listener and the delayed start-tab
 * styling all read to pick selected or deselected styling.
 */
package com.ixnodex.store.ui.home

import app.actions.ProfileFragment
import app.navigation.FragmentListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding.ItemSummaryBinding
import app.binding.TabPagerBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.payhis.PayHisResponse
import com.ixnodex.store.ui.order.list.OrderListFragment
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel
import com.ixnodex.store.ui.ticket.TicketFragment
import app.click.HomeFragment
import user.storage.AppPreferences

class ViewPagerFragment : Fragment() {

    /**
     * Set on the first onCreateView and not cleared in onDestroyView, so the same views survive
     * view recreation.
     */
    @JvmField var binding: TabPagerBinding? = null
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Index of the tab styled as selected. It is written from the start argument and by
     * TabPageChangeListener, and read by the mediator and the delayed restyle.
     */
    var currentTabIndex = INITIAL_TAB_INDEX
    private var rootLayout: ConstraintLayout? = null
    private lateinit var mainActivity: MainActivity
    /**
     * Maps each tab position to two drawable ids: index 0 is the unselected icon and index 1 is
     * the selected one.
     */
    private val tabIconsByPosition = HashMap<Int, ArrayList<Int>>()
    /**
     * Per-position custom tab views, created once and reattached to whichever Tab object the
     * mediator produces for that position.
     */
    private val tabViews = mutableMapOf<Int, ItemSummaryBinding>()
    private var tabMediator: TabLayoutMediator? = null
    private var pageChangeListener: TabPageChangeListener? = null

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Built once per fragment instance. Later calls reuse rootLayout, so the lateinit
        // profileViewModel and mainActivity are set only here, by the first call.
        if (rootLayout == null) {
            val root = inflater.inflate(R.layout.fragment_view_pager, container, false)
            // The app bar is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appbar_home_bottom) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.appbar_home_bottom)
                )
            }
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.home_bottom_tabs)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.home_bottom_tabs)
                )
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.pager)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.pager)
                )
            // Assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException.
            val layout = root as ConstraintLayout
            binding = TabPagerBinding(layout, tabLayout, viewPager)
            rootLayout = layout
            // Obtained from the activity's ViewModelProvider, so the instance is shared with other
            // fragments that request it from the same activity.
            profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
            mainActivity = activity as MainActivity
            val storeIcons = arrayListOf(R.drawable.store, R.drawable.store_selected)
            val historyIcons = arrayListOf(R.drawable.history, R.drawable.history_selected)
            val headphoneIcons = arrayListOf(R.drawable.headphone, R.drawable.headphone_selected)
            val profileIcons = arrayListOf(R.drawable.profile, R.drawable.profile_selected)
            // Positions 0 to 3 must line up with the order of tabLabels and with the order of
            // pages added to the adapter below.
            tabIconsByPosition[0] = storeIcons
            tabIconsByPosition[1] = historyIcons
            tabIconsByPosition[2] = headphoneIcons
            tabIconsByPosition[3] = profileIcons
            val tabLabels = arrayOf("فروشگاه", "سفارشات", "پشتیبانی", "پروفایل")
            for (i in tabLabels.indices) {
                val tabTitle = tabLabels[i]
                // Custom view shown inside each bottom tab
                val tabView = layoutInflater.inflate(R.layout.item_main_tablayout_tab, null, false)
                val image = ViewBindings.findChildViewById<AppCompatImageView>(tabView, R.id.image)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + tabView.resources.getResourceName(R.id.image)
                    )
                val name = ViewBindings.findChildViewById<TextView>(tabView, R.id.name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + tabView.resources.getResourceName(R.id.name)
                    )
                val viewDataBinding = ItemSummaryBinding(image, name, tabView as LinearLayoutCompat)
                viewDataBinding.name.text = tabTitle
                // Every tab starts with its unselected icon; the mediator or the listener applies
                // the selected state later.
                activity?.let { hostActivity ->
                    tabIconsByPosition[i]?.let { icons ->
                        viewDataBinding.image.setImageDrawable(
                            ContextCompat.getDrawable(hostActivity, icons[0])
                        )
                    }
                }
                tabViews[i] = viewDataBinding
            }
            binding?.pager?.let { pager ->
                pager.isSaveEnabled = false
                val fragments = ArrayList<Fragment>()
                fragments.add(HomeFragment())
                fragments.add(OrderListFragment())
                fragments.add(TicketFragment())
                fragments.add(ProfileFragment())
                // The list order fixes which page each tab position shows.
                pager.adapter = FragmentListAdapter(this, fragments)
            }
        }
        // Everything from here runs on every onCreateView, including when the cached view is
        // reused.
        val tokenSharedPreferences = AppPreferences(requireContext())

        val headers = JsonObject()
        headers.addProperty("token", tokenSharedPreferences.getToken())
        headers.addProperty("package", "com.ixnodex.store")
        profileViewModel.requestPayHis(headers)
        // Creates the LiveData if the view model has none, so observe below has a target.
        if (profileViewModel.payHisResult == null) {
            profileViewModel.payHisResult = MutableLiveData()
        }

        // Bound to viewLifecycleOwner, so this observer is removed when the view is destroyed.
        profileViewModel.payHisResult?.observe(viewLifecycleOwner) {
            val responseObj = it as PayHisResponse?
            if (responseObj != null) {
                if (responseObj.success) {
                    val responseData = responseObj.data
                    val responseSize = responseData.size
                    // Remember whether a confirmed purchase of at least 50000 exists
                    for (i in 0 until responseSize) {
                        // Example: with entries priced 30000 (confirmed) and 60000 (confirmed
                        // "true"), the first fails the price check and the second sets the flag
                        // and ends the loop.
                        if (responseObj.data[i].price.toDouble() >= 50000.0) {
                            if (responseObj.data[i].confirmed == "true") {
                                // The flag is only ever set to true here; this class never clears
                                // it.
                                tokenSharedPreferences.prefs.edit()
                                    .putBoolean("PurchasedFifty", true).apply()
                                break
                            }
                        }
                    }
                }
            }
        }
        // Optional start page. getInt returns 0 when the key is missing.
        arguments?.let { args ->
            val position = args.getInt("startingFragmentIndex")
            currentTabIndex = position
            binding?.pager?.currentItem = position
            // After 200 ms the start tab is restyled as selected, by which time the mediator below
            // has attached and created the tabs.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.tabs?.getTabAt(currentTabIndex)?.let { tab ->
                    setTabSelected(tab, currentTabIndex)
                }
            }, 200)
            // Removing the key means a later onCreateView on a reused view keeps the current page
            // instead of jumping back.
            args.remove("startingFragmentIndex")
        }
        binding?.apply {
            // On attach the mediator creates one tab per page and styles each by comparing its
            // position with currentTabIndex. For example, currentTabIndex 2 gives tab 2 the
            // selected icon and the other tabs the unselected one.
            tabMediator = TabLayoutMediator(tabs, pager) { tab, position ->
                if (position == currentTabIndex) {
                    setTabSelected(tab, position)
                } else {
                    setTabDeselected(tab, position)
                }
            }.also { it.attach() }
            val listener = TabPageChangeListener(
                this,
                this@ViewPagerFragment
            )
            // Kept so that onDestroyView can unregister this same instance.
            pageChangeListener = listener
            pager.registerOnPageChangeCallback(listener)
        }

        // Registered against the view lifecycle, so it is removed together with the view.
        mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // From any page after the first, back returns to page 0; for example, page 3 goes to
            // 0.
            if (binding?.pager?.currentItem!! > INITIAL_TAB_INDEX) {
                binding?.pager?.currentItem = INITIAL_TAB_INDEX
            } else {
                // On page 0 the activity finishes only when the nav host has no back stack
                // entries; otherwise the enabled callback consumes the press and nothing happens.
                if (mainActivity.navHostFragment?.childFragmentManager?.backStackEntryCount == 0) {
                    mainActivity.finish()
                }
            }
        }

        // Returns the cached root, so the same view instance is handed back after recreation.
        return rootLayout!!
    }

    /**
     * The tab views and icon map are cleared only when the fragment itself is destroyed, not when
     * its view is.
     */
    override fun onDestroy() {
        tabViews.clear()
        tabIconsByPosition.clear()
        super.onDestroy()
    }

    /**
     * Applies unselected styling: icons[0] and bottom_tabs_color. Does nothing when the fragment
     * has no activity or the position has no icon entry.
     */
    fun setTabDeselected(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        activity?.let { hostActivity ->
            tabIconsByPosition[position]?.let { icons ->
                tabViews[position]?.image?.setImageDrawable(
                    ContextCompat.getDrawable(hostActivity, icons[0])
                )
                tabViews[position]?.name?.setTextColor(
                    ContextCompat.getColor(hostActivity, R.color.bottom_tabs_color)
                )
                // Reassigning the cached view lets a new Tab from a reattached mediator show it.
                tab.customView = tabViews[position]?.root
            }
        }
    }

    /**
     * Mirrors setTabDeselected, using icons[1] and secondary_color, under the same no-activity and
     * missing-position conditions.
     */
    fun setTabSelected(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        activity?.let { hostActivity ->
            tabIconsByPosition[position]?.let { icons ->
                tabViews[position]?.image?.setImageDrawable(
                    ContextCompat.getDrawable(hostActivity, icons[1])
                )

                tabViews[position]?.name?.setTextColor(
                    ContextCompat.getColor(hostActivity, R.color.secondary_color)
                )
                tab.customView = tabViews[position]?.root
            }
        }
    }

    /**
     * Detaches the mediator and unregisters the listener so the next onCreateView can attach fresh
     * ones without duplicates; binding is kept.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        pageChangeListener?.let { binding?.pager?.unregisterOnPageChangeCallback(it) }
        pageChangeListener = null
        super.onDestroyView()
    }
}
