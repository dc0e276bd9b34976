/*
 * Chat screen that lists messages in a RecyclerView. BaseFragment calls setupUI once the binding
 * exists. setupUI wires the menu icon, installs an empty MessageAdapter and then fills it with ten
 * default Message objects.
 */
package com.garrotra.mobilepos.ui.chat

import android.view.View
import androidx.navigation.fragment.findNavController
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.MessageAdapter
import com.garrotra.mobilepos.data.model.Message
import com.garrotra.mobilepos.databinding.FragmentChatBinding
import com.garrotra.mobilepos.ui.base.BaseFragment

class ChatFragment : BaseFragment<FragmentChatBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_chat

    private var messageAdapter: MessageAdapter? = null

    override fun setupUI() {
        // Order matters: the adapter must exist before prepareMessageList hands it data, or the
        // safe call skips the list.
        setListener()
        setUpAdapter()
        prepareMessageList()
    }

    private fun setListener() {
        // The !! holds because setupUI runs after onCreateView has set the binding.
        viewDataBinding!!.ivMenu.setOnClickListener(this)
    }

    private fun setUpAdapter() {
        messageAdapter = MessageAdapter(ArrayList())
        viewDataBinding!!.recyclerViewMessages.adapter = messageAdapter
    }

    private fun prepareMessageList() {
        val messageList = ArrayList<Message>()
        // i runs from 0 to 9, giving ten blank messages.
        for (i in 0 until 10) {
            messageList.add(Message())
        }
        messageAdapter?.notifyList(messageList)
    }

    override fun onClick(v: View?) {
        // Only ivMenu is handled, by popping the navigation back stack; clicks from other views do
        // nothing.
        when (v!!.id) {
            R.id.ivMenu -> findNavController().popBackStack()
        }
    }
}
