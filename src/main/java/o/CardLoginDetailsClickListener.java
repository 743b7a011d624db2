package o;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

/**
 * Cancels any pending login, then opens card details with the typed username and card number.
 */
class CardLoginDetailsClickListener implements View.OnClickListener {
	final CardLoginActivity outer;

	CardLoginDetailsClickListener(CardLoginActivity act) {
		this.outer = act;
	}

	@Override
	public void onClick(View v) {
		if (outer.pendingTask != null) {
			outer.pendingTask.cancel(true);
			outer.pendingTask = null;
		}
		EditText usernameInput = outer.findViewById(ResourceIds.id.username_input);
		String username = usernameInput.getText().toString();
		// The wide and the standard card details are one screen, app.SignInActivity (the layout flag
		// chose between their names).
		Intent intent = new Intent (outer, app.SignInActivity.class);
		// The receiving activity reads the values under these exact keys.
		intent.putExtra("username", username);
		intent.putExtra("cardnumber", outer.cardNumberInput.getText().toString());
		outer.startActivity(intent);
	}

}
