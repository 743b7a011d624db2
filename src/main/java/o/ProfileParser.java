/*
 * Builds an AccountInfo from a profile JSON object. It first resolves two classes through
 * ClassResolver from computed arguments and invokes a static method on each; the second returns a
 * platform value. Only when that value is OrderingPlatform.OPENDINING are the id, email and name
 * fields and the address list copied in; otherwise a new AccountInfo with no fields set is
 * returned.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import common.ClassResolver;
import app.OrderingPlatform;
import app.AccountInfo;
import app.DeliveryAddress;

public class ProfileParser {

	public static AccountInfo parseProfile(JSONObject data) {

		AccountInfo mProfile;

		mProfile = new AccountInfo();

		// Invoked for its side effects only; any failure is rethrown unchecked, unwrapped to its
		// cause when a reflective wrapper carries one.
		try {
			Class<?> lookup = (Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 1),
					ExpandableListView.getPackedPositionGroup(0L) + 18,
					Long.signum(android.os.Process.getElapsedCpuTime()) + 14);
			lookup.getMethod("IconCompatParcelizer").invoke(null);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}

		Object platform;
		try {
			Class<?> lookup = (Class<?>) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0),
					Color.blue(0) + 18, View.getDefaultSize(0, 0) + 15);
			platform = lookup.getMethod("RemoteActionCompatParcelizer").invoke(null);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}

		// the profile fields are only read on this platform
		if (platform == OrderingPlatform.OPENDINING) {

			// optString returns a default instead of null for missing keys, so absent fields never
			// leave nulls in the profile.
			mProfile.setId(data.optString("id"));

			mProfile.setEmail(data.optString("email"));

			mProfile.setName(data.optString("name"));

			mProfile.setFirstName(data.optString("first_name"));

			mProfile.setLastName(data.optString("last_name"));

			ArrayList<DeliveryAddress> addresslist = new ArrayList<DeliveryAddress>();
			JSONArray jsonAddressArray = data.optJSONArray("addresses");
			// The null check in the loop condition turns a missing addresses array into an empty
			// list; each element must be a JSON object, since its fields are read without a null
			// check.
			for (int i = 0; jsonAddressArray != null && i < jsonAddressArray.length(); i++) {
				DeliveryAddress tempAddress = new DeliveryAddress();
				JSONObject card = jsonAddressArray.optJSONObject(i);
				tempAddress.setId(card.optString("id"));
				tempAddress.setAddress(card.optString("address"));
				tempAddress.setAddress_line_2(card.optString("address_line_2"));
				tempAddress.setSpecial_instructions(card
						.optString("special_instructions"));
				tempAddress.setZip(card.optString("zip"));
				tempAddress.setCompany(card.optString("company"));
				tempAddress.setLabel(card.optString("label"));
				addresslist.add(tempAddress);
			}
			mProfile.setAddressList(addresslist);
		}

		return mProfile;

	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
