/*
 * Builds a bottom sheet dialog that lists phone numbers and reports taps on them. show inflates
 * the layout and passes the close button to a reflectively resolved helper's write method. It
 * reads the screen width and height through the same helper and sizes the close button, margins
 * and icons from them. It then attaches ItemAdapter and sets the sheet's peek height from the
 * mode. The size fields and displayType set in show are later read by each PhoneViewHolder.
 * setListener must be called before rows are bound, because binding and taps call the listener
 * without a null check.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.TextUtils;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import common.ClassResolver;

public class PhoneListDialog {
    private Activity activity;

    private ArrayList<String> phones;
    private String displayType;          // "long" gives a taller sheet and hides the item icons
    /**
     * Pixel sizes worked out in show from the screen width; they stay 0 until show runs and are
     * read by every PhoneViewHolder.
     */
    private int closeSize;
    private int iconSize;
    private int marginEnd;

    /**
     * Shared by all holders: each holder that loads the font replaces it with a new asset stream.
     */
    private InputStream fontStream;

    /**
     * Used by bindPhone and row taps with no null check, so it must be set before the list is laid
     * out.
     */
    private ItemListener listener;

    public PhoneListDialog(Activity activity, ArrayList<String> phones) {
        this.activity = activity;
        this.phones = phones;
    }

    /**
     * Builds and returns the dialog without showing it, so the caller must show it. mode must be
     * non-null, because it is compared with equals here and in each holder.
     */
    public BottomSheetDialog show(String mode) {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            displayType = mode;

            View dialogView = View.inflate(activity, ResourceIds.layout.dialog_phone_list, null);
            RecyclerView recyclerView = dialogView.findViewById(ResourceIds.id.phone_list);
            ImageView closeView = dialogView.findViewById(ResourceIds.id.close_button);

            // The helper class is resolved at runtime; its static "write" method is called reflectively
            try {
                // The argument order matches the write(View, String, String, boolean) signature
                // looked up below.
                Object[] args = {closeView, "Close", "button", false};
                ((Class<?>) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L) + 15617),
                        151 - TextUtils.indexOf("", ""), ExpandableListView.getPackedPositionType(0L) + 24))
                        .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps the helper's own exception in InvocationTargetException; throwing
                // its cause surfaces the real error, while a lookup failure without a cause is
                // thrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int screenWidth;
            try {
                Object[] args = {activity, "ScreenWidth"};
                // The helper's result is cast to Integer and unboxed, so a null return would throw
                // NullPointerException here.
                screenWidth = (Integer) ((Class<?>) ClassResolver.resolve((char) (15665 - AndroidCharacter.getMirror('0')),
                        151 - TextUtils.getOffsetBefore("", 0), 24 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int screenHeight;
            try {
                Object[] args = {activity, "ScreenHeight"};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                screenHeight = (Integer) ((Class<?>) ClassResolver.resolve(
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15616),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 151, TextUtils.lastIndexOf("", '0', 0, 0) + 25))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // All sizes scale with the screen and are truncated. For example, a 2000-pixel height
            // gives topMargin 17, so the close button's bottom margin is 34 and the list's is 51.
            // A 1080-pixel width gives marginEnd 16, closeSize 86 and iconSize 43.
            int topMargin = (int) (screenHeight * 0.0089);
            marginEnd = (int) (screenWidth * 0.0153);
            closeSize = (int) (screenWidth * 0.08);
            iconSize = (int) (screenWidth * 0.04);

            RelativeLayout.LayoutParams closeP = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
            closeP.width = closeSize;
            closeP.height = closeSize;
            closeP.setMargins(0, 0, marginEnd, topMargin * 2);
            closeView.setLayoutParams(closeP);

            LinearLayout.LayoutParams recyclerP = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            recyclerP.setMargins(0, 0, 0, topMargin * 3);
            recyclerView.setLayoutParams(recyclerP);

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
            // The content view must be set before the next step, because getParent only returns
            // the sheet container once the view is inside the dialog.
            dialog.setContentView(dialogView);

            // With topMargin 17, "long" gives a peek height of 2380 pixels and any other mode
            // gives 1360.
            if(displayType.equals("long"))
                BottomSheetBehavior.from((View) dialogView.getParent()).setPeekHeight(topMargin * 140);
            else
                BottomSheetBehavior.from((View) dialogView.getParent()).setPeekHeight(topMargin * 80);

            // Back presses and outside touches do nothing, so the close button's dismiss is the
            // only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return dialog;
        } catch (Throwable thrown) {
            // Passes checked throwables from the reflective calls out of show, which does not
            // declare them.
            throw rethrow(thrown);
        }
    }

    public void setListener(ItemListener receiver) {
        this.listener = receiver;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * bindItem receives the row's text view and a SpannableString of the number to style;
     * onItemClick receives the number and its index.
     */
    public interface ItemListener {
        void bindItem(TextView textView, int position, SpannableString data);
        void onItemClick(String phone, int position);
    }

    public class ItemAdapter extends RecyclerView.Adapter {
        ItemAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createPhoneViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns PhoneViewHolder.
            bindPhone((PhoneViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // Read on each call, so the count follows the list's current size; a null list would
            // throw here.
            return phones.size();
        }

        public PhoneViewHolder createPhoneViewHolder(ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIds.layout.item_phone, parent, false);
            return new PhoneViewHolder(layout);
        }

        public void bindPhone(PhoneViewHolder holder, final int position) {
            try {
                // The SpannableString is a separate copy of the number; the listener receives it
                // and decides what the text view finally shows.
                SpannableString spannableString = new SpannableString(phones.get(position));
                try {
                    // The helper gets the row's text view together with the raw number, in the
                    // same four-argument form used for the close button.
                    Object[] args = {holder.phoneText, phones.get(position), "button", false};
                    ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15617),
                            TextUtils.getTrimmedLength("") + 151, (ViewConfiguration.getJumpTapTimeout() >> 16) + 24))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                listener.bindItem(holder.phoneText, position, spannableString);
                // position is captured when the row is bound, so if the list changes without a
                // rebind, a tap reports the number now at that index.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(phones.get(position), position);
                    }
                });
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public class PhoneViewHolder extends RecyclerView.ViewHolder {
            View itemLayout;
            TextView phoneText;
            ImageView phoneView;
            LinearLayout addressView;
            RelativeLayout container;

            /**
             * Reads iconSize, closeSize, marginEnd and displayType from the dialog, so holders
             * must only be created after show has set them; RecyclerView creates them after show
             * attaches the adapter.
             */
            public PhoneViewHolder(View itemView) {
                super(itemView);
                itemLayout = itemView;

                phoneText = itemView.findViewById(ResourceIds.id.phone_text);
                phoneView = itemView.findViewById(ResourceIds.id.phone_icon);
                addressView = itemView.findViewById(ResourceIds.id.address_view);
                container = itemView.findViewById(ResourceIds.id.phone_container);

                // The icon's width is iconSize, 0.04 of the screen width, and its height is
                // closeSize, 0.08 of the screen width.
                RelativeLayout.LayoutParams phoneP = (RelativeLayout.LayoutParams) phoneView.getLayoutParams();
                phoneP.width = iconSize;
                phoneP.height = closeSize;
                phoneP.setMargins(0, 0, marginEnd * 3, 0);
                phoneView.setLayoutParams(phoneP);

                LinearLayout.LayoutParams addressP = (LinearLayout.LayoutParams) container.getLayoutParams();
                addressP.setMargins(marginEnd * 3, 0, marginEnd * 3, 0);
                container.setLayoutParams(addressP);

                if(displayType.equals("long")) {
                    phoneView.setVisibility(View.GONE);
                }

                // An empty font_path skips the custom font, and the text keeps its default
                // typeface.
                String fontPath = activity.getResources().getString(ResourceIds.string.font_path);
                AssetManager assetMgr = activity.getResources().getAssets();

                if(!TextUtils.isEmpty(fontPath)) {
                    try {
                        // The asset is opened first, so a missing font throws an IOException that
                        // the catch below logs, leaving the default typeface. The stream is never
                        // read; it is closed in finally.
                        fontStream = assetMgr.open(fontPath);
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(),
                                fontPath);
                        phoneText.setTypeface(typeface);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fontStream != null) {
                                fontStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
