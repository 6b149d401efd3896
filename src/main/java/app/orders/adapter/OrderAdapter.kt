/*
 * Shows orders in a RecyclerView list below two fixed header rows: a row of counts and a status
 * filter spinner. Orders are held by an AsyncListDiffer, and every adapter position from 2 on maps
 * to list index position minus 2. The differ's update callback adds the same two to its positions,
 * so registered observers such as OrderScrollListener see adapter positions. The spinner's
 * listener sends a status code to listener and stores the chosen position in selectedFilter, which
 * the spinner is set back to when its row is bound again. setup must run before the adapter gains
 * observers.
 */
package app.orders.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemOrderBinding
import app.binding.SpinnerBinding
import app.binding.SummaryRowBinding

import androidx.core.content.ContextCompat


import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.ixnodex.store.R
import com.ixnodex.store.models.orders.Data
import com.ixnodex.store.ui.order.list.OrderListFragment

import app.navigation.PersianDate
import app.navigation.formatTime
import app.navigation.formatWithCommas
import app.navigation.getFeatureIcons
import app.navigation.showToast

class OrderAdapter(val context : Context) : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {

    /**
     * Order rows pick a background from this list by the parent's priority, wrapping with modulo,
     * so any count of priorities reuses these four drawables.
     */
    companion object { val backgroundIcons = arrayListOf(
        R.drawable.icon_background_4,
        R.drawable.icon_background_3,
        R.drawable.icon_background_2,
        R.drawable.icon_background,)
        /** Labels of the status filter, "all" first; the filter listener maps each to its status code. */
        val statusLabels = arrayListOf("همه", "پرداخت شده", "در حال انجام", "انجام شده", "لغوشده", "لغو و عودت وجه", "درحال بررسی") }
    /**
     * This and the other two counts are only read when row 0 is bound, so a new value shows once
     * that row is bound again.
     */
    @JvmField var cancelledCount: Int = 0
    /**
     * Gets the status code chosen in the filter spinner: 200 for the first label, or 0 to 5 for
     * the others.
     */
    var listener: OrderListFragment.ItemClickListener? = null
    @JvmField var doneCount: Int = 0
    @JvmField var totalCount: Int = 0
    /**
     * Spinner position, not a status code; it starts at 0, the first label.
     */
    var selectedFilter = 0
    /** The differ's changes are told to the adapter two rows down, past the headers. */
    @JvmField val differ = AsyncListDiffer(object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 2, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 2, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 2, toPosition + 2)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 2, count, payload)
    }, AsyncDifferConfig.Builder(OrderDiffCallback()).build())

    /**
     * setHasStableIds throws once the adapter has observers, so call this before attaching the
     * adapter to a RecyclerView or calling setScrollListener.
     */
    fun setup() = setHasStableIds(true)

    /**
     * The observer gets adapter positions that already include the header offset from the differ
     * callback.
     */
    fun setScrollListener(observer: RecyclerView.AdapterDataObserver) = registerAdapterDataObserver(observer)

    /**
     * Two header rows come before the orders, so an empty list still gives a count of 2.
     */
    override fun getItemCount() = differ.currentList.size+2
    /**
     * Headers use ids 0 and 1; order rows use their orderId so stable ids follow an order when the
     * list shifts.
     */
    override fun getItemId(position: Int): Long {
        return when (position){
            0-> { 0 }
            1-> { 1 }
            else->{ differ.currentList[position-2].order.orderId.toLong() }
        }
    }
    /**
     * Type 0 is the counts row, type 1 the filter row, and type 2 every order row;
     * onCreateViewHolder picks its layout by these numbers.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0-> { 0 }
            1-> { 1 }
            else->{2}
        }


    /**
     * Common base so onBindViewHolder can tell the three row kinds apart with a type check on the
     * holder.
     */
    open inner class OrderViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    inner class ItemViewHolder(val binding: ItemOrderBinding) : OrderViewHolder(binding.root)
    inner class CountsHeaderViewHolder(val binding: SummaryRowBinding) : OrderViewHolder(binding.root)
    inner class FilterHeaderViewHolder(val binding : SpinnerBinding) : OrderViewHolder(binding.root)

    /**
     * Each branch inflates its layout and builds the binding by hand, looking up each child by id
     * and throwing NullPointerException naming the resource if a view is missing. The root is cast
     * to LinearLayoutCompat or CardView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        when (viewType) {
            0 -> { val view = LayoutInflater.from(parent.context).inflate(R.layout.orders_list_header_1, parent, false)
                val countCancell = ViewBindings.findChildViewById(view, R.id.count_cancell) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.count_cancell))
                val countDone = ViewBindings.findChildViewById(view, R.id.count_done) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.count_done))
                val countTotal = ViewBindings.findChildViewById(view, R.id.count_total) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.count_total))
                CountsHeaderViewHolder(SummaryRowBinding(view as LinearLayoutCompat, countCancell, countDone, countTotal)) }
            /**
             * The spinner gets its adapter and listener once, when the holder is created; binding
             * only sets its selection.
             */
            1->{ val view = LayoutInflater.from(parent.context).inflate(R.layout.orders_list_header_2, parent, false)
                val spinnerView = ViewBindings.findChildViewById(view, R.id.spinner2) as Spinner?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.spinner2))
                FilterHeaderViewHolder(
                    SpinnerBinding(view as LinearLayoutCompat, spinnerView).apply {
                        // Spinner positions match statusLabels indexes, which the filter listener
                        // reads back.
                        val adapter = ArrayAdapter(this@OrderAdapter.context, R.layout.item_spinner_simple, statusLabels).apply { setDropDownViewResource(R.layout.item_spinner) }
                        val spinner = spinner
                        spinner.adapter = adapter
                        spinner.onItemSelectedListener = filterSpinnerListener }
                ) }
            else->{
                // Order row layout; all ten child views must be present.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
                val dec = ViewBindings.findChildViewById(view, R.id.dec) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dec))
                val errorStatusDescription = ViewBindings.findChildViewById(view, R.id.error_status_description) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.error_status_description))
                val img = ViewBindings.findChildViewById(view, R.id.img) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img))
                val imgParrent = ViewBindings.findChildViewById(view, R.id.img_parrent) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_parrent))
                val orderId = ViewBindings.findChildViewById(view, R.id.order_id) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.order_id))
                val price = ViewBindings.findChildViewById(view, R.id.price) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.price))
                val sts = ViewBindings.findChildViewById(view, R.id.sts) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sts))
                val target = ViewBindings.findChildViewById(view, R.id.target) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.target))
                val time = ViewBindings.findChildViewById(view, R.id.time) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.time))
                val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                ItemViewHolder(ItemOrderBinding(view as CardView, dec, errorStatusDescription, img, imgParrent, orderId,
                    price, sts, target, time, title)) }
        }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        when (holder) {
            is CountsHeaderViewHolder -> {
                with(holder.binding) {
                    countCancell.text = cancelledCount.toString()
                    countDone.text = doneCount.toString()
                    countTotal.text = totalCount.toString()
                }
            }
            is FilterHeaderViewHolder -> {
                // Puts the spinner back on the last chosen label when the row is recycled or bound
                // again.
                holder.binding.spinner.setSelection(selectedFilter)
            }
            is ItemViewHolder -> {
                // Minus 2 skips the two header rows, so adapter position 2 is the first order.
                val order = differ.currentList[position-2]
                val n = backgroundIcons.size
                order.parent?.priority?.let { priority ->
                    val d = if (priority < n) {
                        ContextCompat.getDrawable(context, backgroundIcons[priority]) } else { ContextCompat.getDrawable(context, backgroundIcons[priority % n]) }
                    holder.binding.img.background = d
                }
                with(holder.binding) {
                    // Hidden on every bind so a recycled row keeps the error text only when the
                    // status below shows it again.
                    errorStatusDescription.visibility = View.GONE
                    // The parent's name and, when it has a valid URL, its image fill the upper
                    // part of the row. Nothing changes there when the parent is null.
                    order.parent?.let { parent->
                        dec.text = parent.name
                        val imgUrl = parent.img
                        if (URLUtil.isValidUrl(imgUrl)) {
                            Glide.with(dec.context)
                                .load(imgUrl).into(imgParrent)
                        }
                    }
                    val featureIcons = getFeatureIcons()
                    // isDiscount 0 shows the service's icon, title and price; any other value
                    // shows the parent's image, name and price instead.
                    val sval = order.order.isDiscount
                    if (sval==0){
                        img.apply {
                            // The first feature key found in the service image URL picks a bundled
                            // icon. Only when no key matches is a valid URL loaded with Glide.
                            val shmob = featureIcons.keys.find { key -> order.service?.img?.contains(key) == true }
                            val icon = shmob?.let { featureIcons[it] }
                            if (shmob!=null&&icon!=null) {
                                setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, icon))
                            }else if (URLUtil.isValidUrl(order.service?.img)) {
                                Glide.with(holder.itemView.context)
                                    .load(order.service?.img)
                                    .into(img)
                            }
                        }
                        title.text = order.service?.name
                        price.text = order.service?.price?.formatWithCommas()
                    }else{
                        // With no parent, title, price and image are left unchanged in this
                        // branch.
                        order.parent?.let { parent->
                            if (URLUtil.isValidUrl(parent.img)) {
                                Glide.with(dec.context)
                                    .load(parent.img).into(img)
                            }
                            title.text = parent.name
                            price.text = parent.price?.formatWithCommas()
                        }
                    }
                    // createdAt is read as date and time joined by "T". The date part is split on
                    // "-" into year, month and day for PersianDate, and the time part before any
                    // "." goes to formatTime. For example, "YYYY-MM-DDThh:mm:ss.fff" gives the day
                    // fields plus "hh:mm:ss".
                    val date = order.order.createdAt.split("T")
                    val day = date[0].split("-")
                    val time = date[1].split(".")
                    this.time.text = "${PersianDate(
                        day[0].toInt(),
                        day[1].toInt(),
                        day[2].toInt()
                    ).format()} - ${time[0].formatTime()}"
                    orderId.text = order.order.orderId.toString()
                    target.text = order.order.name
                    // A tap copies the raw value: the order name here, and the order id as text on
                    // the next line.
                    target.setOnClickListener { copyToClipboard("target", order.order.name) }
                    orderId.setOnClickListener { copyToClipboard("orderId", order.order.orderId.toString()) }
                    // Each case sets the status text and color and gives a drawable id for the
                    // shared call at the end. Statuses 3 and 4 set their own icon, show the error
                    // description and return. Any other value returns with sts left as it was.
                    val s = when (order.order.status) {
                        0 -> { sts.text="پرداخت شده"
                            sts.setTextColor(ContextCompat.getColor(context, R.color.subtitle_color))
                            R.drawable.payed }

                        1 -> { sts.text="در حال انجام"
                            sts.setTextColor(ContextCompat.getColor(context, R.color.subtitle_color))
                            R.drawable.pending }

                        2 -> { sts.text="انجام شده"
                            sts.setTextColor(ContextCompat.getColor(context, R.color.light_green))
                            R.drawable.completed }

                        // Returns from onBindViewHolder, so the shared drawable call at the end is
                        // skipped; the cancelled icon was set just above.
                        3 -> { sts.text="لغو شده"
                            sts.setTextColor(ContextCompat.getColor(context, R.color.fourth_color))
                            sts.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancelled, 0, 0, 0)
                            errorStatusDescription.visibility = View.VISIBLE
                            return
                        }

                        4 -> { sts.text="لغو و عودت وجه"
                            sts.setTextColor(ContextCompat.getColor(context, R.color.fourth_color))
                            sts.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancelled, 0, 0, 0)
                            errorStatusDescription.visibility = View.VISIBLE
                            return
                        }

                        5->{sts.text="درحال بررسی"
                            sts.setTextColor(ContextCompat.getColor(context, R.color.subtitle_color))
                            R.drawable.pending}

                        else->return}
                    // Reached only for statuses 0, 1, 2 and 5.
                    sts.setCompoundDrawablesWithIntrinsicBounds(s, 0, 0, 0) }
            }
        }
    }
    /**
     * Matches the chosen label by text, not position. The first label sends 200, and each other
     * label sends the status code of its meaning: 0 to 5 in label order.
     */
    val filterSpinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            when{
                statusLabels[position].toString() == "همه"-> {listener?.onItemClick(200) }
                statusLabels[position].toString() == "لغوشده"-> {listener?.onItemClick(3) }
                statusLabels[position].toString() == "انجام شده"-> {listener?.onItemClick(2) }
                statusLabels[position].toString() == "لغو و عودت وجه"-> {listener?.onItemClick(4) }
                statusLabels[position].toString() == "درحال بررسی"-> {listener?.onItemClick(5) }
                statusLabels[position].toString() == "در حال انجام"-> {listener?.onItemClick(1) }
                statusLabels[position].toString() == "پرداخت شده"-> {listener?.onItemClick(0) }
            }
            // Saved after the callback so the filter row can restore the selection when it is
            // bound again.
            selectedFilter = position
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Both checks use Data equality, so an order whose fields change counts as a removal plus an
     * insert rather than a change.
     */
    class OrderDiffCallback : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Puts the value on the system clipboard as plain text under the given label, then calls
     * showToast on the adapter's context.
     */
    fun copyToClipboard(label: String?, value: String?) {
        context.apply {
            val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText(label, value)
            clipboard.setPrimaryClip(clip)
            showToast(" کپی شد")
        }
    }


}
