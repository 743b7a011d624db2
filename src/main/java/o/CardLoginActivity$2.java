package o;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

/**
 * Cancels any pending login, then opens card details with the typed username and card number.
 */
class CardLoginActivity$2 implements View.OnClickListener {
	final CardLoginActivity outer;

	CardLoginActivity$2(CardLoginActivity act) {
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
		// The layout flag chooses the wide activity or the standard one.
		Intent in = new Intent (outer,outer.getResources().getBoolean(ResourceIds.bool.use_wide_layout)? CardDetailsWideActivity.class:CardDetailsActivity.class);
		// The receiving activity reads the values under these exact keys.
		in.putExtra("username", str);
		in.putExtra("cardnumber", outer.cardNumberInput.getText().toString());
		outer.startActivity(in);
	}

}
