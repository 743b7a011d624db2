/*
 * Drives a RecyclerView of saved cards. The constructor stores the list, the selection state and
 * the listener, and derives the margins from the screen width and height. Each CardViewHolder
 * sizes its icons from those values and wires a row click for selection and a delete-icon click
 * for removal. bindCard fills the label according to selectionMode and highlights the card whose
 * token equals selectedToken. It also passes a description and the label to static methods on
 * classes that it resolves at runtime. Selection changes go out through CardActionListener and
 * trigger a full rebind.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.SavedCardDetails;
import common.ClassResolver;

public class CardListAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept as passed, so the confirm listener and row clicks read the caller's list by
     * adapter position and it must stay in step with the adapter's notifications.
     */
    ArrayList<SavedCardDetails> items;
    private Activity activity;
    /**
     * The constructor replaces -1 with the caller's selectedId, and row clicks and delete
     * confirmations update it; the binding code marks rows by selectedToken, not by this index.
     */
    private int selectedPosition = -1;
    CardActionListener listener;
    /**
     * 1 labels the row from the credit card number and 2 from the gift card number; any other
     * value leaves the label untouched by bindCard.
     */
    private int selectionMode;
    int width;
    int height;
    /**
     * bindCard calls equals on this token, so it must be non-null while rows are bound.
     */
    private String selectedToken;
    private int largeMargin;
    private int topMargin;
    private int tinyMargin;
    private int dividerWidth;
    private int baseMargin;
    private int gapSmall;
    private int iconGap;
    private int gap;

    /**
     * These static accessors let the delete listeners reach private state; setSelectedPosition
     * returns the position it stored.
     */
    static int setSelectedPosition(CardListAdapter adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }

    static Activity getActivity(CardListAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCard((CardViewHolder) holder, position);
    }

    public CardListAdapter(Activity activity, ArrayList<SavedCardDetails> patientCardList,
                                  int width, int height,
                                  int viewType, int selectedId,
                                  CardActionListener listener, String selectedToken) {
        this.activity = activity;
        this.items = patientCardList;
        this.selectionMode = viewType;
        this.selectedPosition = selectedId;
        this.listener = listener;
        this.selectedToken = selectedToken;
        this.width = width;
        this.height = height;

        // On a 1080 x 1920 screen this gives largeMargin 140, tinyMargin 27, baseMargin 25,
        // iconGap 64, dividerWidth 28 and gapSmall 17, since each cast truncates toward zero.
        this.largeMargin = (int) (0.13 * width);
        this.topMargin = largeMargin;
        this.tinyMargin = (int) (0.025 * width);
        this.dividerWidth = (int) (0.0149 * height);
        this.baseMargin = (int) (0.024 * width);
        this.gapSmall = (int) (0.0089 * height);
        this.iconGap = (int) (0.06 * width);
        this.gap = iconGap;
    }

    public CardViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_card,
                parent, false);

        return new CardViewHolder(view);
    }

    public void bindCard(CardViewHolder holder, int position) {
        try {
            if (items != null) {
                // A null list binds nothing, and a null entry leaves a recycled row showing its
                // previous content.
                SavedCardDetails card = items.get(position);

                if (card != null) {
                    if (selectionMode == 1) {
                        String labelText = activity.getString(R.string.card_number_prefix)
                                + " " + lastDigits(card.getCreditCardNumber());

                        holder.label.setText(labelText);
                        holder.label.setTextColor(ContextCompat.getColor(
                                activity,
                                R.color.card_text
                        ));
                    } else if (selectionMode == 2) {
                        // With no gift card details the label is cleared and the delete icon hidden,
                        // so a recycled row keeps no earlier state.
                        if (card.getGiftCardDetails() != null) {
                            // A gift card without a number gets an empty label but still shows the
                            // delete icon.
                            GiftCardDetails giftDetails = card.getGiftCardDetails();
                            String label = giftDetails.getGiftCardNumber() != null
                                    ? activity.getString(R.string.card_number_prefix) + " "
                                    + lastDigits(giftDetails.getGiftCardNumber())
                                    : "";

                            holder.label.setText(label);
                            holder.deleteIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.label.setText("");
                            holder.deleteIcon.setVisibility(View.INVISIBLE);
                        }
                    }

                    // The same token comparison decides both the background and the left icon, so
                    // a row is highlighted exactly when its token equals selectedToken.
                    int backgroundRes = selectedToken.equals(card.getCreditCardToken())
                            ? R.drawable.bg_card_selected
                            : R.drawable.bg_card_unselected;
                    holder.container.setBackground(ContextCompat.getDrawable(activity, backgroundRes));

                    holder.leftIcon.setVisibility(
                            selectedToken.equals(card.getCreditCardToken()) ? View.VISIBLE : View.GONE
                    );

                    // The target classes are resolved at runtime from encoded ids
                    if (holder.leftIcon.getVisibility() == View.VISIBLE) {
                        // Both descriptions end with the label text, so the label must already be
                        // set above; the selected text starts with "you have selected" and the
                        // other with "Double tap to select".
                        String description = "you have selected "
                                + activity.getResources().getString(R.string.card_description)
                                + activity.getString(R.string.card_number_prefix)
                                + activity.getString(R.string.card_number_prefix)
                                + holder.label.getText().toString();

                        try {
                            // The element order must match write(View, String, String, boolean);
                            // false is autoboxed into the Object array.
                            Object[] args = {holder.container, description, "", false};
                            ((Class) ClassResolver.resolve((char) (15617 - Color.red(0)),
                                    View.resolveSize(0, 0) + 151, 24 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // original error rather than the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = "Double tap to select"
                                + activity.getString(R.string.card_number_prefix)
                                + holder.label.getText().toString();

                        try {
                            Object[] args = {holder.container, description, "", false};
                            ((Class) ClassResolver.resolve((char) (15617 - Drawable.resolveOpacity(0, 0)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 152,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // Reads a static field reflectively; its value is then passed where the
                    // invoked method declares a String, so invoke accepts it only if the field
                    // holds a String or null.
                    Object fieldValue = ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0, 0, 0) + 38760),
                            131 - (ViewConfiguration.getScrollBarSize() >> 8),
                            20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] views = {holder.label};
                    try {
                        Object[] args = {activity, fieldValue, views};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve((char) ((scrollFriction
                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38759),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 130,
                                20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave bindCard unchanged even though
            // onBindViewHolder declares none; the throw keyword only satisfies the compiler,
            // because the call never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * A three-character number is returned whole, a longer one yields its last four characters
     * (4111111111111111 gives 1111), and anything shorter yields null.
     */
    private String lastDigits(String cardNumber) {
        return cardNumber.length() == 3 ? cardNumber
                : cardNumber.length() > 3 ? cardNumber.substring(cardNumber.length() - 4) : null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * As an inner class it reads the adapter's margins, width and listener, so holders must be
     * created only after the constructor has set those values.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        final CardListAdapter owner;
        LinearLayout container;
        ImageView leftIcon;
        ImageView rightIcon;
        ImageView deleteIcon;
        TextView hiddenText;
        TextView label;
        LinearLayout contentLayout;
        ImageView checkIcon;

        public CardViewHolder(View itemView) {
            super(itemView);
            owner = CardListAdapter.this;

            container = itemView.findViewById(R.id.card_container);
            checkIcon = itemView.findViewById(R.id.check_icon);
            leftIcon = itemView.findViewById(R.id.left_icon);
            rightIcon = itemView.findViewById(R.id.right_icon);
            deleteIcon = itemView.findViewById(R.id.delete_icon);
            hiddenText = itemView.findViewById(R.id.hidden_text);
            label = itemView.findViewById(R.id.card_label);
            contentLayout = itemView.findViewById(R.id.content_layout);

            // These three views are hidden here, and nothing in this adapter makes them visible
            // again.
            rightIcon.setVisibility(View.GONE);
            checkIcon.setVisibility(View.GONE);
            hiddenText.setVisibility(View.GONE);

            LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) label.getLayoutParams();
            labelParams.setMargins(baseMargin * 2, gapSmall * 2, 0, gapSmall * 2);
            label.setLayoutParams(labelParams);

            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            containerParams.setMargins(baseMargin / 3, 0, baseMargin / 3, 0);
            container.setLayoutParams(containerParams);

            // With width 1080, leftIconSize is 41, checkIconSize and rightIconSize are 59 and
            // deleteIconSize is 50, so checkIcon becomes 150 by 118 and the delete icon 59 square.
            int leftIconSize = (int) (width * 0.038);
            int checkIconSize = (int) (width * 0.055);
            int rightIconSize = (int) (width * 0.055);
            int deleteIconSize = (int) (width * 0.047);

            RelativeLayout.LayoutParams checkParams = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
            checkParams.setMargins(baseMargin * 4, 0, 0, 0);
            checkParams.width = deleteIconSize * 3;
            checkParams.height = rightIconSize * 2;
            checkIcon.setLayoutParams(checkParams);

            RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
            leftParams.setMargins(0, gapSmall, baseMargin / 2, gapSmall);
            leftParams.width = leftIconSize;
            leftParams.height = leftIconSize;
            leftIcon.setLayoutParams(leftParams);

            RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightIcon.getLayoutParams();
            rightParams.width = checkIconSize;
            rightParams.height = checkIconSize;
            rightIcon.setLayoutParams(rightParams);
            rightParams.setMargins(0, 0, baseMargin * 5, 0);

            RelativeLayout.LayoutParams deleteParams = (RelativeLayout.LayoutParams) deleteIcon.getLayoutParams();
            deleteParams.setMargins(0, 0, baseMargin * 5, 0);
            deleteParams.width = checkIconSize;
            deleteParams.height = checkIconSize;
            deleteIcon.setLayoutParams(deleteParams);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row that is being removed or is not yet laid out reports NO_POSITION, and
                    // its click is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The index and token change before the listener runs, so the listener sees
                    // the new selection; notifyDataSetChanged then rebinds every row to move the
                    // highlight.
                    selectedPosition = getAdapterPosition();
                    selectedToken = items.get(getAdapterPosition()).getCreditCardToken();
                    listener.onCardSelected(items.get(getAdapterPosition()));
                    owner.notifyDataSetChanged();
                }
            });

            // The icon starts hidden, and only bindCard in mode 2 with gift card details shows it;
            // INVISIBLE keeps its space in the layout.
            deleteIcon.setVisibility(View.INVISIBLE);
            // One delete listener is created per holder and reused across rebinds; the card is
            // looked up only at confirmation time from the holder's current position.
            deleteIcon.setOnClickListener(new CardDeleteClickListener(this, CardListAdapter.this));
        }
    }
}
