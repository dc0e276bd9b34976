/*
 * Feeds a RecyclerView from a list of Message models, inflating item_message rows whose holders
 * keep the sender-name and message text views. The list is held by reference and swapped whole
 * through notifyList, which redraws every row. The row count always follows the size of the
 * current list.
 */
package com.garrotra.mobilepos.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Message

class MessageAdapter(private var messageList: List<Message>) :
    RecyclerView.Adapter<MessageAdapter.ViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    fun notifyList(messageList1: List<Message>) {
        this.messageList = messageList1
        this.notifyDataSetChanged()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSenderName: TextView = itemView.findViewById(R.id.tvSenderName)
        var tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_message, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val messageModel = messageList[position]
        Log.e("onBindViewHolder", "onBindViewHolder " + messageModel)

    }

    override fun getItemCount(): Int {
        return messageList.size
    }


}
