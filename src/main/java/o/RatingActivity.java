package o;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import app.BaseActivity;
import common.ClassResolver;

/**
 * Asks the user to rate the app in a dialog. The stars given are kept as the "lowrating" (three or
 * fewer, as the survey's rate dialog splits them) and "highrating" settings, which the dialog's
 * button (RatingClickListener) reads: a low rating turns the dialog to the feedback mail, a high
 * one to the app's store page. The screen closes with its dialog.
 */
public class RatingActivity extends BaseActivity {
    Dialog dialog;
    TextView statusText;
    View ratingBarView;
    Button actionButton;
    TextView actionLabel;
    View secondaryView;
    View tertiaryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rating);
        statusText = (TextView) dialog.findViewById(R.id.rating_status);
        ratingBarView = dialog.findViewById(R.id.rating_bar);
        actionButton = (Button) dialog.findViewById(R.id.rating_button);
        actionLabel = (TextView) dialog.findViewById(R.id.rating_action_label);
        secondaryView = dialog.findViewById(R.id.rating_secondary);
        tertiaryView = dialog.findViewById(R.id.rating_later);
        ((RatingBar) ratingBarView).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                saveSetting("lowrating", Math.round(rating) <= 3);
                saveSetting("highrating", Math.round(rating) > 3);
            }
        });
        actionButton.setOnClickListener(new RatingClickListener(this));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        };
        secondaryView.setOnClickListener(close);
        tertiaryView.setOnClickListener(close);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }

    private void saveSetting(String key, boolean value) {
        try {
            ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                    .invoke(null, getApplicationContext(), key, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
