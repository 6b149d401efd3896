package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardStatsBinding
import app.navigation.PersianDate
import app.navigation.formatTime
import app.navigation.formatWithCommas
import com.ixnodex.store.R
import com.ixnodex.store.models.payhis.Data

/** The payment history rows (item_payment): store and status, amount, date. [filter] 0 all, 1 confirmed, 2 not confirmed. */
class PaymentHistoryAdapter : RecyclerView.Adapter<PaymentHistoryAdapter.PaymentViewHolder>() {
    var filter = 0
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Data, newItem: Data) = oldItem == newItem
    })

    class PaymentViewHolder(val binding: CardStatsBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows the records that pass the current filter ("true" is a confirmed payment). */
    fun show(records: List<Data>) =
        differ.submitList(records.filter { filter == 0 || (it.confirmed == "true") == (filter == 1) })

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)
        return PaymentViewHolder(CardStatsBinding(view as CardView, view.findViewById<TextView>(R.id.title),
            view.findViewById(R.id.date), view.findViewById(R.id.price)))
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.title.text = item.store + " - " + if (item.confirmed == "true") "موفق" else "ناموفق"
        holder.binding.amount.text = formatWithCommas(item.price.toIntOrNull() ?: 0) + " تومان"
        val (date, time) = (item.createdAt.split("T") + "").let { it[0] to it[1].substringBefore(".") }
        val ymd = date.split("-").mapNotNull { it.toIntOrNull() }
        holder.binding.subtitle.text =
            if (ymd.size == 3) PersianDate(ymd[0], ymd[1], ymd[2]).format() + " - " + time.formatTime() else item.createdAt
    }
}
