/*
 * Shows a list of saved payment cards in a RecyclerView, styling each row from its card data and
 * sizing the row's views from the width and height given to the constructor. The constructor
 * starts a LoadCardsTask whose auto-recharge status sets the enrolled flag, and that flag later
 * picks which delete confirmation an icon click shows. Confirming a delete stores the card's last
 * four digits and saved card code in adapter fields, then runs a DeleteCardTask that reads them on
 * its background thread, shows a wait indicator, and on a non-null result calls back into the
 * hosting activity. The hosting activity must implement CardActionListener and
 * CardsChangedListener, because button clicks and delete results are cast to those types.
 */
package app;

import o.DialogHelper;
import shared.DialogButtonListener;
import o.ApiException;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

import common.ClassResolver;
import o.ApiException;

public class SavedCardListAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private Context context;
    private Activity activity;
    private List<SavedCardDetails> cards;
    private int width;
    private int height;
    private Typeface typeface;
    private Typeface boldTypeface;
    /**
     * Written by LoadCardsTask.doInBackground on a worker thread and read back in its
     * onPostExecute; it stays null until a status call succeeds.
     */
    private AutoRechargeStatus service;
    /**
     * Stays false until LoadCardsTask finishes with a non-null status, so icon clicks before then
     * take the not-enrolled path.
     */
    private boolean enrolled;
    /**
     * Set from the confirmed card just before DeleteCardTask.execute(); the task reads them later
     * in doInBackground rather than taking parameters.
     */
    private String lastFour, savedCardCode;

    /**
     * Both this and tablet must be true for the shared dialog to be used as the delete wait
     * indicator; otherwise a ProgressDialog is built per task.
     */
    private boolean useDialog;
    private boolean tablet;
    /**
     * Created once in the constructor and shown and dismissed by every DeleteCardTask that takes
     * the tablet path.
     */
    private Dialog dialog;

    /**
     * The width and height are kept for CardViewHolder, which derives all row margins and view
     * sizes from them.
     */
    public SavedCardListAdapter(Activity activity, Context context, List<SavedCardDetails> cards, int width, int height, Typeface typeface, Typeface boldTypeface) {
        super();
        this.context = context;
        this.activity = activity;
        this.cards = cards;
        this.width = width;
        this.height = height;
        this.typeface = typeface;
        this.boldTypeface = boldTypeface;

        // The status fetch starts before the reflective setup below, so it runs even if that setup
        // later throws. AsyncTask.execute has to be called on the UI thread.
        LoadCardsTask task= new LoadCardsTask();
        task.execute();

        try {
            try{
                // Looks up a class through ClassResolver and invokes a static method on it with
                // the activity; the Boolean it returns becomes useDialog.
                useDialog = ((Boolean)((Class) ClassResolver.resolve((char)(15617-(android.os.Process.getThreadPriority(0)+20 >>6)), 152- (android.os.SystemClock.elapsedRealtime() > 0 ? 1 : (android.os.SystemClock.elapsedRealtime() == 0 ? 0 : -1)), 24+(ViewConfiguration.getMinimumFlingVelocity() >>16 ))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class}).invoke(null, (Object[]) new Activity[]{activity})).booleanValue();
            }catch(Throwable e){
                // Method.invoke wraps whatever the target throws in an InvocationTargetException,
                // so throwing the cause surfaces the target's own exception; a throwable with no
                // cause is thrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Read from a boolean resource, so the value depends on the device's resource
            // qualifiers.
            tablet = activity.getResources().getBoolean(ResourceIds.bool.is_tablet);

            try{
                // A static factory on a resolved class builds the shared Dialog from the activity.
                this.dialog = ((Dialog)((Class) ClassResolver.resolve((char)(15617- (ViewConfiguration.getPressedStateDuration() >>16)),TextUtils.getOffsetBefore("", 0) +151, 24+(ViewConfiguration.getPressedStateDuration() >>16) )).getMethod("PlaybackStateCompat", new Class[]{Context.class}).invoke(null, new Object[] { activity }));
            }catch(Throwable e){
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // rethrow lets a checked Throwable leave the constructor without a throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder this adapter creates is a CardViewHolder, which is what makes the cast in
        // onBindViewHolder hold.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        fillViewHolder((CardViewHolder) holder, position);
    }

    public CardViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.card_item, parent, false);
        return new CardViewHolder(view);
    }

    public void fillViewHolder(final CardViewHolder holder, int position) {
        holder.nameText.setTypeface(boldTypeface);
        holder.lastFourText.setTypeface(boldTypeface);

        // The card comes from holder.getAdapterPosition() rather than the position argument, and
        // the click listeners below use the same lookup.
        final SavedCardDetails card = cards.get(holder.getAdapterPosition());
        holder.nameText.setText(card.getCardHolderName());
        holder.lastFourText.setText(context.getResources().getString(ResourceIds.string.card_ending) + card.getLastFour());

        String type = card.getCardType();

        // A type that matches none of these six names sets no logo, so the view keeps whatever
        // background it already had.
        if(type.equals("VISA"))
            holder.cardLogo.setBackgroundResource(ResourceIds.drawable.visa);
        if(type.equals("MASTERCARD"))
            holder.cardLogo.setBackgroundResource(ResourceIds.drawable.mastercard);
        if(type.equals("AMEX"))
            holder.cardLogo.setBackgroundResource(ResourceIds.drawable.amex);
        if(type.equals("DISCOVER"))
            holder.cardLogo.setBackgroundResource(ResourceIds.drawable.discover);
        if(type.equals("DINERS_CLUB"))
            holder.cardLogo.setBackgroundResource(ResourceIds.drawable.diners_club);
        if(type.equals("JCB"))
            holder.cardLogo.setBackgroundResource(ResourceIds.drawable.jcb);

        // The else branch restores the values the holder captured when it was built, so a recycled
        // holder that last showed the default card does not keep its highlight.
        if(card.getPayByMobileDefault()){
            holder.defaultIcon.setVisibility(ImageView.VISIBLE);
            holder.nameText.setTextColor(context.getResources().getColor(ResourceIds.color.default_card_text));
            holder.lastFourText.setTextColor(context.getResources().getColor(ResourceIds.color.default_card_text));
            holder.getCardLayout().setBackground(context.getResources().getDrawable(ResourceIds.drawable.default_card_background));
        } else {
            holder.defaultIcon.setVisibility(holder.plainIconVisibility);
            holder.nameText.setTextColor(holder.plainNameColor);
            holder.lastFourText.setTextColor(holder.plainLastFourColor);
            holder.getCardLayout().setBackground(holder.plainBackground);
        }

        // Passes the current position and card to the activity; an activity that does not
        // implement CardActionListener throws ClassCastException here.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CardActionListener)activity).onCardAction(holder.getAdapterPosition(), cards.get(holder.getAdapterPosition()));
            }
        });

        holder.getIconView().setOnClickListener(new View.OnClickListener() {

            // These static fields belong to the anonymous class, so every row's listener shares
            // the same flowState and flowSeed; decodeKey is the XOR value used by decode.
            private static byte decodeKey = 18;
            private static int flowState;
            private static int flowSeed = 1;

            @Override
            public void onClick(View v) {
                // Worked example with the initial flowSeed of 1: seed is 108, flowState becomes
                // 108 and parity is 0, so the first test checks whether exactly one card is left.
                int seed = flowSeed + 107;
                flowState = seed % 128;
                int parity = seed % 2;
                // When this test passes, the confirmation leads straight to deletion, whatever the
                // enrolled flag or the card's default status.
                if (parity == 0 ? cards.size() == 1 : cards.size() == 0) {
                    Activity activity2 = (Activity) context;
                    String message = context.getString(ResourceIds.string.delete_card_confirm);
                    // A message starting with the four-character prefix has the prefix removed, is
                    // passed through decode and interned; any other message is shown as it is.
                    DialogHelper.showDialog(activity2, "", message.startsWith("'(+,") ? decode(message.substring(4)).intern() : message, "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                        @Override
                        public void onButtonClick(int buttonId, Dialog dialog, String title) {
                            if (buttonId == ResourceIds.id.dialog_positive_button) {
                                // The fields are filled before execute() because DeleteCardTask
                                // reads them on its worker thread instead of taking arguments.
                                lastFour = cards.get(holder.getAdapterPosition()).getLastFour();
                                savedCardCode = cards.get(holder.getAdapterPosition()).getSavedCardCode();
                                DeleteCardTask task = new DeleteCardTask();
                                task.execute();

                                dialog.dismiss();
                            }
                            else if (buttonId == ResourceIds.id.dialog_negative_button) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else if (!enrolled) {
                    // With flowSeed 1, next is 68, which is even, so the else-if at the end of the
                    // labeled block is the test that runs.
                    int next = flowSeed + 67;
                    flowState = next % 128;
                    // Breaking out of this block skips the default-card notice and falls through
                    // to the delete confirmation; reaching the end of the block shows the notice
                    // instead.
                    showDelete: {
                        if (next % 2 != 0) {
                            boolean isDefault = cards.get(holder.getAdapterPosition()).getPayByMobileDefault();
                            // always throws NullPointerException
                            int length = ((Object[]) null).length;
                            if (!isDefault) {
                                break showDelete;
                            }
                        } else if (!cards.get(holder.getAdapterPosition()).getPayByMobileDefault()) {
                            break showDelete;
                        }
                        // the default card cannot be deleted while not enrolled
                        Activity activity23 = (Activity) context;
                        String title = context.getString(ResourceIds.string.default_card_title);
                        String message = context.getString(ResourceIds.string.default_card_message);
                        DialogHelper.showDialog(activity23, title, message, "OK", DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
                            @Override
                            public void onButtonClick(int buttonClicked, Dialog dialog, String msg) {
                                if (buttonClicked == ResourceIds.id.dialog_positive_button) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        // Ends the click after the notice so that no delete confirmation follows.
                        return;
                    }
                    // Reached for a non-default card while the user is not enrolled.
                    Activity activity22 = (Activity) context;
                    String message = context.getString(ResourceIds.string.delete_card_confirm);
                    if (message.startsWith("'(+,")) {
                        message = decode(message.substring(4)).intern();
                        // flowSeed moves only when the prefixed message is decoded. Example: with
                        // next 68, flowState is 68 and flowSeed becomes (68 + 121) % 128 = 61, so
                        // the next click computes seed 168 and parity 0 again.
                        flowSeed = (flowState + 121) % 128;
                    }
                    DialogHelper.showDialog(activity22, "", message, "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                        @Override
                        public void onButtonClick(int buttonId, Dialog dialog, String title) {
                            if (buttonId == ResourceIds.id.dialog_positive_button) {
                                lastFour = cards.get(holder.getAdapterPosition()).getLastFour();
                                savedCardCode = cards.get(holder.getAdapterPosition()).getSavedCardCode();
                                DeleteCardTask task = new DeleteCardTask();
                                task.execute();

                                dialog.dismiss();
                            }
                            else if (buttonId == ResourceIds.id.dialog_negative_button) {
                                dialog.dismiss();
                            }
                        }
                    });
                }else{
                    // When enrolled, every card, the default included, gets the same delete
                    // confirmation.
                    Activity activity24 = (Activity) context;
                    String message = context.getString(ResourceIds.string.delete_card_confirm);
                    if (message.startsWith("'(+,")) {
                        message = decode(message.substring(4)).intern();
                        // flowState here still holds seed % 128 from the top of onClick; with
                        // flowSeed 1 that is 108, and (108 + 91) % 128 gives a new flowSeed of 71.
                        flowSeed = (flowState + 91) % 128;
                    }
                    DialogHelper.showDialog(activity24, "", message, "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                        @Override
                        public void onButtonClick(int buttonId, Dialog dialog, String title) {
                            if (buttonId == ResourceIds.id.dialog_positive_button) {
                                lastFour = cards.get(holder.getAdapterPosition()).getLastFour();
                                savedCardCode = cards.get(holder.getAdapterPosition()).getSavedCardCode();
                                DeleteCardTask task = new DeleteCardTask();
                                task.execute();

                                dialog.dismiss();
                            }
                            else if (buttonId == ResourceIds.id.dialog_negative_button) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }

            // Base64-decodes, reverses and XORs the text with the key
            private String decode(String s) {
                // Flag 0 is Base64.DEFAULT. The output runs back to front: for three input bytes,
                // decoded[0] comes from encoded[2] and decoded[2] from encoded[0], each XORed with
                // decodeKey.
                byte[] encoded = Base64.decode(s, 0);
                byte[] decoded = new byte[encoded.length];
                for (int i = 0; i < encoded.length; i++) {
                    decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ decodeKey);
                }
                // The resulting bytes are read as UTF-8 to form the string.
                return new String(decoded, StandardCharsets.UTF_8);
            }
        });
    }

    /**
     * The result type is Object so that onPostExecute can tell exception results from a JSON
     * response by their runtime type.
     */
    class  DeleteCardTask extends AsyncTask<Void, Void, Object> {

        private ProgressDialog progressDialog;
        /**
         * Stays null when deleteSavedCreditCard throws ApiException, and that null result skips
         * the activity callback in onPostExecute.
         */
        JSONObject json = null;

        private DeleteCardTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                boolean isOnline;
                try{
                    // A static method on a resolved class reports whether the device is online,
                    // given the context.
                    isOnline = ((Boolean)((Class) ClassResolver.resolve((char)((ViewConfiguration.getTouchSlop() >>8)+15617), 151- TextUtils.getOffsetAfter("", 0), 24-(android.os.Process.myPid()>>22))).getMethod("MediaSessionCompat$Token", new Class[]{Context.class}).invoke(null, new Object[] { context })).booleanValue();
                }catch(Throwable e){
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When offline, a static write method shows the connect_server text, and
                // cancel(true) means onPostExecute is not called for this task; the return keeps
                // the wait indicator from being shown.
                if (!isOnline) {
                    try{
                        ((Class) ClassResolver.resolve((char)(15617- (KeyEvent.getMaxKeyCode() >>16)), (TypedValue.complexToFloat(0) > 0 ? 1 : (TypedValue.complexToFloat(0) == 0 ? 0 : -1)) + 151, 24- View.MeasureSpec.getMode(0))).getMethod("write", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{(Activity)context, context.getResources().getString(ResourceIds.string.connect_server), Boolean.valueOf(true)});
                    }catch(Throwable e){
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }

                // The same tablet && useDialog test is repeated in onPostExecute, so the indicator
                // dismissed there is the one shown here.
                if(tablet && useDialog)
                    dialog.show();
                else {
                    try{
                        // A factory builds the ProgressDialog from the activity, the please_wait
                        // resource id passed twice, and this task.
                        this.progressDialog = ((ProgressDialog)((Class) ClassResolver.resolve((char) (android.text.AndroidCharacter.getMirror('0') + 15569), (android.os.SystemClock.elapsedRealtimeNanos() > 0 ? 1 : (android.os.SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1)) + 150, 24- View.resolveSizeAndState(0, 0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, Integer.TYPE, Integer.TYPE, AsyncTask.class}).invoke(null, new Object[] { activity, Integer.valueOf(ResourceIds.string.please_wait), Integer.valueOf(ResourceIds.string.please_wait), this }));
                    }catch(Throwable e){
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The dialog cannot be cancelled by touch or by the back key, so it stays up
                    // until onPostExecute dismisses it.
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                try{
                    // Reads a service object from a static field of a resolved class and calls
                    // deleteSavedCreditCard with the lastFour and savedCardCode stored when the
                    // delete was confirmed.
                    json = (JSONObject)((ApiService)((Class) ClassResolver.resolve((char)(15617- (AudioTrack.getMinVolume() >0 ? 1 : (AudioTrack.getMinVolume() == 0 ? 0 : -1))), 151+TextUtils.indexOf("", "", 0, 0), 23+(ViewConfiguration.getScrollFriction() > 0 ? 1 : (ViewConfiguration.getScrollFriction() == 0 ? 0 : -1)))).getField("setHideOnContentScrollEnabled").get(null)).deleteSavedCreditCard(context, lastFour, savedCardCode);
                }catch(ApiException error){
                    error.printStackTrace();
                    // The message is copied into a final local so the Runnable can use it; the
                    // Runnable goes through runOnUiThread because doInBackground runs off the UI
                    // thread.
                    final String message = error.getMessage();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                try{
                                    ((Class) ClassResolver.resolve((char)(15617- Color.argb(0,0,0,0)), 152- (android.os.Process.getElapsedCpuTime() >0 ? 1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : -1)), 24-Color.red(0))).getMethod("write", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{activity, message, Boolean.valueOf(true)});
                                }catch(Throwable e){
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }
                    });
                }
                // This is the JSON response, or null after an ApiException.
                return json;
            } catch (Throwable t) {
                // Any other throwable escapes doInBackground through rethrow and is not turned
                // into a result.
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // The wait indicator is dismissed in the ApiException branch and on the common path
            // below, but not in the NumberFormatException branch, which returns first.
            super.onPostExecute(result);

            if (result instanceof ServerException) {
                ((ServerException)result).printStackTrace();
            } else if (result instanceof ApiException) {
                ((ApiException)result).getMessage();
                if(tablet && useDialog)
                    dialog.dismiss();
                else if(progressDialog!=null) {
                    progressDialog.dismiss();
                    progressDialog=null;
                }
                return;
            } else if (result instanceof NumberFormatException) {
                ((NumberFormatException)result).getMessage();
                return;
            }

            // Dismisses the indicator that onPreExecute chose under the same condition; clearing
            // progressDialog stops a later call from dismissing it twice.
            if(tablet && useDialog)
                dialog.dismiss();
            else if(progressDialog!=null) {
                progressDialog.dismiss();
                progressDialog=null;
            }

            // A null result, as after an ApiException, dismisses the indicator but does not notify
            // the activity; the activity must implement CardsChangedListener.
            if(result!=null){
                ((CardsChangedListener)activity).onCardsChanged();
            }
        }
    }

    /**
     * Fetches the auto-recharge status once when the adapter is constructed so that enrolled can
     * be set.
     */
    class LoadCardsTask extends AsyncTask<Void, Void, Object> {

        private LoadCardsTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                boolean isOnline;
                try{
                    // Same online check as DeleteCardTask, but given the activity rather than the
                    // context.
                    isOnline = ((Boolean)((Class) ClassResolver.resolve((char)(15616 - MotionEvent.axisFromString("")), 151- (ViewConfiguration.getWindowTouchSlop() >>8), 25-(ViewConfiguration.getScrollFriction() > 0 ? 1 : (ViewConfiguration.getScrollFriction() == 0 ? 0 : -1)))).getMethod("MediaSessionCompat$Token", new Class[]{Context.class}).invoke(null, new Object[] { activity })).booleanValue();
                }catch(Throwable e){
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // No return follows cancel(true) because nothing else in this method comes after
                // it.
                if (!isOnline) {
                    try{
                        ((Class) ClassResolver.resolve((char)((AudioTrack.getMinVolume() > 0 ? 1 : (AudioTrack.getMinVolume() == 0 ? 0 : -1)) + 15617), (PointF.length(0,0) > 0 ? 1 : (PointF.length(0,0) == 0 ? 0 : -1)) + 151, 24- (ViewConfiguration.getScrollBarSize() >>8))).getMethod("write", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{activity, activity.getResources().getString(ResourceIds.string.connect_server), Boolean.valueOf(true)});
                    }catch(Throwable e){
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // The status is requested with the application context, and the result is stored
                // in the service field as well as being returned.
                service = (AutoRechargeStatus)((ApiService)((Class) ClassResolver.resolve(
                        (char)(15617 - (ViewConfiguration.getKeyRepeatTimeout() >>16 ) & 0xFFFFFFFF), 151+ ExpandableListView.getPackedPositionType(0l),
                        24- (KeyEvent.getMaxKeyCode() >>16))).getField("setHideOnContentScrollEnabled").get(null)).getAutoRechargeStatus(context.getApplicationContext());
            } catch (ApiException error) {
                // An ApiException is only printed, so the method goes on to return service, which
                // is null on the first run.
                error.printStackTrace();
            }catch(Exception e){
                // Any other Exception becomes the task result, and onPostExecute ignores it.
                return e;
            }
            return service;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Exception results leave enrolled unchanged, at false unless an earlier status set
            // it.
            if (result instanceof ApiException) {
                return;
            } else if (result instanceof Exception) {
                return;
            }

            // A non-null result means service was set in doInBackground, so enrolled is read from
            // it here on the UI thread.
            if(result!=null){
                enrolled = service.isEnrolled();
            }
        }
    }

    /**
     * Captures each row's plain styling for reuse by fillViewHolder and sizes the child views from
     * the adapter's width and height.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, lastFourText;

        private ImageView defaultIcon, actionButton, iconView, cardLogo;

        private RelativeLayout logoLayout;
        private LinearLayout cardLayout;

        private int plainNameColor, plainLastFourColor, plainIconVisibility;
        private Drawable plainBackground;

        public CardViewHolder(View view) {
            super(view);

            this.nameText = (TextView) view.findViewById(ResourceIds.id.cardName);
            this.lastFourText = (TextView) view.findViewById(ResourceIds.id.lastFour);

            this.defaultIcon = (ImageView) view.findViewById(ResourceIds.id.defaultIcon);
            this.actionButton = (ImageView) view.findViewById(ResourceIds.id.actionButton);
            this.iconView = (ImageView) view.findViewById(ResourceIds.id.iconView);
            this.cardLogo = (ImageView) view.findViewById(ResourceIds.id.cardLogo);
            this.logoLayout = (RelativeLayout) view.findViewById(ResourceIds.id.logoLayout);
            this.cardLayout = (LinearLayout) view.findViewById(ResourceIds.id.cardLayout);

            // Captured right after inflation, before any binding, so these hold the layout's own
            // defaults for non-default cards.
            this.plainNameColor = this.nameText.getCurrentTextColor();
            this.plainLastFourColor = this.lastFourText.getCurrentTextColor();
            this.plainIconVisibility = this.defaultIcon.getVisibility();
            this.plainBackground = this.cardLayout.getBackground();

            // Worked example for a 1080 by 1920 size: margin is (int) 16.524 = 16 and
            // smallerMargin is (int) 17.088 = 17, so nameText gets a left margin of 48 and a top
            // margin of 34.
            int margin = (int) (width * 0.0153);
            int smallerMargin = (int) (height * 0.0089);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.nameText.getLayoutParams();
            layoutParams.setMargins(margin*3, smallerMargin*2, 0, 0);
            this.nameText.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) this.lastFourText.getLayoutParams();
            layoutParams.setMargins(margin*3, smallerMargin*2, 0, smallerMargin);
            this.lastFourText.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) this.cardLayout.getLayoutParams();
            layoutParams.setMargins(margin, 0, margin, 0);
            // With margin 16 the card is 272 pixels tall, so its height follows the width and not
            // the content.
            layoutParams.height = (margin*17);
            this.cardLayout.setLayoutParams(layoutParams);

            // The logo layout's params are read and set back without any change.
            layoutParams = (LinearLayout.LayoutParams) this.logoLayout.getLayoutParams();
            this.logoLayout.setLayoutParams(layoutParams);

            // For a width of 1080: buttonWidth is (int) 59.4 = 59, logoWidth is 50, logoHeight is
            // 59 and defaultIconDimension is 41, so the logo ends up 150 by 118.
            int buttonWidth = (int)(width*0.055);
            int logoWidth = (int)(width*0.047);
            int logoHeight = (int)(width*0.055);
            int defaultIconDimension = (int)(width*0.038);

            RelativeLayout.LayoutParams layoutParamsRelative = (RelativeLayout.LayoutParams) this.cardLogo.getLayoutParams();
            layoutParamsRelative.setMargins(margin*4, 0, 0, 0);
            layoutParamsRelative.width = logoWidth*3;
            layoutParamsRelative.height = logoHeight*2;
            this.cardLogo.setLayoutParams(layoutParamsRelative);

            layoutParamsRelative = (RelativeLayout.LayoutParams) this.defaultIcon.getLayoutParams();
            layoutParamsRelative.setMargins(0, smallerMargin, margin, smallerMargin);
            layoutParamsRelative.width = defaultIconDimension;
            layoutParamsRelative.height = defaultIconDimension;
            this.defaultIcon.setLayoutParams(layoutParamsRelative);

            layoutParamsRelative = (RelativeLayout.LayoutParams) this.actionButton.getLayoutParams();
            layoutParamsRelative.width = buttonWidth;
            layoutParamsRelative.height = buttonWidth;
            this.actionButton.setLayoutParams(layoutParamsRelative);
            layoutParamsRelative.setMargins(0, 0, margin*13, 0);

            layoutParamsRelative = (RelativeLayout.LayoutParams) this.iconView.getLayoutParams();
            layoutParamsRelative.setMargins(0, 0, margin*5, 0);
            layoutParamsRelative.width = buttonWidth;
            layoutParamsRelative.height = buttonWidth;
            this.iconView.setLayoutParams(layoutParamsRelative);
        }

        /**
         * fillViewHolder uses this to swap the row background between the default-card drawable
         * and the captured plain one.
         */
        public LinearLayout getCardLayout(){
            return this.cardLayout;
        }

        /**
         * fillViewHolder attaches the delete click listener to this view.
         */
        public ImageView getIconView() {
            return this.iconView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Deferring to super gives every row the same view type, which is why onCreateViewHolder
        // can ignore viewType.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from the list reference given to the constructor.
        return cards.size();
    }

    @Override
    public void onClick(View v) {}

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so the original throwable goes up
        // unchanged; the RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees the statement end the method.
        throw (T) thrown;
    }
}
