package app;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.InboxMessage;

/**
 * The inbox list: day headers (code -1) and messages under them, unread ones in bold. A tap opens
 * a message (its text in full, marked read); a long press selects it for deletion: the listener is
 * told its code and the screen's delete button shows.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.Holder> {

    /** Told the code of the message chosen for deletion. */
    public interface UserIdListener {
        void onUserIdChanged(Long id);
    }

    private final List<InboxMessage> messages;
    private final UserIdListener listener;

    public MessagesAdapter(Context context, List<InboxMessage> messages, UserIdListener listener,
            MessagesActivity activity) {
        this.messages = messages;
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(com.jalvivio.client.android.app.R.layout.inbox_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final InboxMessage message = messages.get(position);
        boolean header = message.getCode() == -1L;
        // Both views are set on every bind, because a holder may have shown the other kind of row
        // before.
        holder.day.setVisibility(header ? View.VISIBLE : View.GONE);
        holder.text.setVisibility(header ? View.GONE : View.VISIBLE);
        if (header) {
            holder.day.setText(message.getMessage());
            // The handlers are cleared so that a reused holder that showed a message does not keep
            // them on a header.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        holder.text.setText(message.getMessage());
        // A collapsed message shows one line; an expanded one has no line limit.
        holder.text.setMaxLines(message.isExpand() ? Integer.MAX_VALUE : 1);
        holder.text.setTypeface(message.isMessageRead() ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        holder.itemView.setSelected(message.isSelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                message.setExpand(!message.isExpand());
                message.setMessageRead(true);
                // This redraws every row, because this row's bold style and line count have
                // changed.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only one message is selected at a time, so every other one is deselected.
                for (InboxMessage other : messages) {
                    other.setSelect(other == message);
                }
                listener.onUserIdChanged(Long.valueOf(message.getCode()));
                // deleteAllButton is a static field of MessagesActivity, not a view of this
                // adapter.
                MessagesActivity.deleteAllButton.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
                // Returning true consumes the long press, so the click handler does not also run.
                return true;
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView day;
        final TextView text;

        Holder(View view) {
            super(view);
            day = (TextView) view.findViewById(com.jalvivio.client.android.app.R.id.inbox_day);
            text = (TextView) view.findViewById(com.jalvivio.client.android.app.R.id.inbox_text);
        }
    }
}
