/*
 * Keeps the message list it was given and changes it only through addMessage and clearMessages,
 * each of which tells the RecyclerView what changed. The view type of a row is the layout resource
 * itself, chosen by isUser. That lets onCreateViewHolder inflate viewType directly, and each
 * holder only fills bubble_text.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import welrario.all.language.translator.free.R;

/**
 * The chat list of the chat and voice screens (online and offline): the user's messages as right
 * bubbles, the replies as left bubbles, in the order they were added.
 */
public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.BubbleHolder> {
    public final Context context;
    /**
     * The caller's list itself is kept; changes made to it from outside skip the notifications
     * below.
     */
    public final List<ChatMessage> messages;

    public ChatAdapter(Context context, List messages) {
        this.context = context;
        this.messages = messages;
    }

    public final void addMessage(ChatMessage message) {
        messages.add(message);
        // The new message sits at the last index: adding to 3 messages gives size 4, so position 3
        // is reported and only that row is laid out.
        notifyItemInserted(messages.size() - 1);
    }

    public final void clearMessages() {
        messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).isUser ? R.layout.chat_bubble_user : R.layout.chat_bubble_reply;
    }

    @Override
    public BubbleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BubbleHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BubbleHolder holder, int position) {
        holder.text.setText(messages.get(position).text);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static final class BubbleHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public BubbleHolder(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.bubble_text);
        }
    }
}
