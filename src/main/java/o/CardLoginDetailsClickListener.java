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
		EditText etName = (EditText) outer.findViewById(ResourceIds.id.username_input);
		String str = etName.getText().toString();
		// The wide and the standard card details are one screen, app.SignInActivity (the layout flag
		// chose between their names).
		Intent in = new Intent (outer, app.SignInActivity.class);
		// The receiving activity reads the values under these exact keys.
		in.putExtra("username", str);
		in.putExtra("cardnumber", outer.cardNumberInput.getText().toString());
		outer.startActivity(in);
	}

}
