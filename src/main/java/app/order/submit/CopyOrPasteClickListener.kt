/*
 * Handles two click actions chosen by kind: 0 pastes plain-text clipboard content into an edit
 * text of a SubmitFragment, and any other value copies a chat message's text to the clipboard and
 * shows a toast. target and payload are cast according to kind, so a caller that pairs them
 * wrongly makes the casts throw.
 */
package app.order.submit

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import binding.ChatMessageItemBinding
import app.navigation.showToast

import com.google.android.material.textfield.TextInputEditText
import com.ixnodex.store.models.ticket.msg.Data
import com.ixnodex.store.ui.order.submit.SubmitFragment

class CopyOrPasteClickListener(
    private val target: Any,
    private val kind: Int,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as SubmitFragment
                val editText = payload as TextInputEditText?
                val clipboardManager = fragment.requireContext().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // Only plain-text clips are pasted; with any other clip, or a null edit text, the
                // field stays unchanged.
                if (clipboardManager.hasPrimaryClip() &&
                    clipboardManager.primaryClipDescription!!.hasMimeType(
                        ClipDescription.MIMETYPE_TEXT_PLAIN
                    )
                ) {
                    // Only the first item of the clip is read.
                    val text = clipboardManager.primaryClip!!.getItemAt(0).text.toString()
                    editText?.setText(text)
                }
            }

            else -> {
                val binding = target as ChatMessageItemBinding
                val message = payload as Data
                val clipboardManager2 = binding.root.context.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // "label" is only the clip's user-visible description; the copied content is
                // message.text.
                clipboardManager2.setPrimaryClip(ClipData.newPlainText("label", message.text))
                showToast(binding.userMessageLayout.context, " کپی شد")
            }
        }
    }
}
