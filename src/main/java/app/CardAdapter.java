/*
 * Shows saved payment cards as RecyclerView rows with a nickname, the last four digits, a brand
 * icon and subscription styling. The constructor makes static reflective calls on runtime-resolved
 * classes, one to learn whether a dialog is supported and one to build a shared loading dialog. A
 * tap on the radio icon hands the card to the activity, which must implement CardSelectListener. A
 * tap on the delete icon asks for confirmation, then hands the holder and list to the context,
 * which must be an Activity implementing CardListHost. A tap on a non-subscription card runs
 * SubscriptionTask, which posts the card as the subscription payment through ApiService and then
 * calls the host's onPaymentUpdated.
 */
package app;

import o.DialogHelper;
import shared.DialogButtonListener;
import o.ApiException;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import common.ClassResolver;
import o.ApiException;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> implements View.OnClickListener {
  /**
   * Holds the most recent SubscriptionTask started by a card tap; each tap replaces it with a new
   * task.
   */
  AsyncTask<?, ?, ?> task;
  private Activity activity;
  private Context context;
  private List<SavedCardDetails> cards;
  private int screenWidth;
  private int screenHeight;
  private Typeface headerTypeface;
  private Typeface valueTypeface;
  /**
   * This and savedCardCode are copied from the confirmed card just before the host's deleteCard
   * runs.
   */
  private String lastFour;
  private String savedCardCode;

  /**
   * Set only in the constructor; together with dialogSupported it picks the shared dialog over a
   * per-task ProgressDialog, and onPreExecute and onPostExecute test the same pair so they show
   * and dismiss the same dialog.
   */
  private boolean largeScreen;
  private boolean dialogSupported;
  /**
   * Built once in the constructor and shared by every SubscriptionTask this adapter starts.
   */
  private Dialog dialog;

  public CardAdapter(Activity activity, Context context, List<SavedCardDetails> cards, int screenWidth,
      int screenHeight, Typeface headerTypeface, Typeface valueTypeface) {
    // Any failure in the reflective lookups escapes through sneakyThrow, so the adapter is never
    // built half-initialised.
    try {
      this.context = context;
      this.activity = activity;
      this.cards = cards;
      this.screenWidth = screenWidth;
      this.screenHeight = screenHeight;
      this.headerTypeface = headerTypeface;
      this.valueTypeface = valueTypeface;
      // the implementations live in encrypted classes that are loaded at runtime
      boolean supported;
      try {
        Object[] args = {activity};
        // The static method takes the activity and returns a Boolean; casting a null return to
        // Boolean and unboxing it would throw.
        supported = (Boolean) ((Class) ClassResolver.resolve((char) (15617
            - (ViewConfiguration.getFadingEdgeLength() >> 16)), 151 - Color.green(0),
            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
      } catch (Throwable e) {
        // A reflective invoke wraps the method's own exception, so the cause is rethrown when
        // present; errors with no cause, such as a missing method, are rethrown as they are.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      dialogSupported = supported;
      largeScreen =
          activity.getResources().getBoolean(ResourceIds.bool.large_screen);
      Dialog loadingDialog;
      try {
        Object[] args = {activity};
        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A second static factory on a resolved class receives the activity as a Context and
        // returns the loading Dialog.
        loadingDialog = (Dialog) ((Class) ClassResolver.resolve((char) ((elapsedRealtime
            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616),
            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 151,
            24 - View.MeasureSpec.getSize(0))).getMethod("PlaybackStateCompat", Context.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      dialog = loadingDialog;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
    View v = LayoutInflater.from(parent.getContext())
        .inflate(ResourceIds.layout.item_saved_card, parent, false);
    return new CardViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final CardViewHolder holder, int position) {
    holder.nicknameView.setTypeface(valueTypeface);
    holder.lastFourView.setTypeface(valueTypeface);
    // Reads the card at the holder's current adapter position rather than the position argument.
    final SavedCardDetails card = cards.get(holder.getAdapterPosition());

    holder.nicknameView.setText(card.getNickname());
    holder.lastFourView.setText(
        context.getResources().getString(ResourceIds.string.card_number_prefix) + card.getLastFour());

    // The brand checks need a non-null type and match only these exact upper-case names; an
    // unmatched type sets no background, so the icon keeps what the layout or an earlier binding
    // left.
    String cardType = card.getSubscriptioncardType();

    if (cardType.equals("VISA")) {
      holder.brandView.setBackgroundResource(ResourceIds.drawable.ic_visa);
    }
    if (cardType.equals("MASTERCARD")) {
      holder.brandView.setBackgroundResource(ResourceIds.drawable.ic_mastercard);
    }
    if (cardType.equals("AMEX")) {
      holder.brandView.setBackgroundResource(ResourceIds.drawable.ic_amex);
    }
    if (cardType.equals("DISCOVER")) {
      holder.brandView.setBackgroundResource(ResourceIds.drawable.ic_discover);
    }
    if (cardType.equals("DINERS_CLUB")) {
      holder.brandView.setBackgroundResource(ResourceIds.drawable.ic_diners_club);
    }
    if (cardType.equals("JCB")) {
      holder.brandView.setBackgroundResource(ResourceIds.drawable.ic_jcb);
    }
    // Subscription styling is applied here, and reset to the inflated defaults for a card whose
    // getSubscription() is false.
    if (card.getSubscription()) {
      holder.subscriptionView.setVisibility(View.VISIBLE);
      holder.nicknameView.setTextColor(
          context.getResources().getColor(ResourceIds.color.subscription_text));
      holder.lastFourView.setTextColor(
          context.getResources().getColor(ResourceIds.color.subscription_text));
      holder.cardContainer.setBackgroundResource(ResourceIds.drawable.bg_subscription_card);
    } else {
      // The defaults were captured in the holder constructor before any binding, so a recycled row
      // that showed a subscription card returns to its inflated look.
      holder.subscriptionView.setVisibility(holder.defaultSubscriptionVisibility);
      holder.nicknameView.setTextColor(holder.defaultNicknameColors);
      holder.lastFourView.setTextColor(holder.defaultLastFourColors);
      holder.cardContainer.setBackground(holder.defaultContainerBackground);
    }

    // The position is read at click time, so the listener passes whatever card now sits at that
    // row.
    holder.radioView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ((CardSelectListener) activity).onCardSelected(holder.getAdapterPosition(),
            holder, cards.get(holder.getAdapterPosition()));
      }
    });
    holder.deleteView.setOnClickListener(new View.OnClickListener() {
      private static final byte XOR_KEY = 18;

      @Override public void onClick(View v) {
        if (cards.size() >= 1) {
          // Resource text that begins with the four-character marker is decoded past the marker;
          // any other text is shown unchanged.
          String message = context.getString(ResourceIds.string.delete_card_message);
          onCreateAlert((Activity) context,
              message.startsWith("'(+,") ? decode(message.substring(4)).intern() : message);
        }
      }

      private void onCreateAlert(Activity alertActivity, String message) {
        // Shows a delete alert with fixed YES and NO labels; the listener receives the id of the
        // button pressed.
        DialogHelper.showDialog(alertActivity, "", message,
            "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
              @Override
              public void onButtonClick(int result, Dialog dialog, String ccv) {
                if (result == ResourceIds.id.dialog_positive_button) {
                  // The position is read again at confirmation time; the adapter removes nothing
                  // itself and leaves the list change to the host's deleteCard.
                  lastFour = cards.get(holder.getAdapterPosition()).getLastFour();
                  savedCardCode = cards.get(holder.getAdapterPosition()).getSavedCardCode();
                  ((CardListHost) context).deleteCard(holder, cards);
                  // Both known buttons dismiss the dialog; any other result id leaves it open.
                  dialog.dismiss();
                } else if (result == ResourceIds.id.dialog_negative_button) {
                  dialog.dismiss();
                }
              }
            });
      }

      // marked resource text is Base64 of the reversed, XOR-masked bytes
      private String decode(String encoded) {
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        byte[] decoded = new byte[bytes.length];
        // For three bytes b0 b1 b2 the output is b2^key, b1^key, b0^key.
        for (int i = 0; i < bytes.length; i++) {
          decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ XOR_KEY);
        }
        return new String(decoded, StandardCharsets.UTF_8);
      }
    });
    holder.cardContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Both branches together mean at least one card and a card that is not the subscription,
        // so a tap on the subscription card does nothing.
        if ((cards.size() > 1 && !card.getSubscription()) || (cards.size() == 1 && !card.getSubscription())) {
          task=new SubscriptionTask(holder).execute();
        }
      }
    });
  }

  @Override public void onClick(View v) {

  }

  @Override public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override public long getItemId(int id) {
    return super.getItemId(id);
  }

  @Override public int getItemCount() {
    // Counts the shared list directly, so a host that changes the list must notify the adapter.
    return cards.size();
  }

  /**
   * T is inferred as RuntimeException at each call site, so the unchecked cast lets a checked
   * Throwable escape without a throws clause; the return type lets callers write "throw
   * sneakyThrow(t)" to end the path.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Being an inner class, the holder reads the adapter's screenWidth and screenHeight, so every
   * margin and size below scales with the dimensions passed to the adapter.
   */
  public class CardViewHolder extends RecyclerView.ViewHolder {
    private TextView nicknameView;
    private TextView lastFourView;
    private ImageView subscriptionView;
    private ImageView radioView;
    private ImageView deleteView;
    private ImageView brandView;
    private LinearLayout headerLayout;
    private RelativeLayout cardContainer;
    private ColorStateList defaultNicknameColors;
    private ColorStateList defaultLastFourColors;
    private int defaultSubscriptionVisibility;
    private Drawable defaultContainerBackground;

    public CardViewHolder(View v) {
      super(v);
      nicknameView = (TextView) v.findViewById(ResourceIds.id.tv_nickname);
      lastFourView = (TextView) v.findViewById(ResourceIds.id.tv_last_four);
      subscriptionView = (ImageView) v.findViewById(ResourceIds.id.iv_subscription);
      radioView = (ImageView) v.findViewById(ResourceIds.id.iv_radio);
      deleteView = (ImageView) v.findViewById(ResourceIds.id.iv_delete);
      brandView = (ImageView) v.findViewById(ResourceIds.id.iv_brand);
      cardContainer = (RelativeLayout) v.findViewById(ResourceIds.id.rl_card_container);
      headerLayout = (LinearLayout) v.findViewById(ResourceIds.id.ll_header);
      // These captures run before any binding alters the views, which the non-subscription branch
      // of onBindViewHolder relies on to reset a row.
      defaultNicknameColors = nicknameView.getTextColors();
      defaultLastFourColors = lastFourView.getTextColors();
      defaultSubscriptionVisibility = subscriptionView.getVisibility();
      defaultContainerBackground = cardContainer.getBackground();
      // With a 1080 by 1920 screen, px353 is (int)16.524 = 16 and px153 is (int)17.088 = 17,
      // giving the nickname a left margin of 48 and a top margin of 34.
      int px353 =(int) (screenWidth * 0.0153);
      int px153 =(int) (screenHeight * 0.0089);

      // nickname
      LinearLayout.LayoutParams nicknameParams =
          (LinearLayout.LayoutParams) nicknameView.getLayoutParams();
      nicknameParams.setMargins((px353)*3, (px153)*2, 0, 0);
      nicknameView.setLayoutParams(nicknameParams);

      LinearLayout.LayoutParams lastFourParams =
          (LinearLayout.LayoutParams) lastFourView.getLayoutParams();
      lastFourParams.setMargins((px353)*3, (px153)*2, 0, (px153)*1);
      lastFourView.setLayoutParams(lastFourParams);

      LinearLayout.LayoutParams headerParams =
          (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
      headerParams.setMargins(px353, 0, px353, 0);
      headerLayout.setLayoutParams(headerParams);

      LinearLayout.LayoutParams cardContainerParams =
          (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
      cardContainer.setLayoutParams(cardContainerParams);

      // With a width of 1080, px51 is 59, px52 is 50, px53 is 59 and px41 is 41, so the brand icon
      // becomes 150 by 118 and the radio and delete icons become 59 square.
      int px51 =(int) (screenWidth * 0.055);
      int px52 =(int) (screenWidth * 0.047);
      int px53 =(int) (screenWidth * 0.055);
      int px41 =(int) (screenWidth * 0.038);

      RelativeLayout.LayoutParams brandParasm =
          (RelativeLayout.LayoutParams) brandView.getLayoutParams();
      brandParasm.setMargins((px353)*4, 0, 0, 0);
      brandParasm.width = (px52)*3;
      brandParasm.height = (px53)*2;
      brandView.setLayoutParams(brandParasm);

      RelativeLayout.LayoutParams subscriptionParasm =
          (RelativeLayout.LayoutParams) subscriptionView.getLayoutParams();
      subscriptionParasm.setMargins(0, px153, px353, px153);
      subscriptionParasm.width = px41;
      subscriptionParasm.height = px41;
      subscriptionView.setLayoutParams(subscriptionParasm);

      RelativeLayout.LayoutParams radioParasm =
          (RelativeLayout.LayoutParams) radioView.getLayoutParams();

      radioParasm.width = px51;
      radioParasm.height = px51;
      radioView.setLayoutParams(radioParasm);
      radioParasm.setMargins(0, 0, (px353)*5, 0);


      RelativeLayout.LayoutParams deleteParasm =
          (RelativeLayout.LayoutParams) deleteView.getLayoutParams();
      deleteParasm.setMargins(0, 0, (px353)*5, 0);
      deleteParasm.width = px51;
      deleteParasm.height = px51;
      deleteView.setLayoutParams(deleteParasm);
    }
  }

  /**
   * AsyncTask runs onPreExecute and onPostExecute on the UI thread and doInBackground between them
   * on a worker thread; the task uses the adapter's context, cards and shared dialog.
   */
  public class SubscriptionTask extends AsyncTask<Void, Void, JSONObject> {
    CardViewHolder holder;
    ProgressDialog progressDialog;

    public SubscriptionTask(CardViewHolder holder) {
      this.holder = holder;
    }

    @Override protected void onPreExecute() {
      try {
        boolean isCheckPopOut;
        try {
          Object[] args = {context};
          // A static reflective call with the context returns a Boolean that decides whether the
          // progress UI is shown.
          isCheckPopOut = (Boolean) ((Class) ClassResolver.resolve((char) (15617
              - KeyEvent.getDeadChar(0, 0)), (ViewConfiguration.getScrollBarSize() >> 8) + 151,
              TextUtils.indexOf("", '0') + 25)).getMethod("MediaSessionCompat$Token", Context.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // When the check fails, the activity, the action_unavailable text and true go to a
        // reflective write method, and no dialog is shown.
        if (!isCheckPopOut) {
          Activity activity = (Activity) context;
          String message =
              context.getResources().getString(ResourceIds.string.action_unavailable);
          try {
            Object[] args = {activity, message, true};
            ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                '0', 0, 0) + 15618), ExpandableListView.getPackedPositionGroup(0L) + 151,
                24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        } else {
          // A large screen with dialog support reuses the adapter's shared dialog; otherwise a
          // ProgressDialog is built from the context, the loading message id twice and this task.
          if (largeScreen && dialogSupported) {
            dialog.show();
          } else {
            try {
              Object[] args = {context, ResourceIds.string.loading_message,
                  ResourceIds.string.loading_message, this};
              float minVolume = AudioTrack.getMinVolume();
              char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15617);
              int offset = 199 - android.text.AndroidCharacter.getMirror('0');
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              progressDialog = (ProgressDialog) ((Class) ClassResolver.resolve(key,
                  offset, 24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                      int.class, AsyncTask.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Touches outside and the back key cannot close the dialog while the request runs;
            // onPostExecute dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            progressDialog.setCancelable(false);
          }
          super.onPreExecute();
        }
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }

    protected void onPostExecute(JSONObject jsonObject) {
      // The result is not inspected, so the host is told onPaymentUpdated(true) even when a failed
      // request left it null.
      super.onPostExecute(jsonObject);
      if (largeScreen && dialogSupported) {
        dialog.dismiss();
      } else {
        // The null check covers the path on which onPreExecute built no ProgressDialog; clearing
        // it stops a second dismiss.
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
      ((CardListHost) context).onPaymentUpdated(true);
    }

    protected void onProgressUpdate(Void... values) {
      super.onProgressUpdate(values);
    }

    protected JSONObject doInBackground(Void... params) {
      JSONObject jsonObject = null;
      try {

        // The request carries the saved card code and token last four of the holder's card, read
        // on the worker thread, with the payment type fixed to SUBSCRIPTION.
        CardRequest updatePayment = new CardRequest();
        updatePayment.setSavedCardCode(cards.get(holder.getAdapterPosition()).getSavedCardCode());
        updatePayment.setTokenLastFour(cards.get(holder.getAdapterPosition()).getTokenLastFour());
        updatePayment.setPaymentType("SUBSCRIPTION");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15618);
        int offset = Color.argb(0, 0, 0, 0) + 151;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The ApiService instance is the value of a static field on a resolved class, and
        // getUpdatePaymentInfo is called on it with the context and the request.
        jsonObject =
            ((ApiService) ((Class) ClassResolver.resolve(key, offset,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23))
                .getField("setHideOnContentScrollEnabled").get(null))
                .getUpdatePaymentInfo(context, updatePayment);
      } catch (IOException | ApiException | InvalidResponseException e) {
        // a failed request leaves the result null
      } catch (Throwable t) {
        // Failures other than the three caught types leave the worker thread unchecked.
        throw sneakyThrow(t);
      }
      return jsonObject;
    }
  }
}
