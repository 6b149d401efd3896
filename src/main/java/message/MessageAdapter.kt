package message

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixnodex.store.R
import com.ixnodex.store.models.message.Check

/** The notification list: title, text and date of each message. */
class MessageAdapter : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Check>() {
        override fun areItemsTheSame(oldItem: Check, newItem: Check) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Check, newItem: Check) = oldItem == newItem
    })

    class MessageViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notif_msg, parent, false)) {
        val title: TextView = itemView.findViewById(R.id.title)
        val msg: TextView = itemView.findViewById(R.id.msg)
        val date: TextView = itemView.findViewById(R.id.date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageViewHolder(parent)

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = differ.currentList[position]
        holder.title.text = message.title
        holder.msg.text = message.body
        holder.date.text = message.createdAt.substringBefore("T")
    }
}
