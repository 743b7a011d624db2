/*
 * Maps the header fields of a check's JSON object onto a new CheckHeader and returns it, or
 * returns null for null input.
 */
package o;

import org.json.JSONObject;

public class TicketParser
{

	public static CheckHeader parse(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}

		CheckHeader ticket = new CheckHeader();
		ticket.setCashier(JsonUtils.getString(json, "cashier"));
		ticket.setCloseTime(JsonUtils.getString(json, "closeTime"));
		// Only the return flag is read as a boolean.
		ticket.setIsReturn(JsonUtils.getBoolean(json, "isReturn"));
		ticket.setNumber(JsonUtils.getString(json, "number"));
		ticket.setOpenTime(JsonUtils.getString(json, "openTime"));
		ticket.setTableNumber(JsonUtils.getString(json, "tableNumber"));
		ticket.setUniqueIdentifier(JsonUtils.getString(json, "uniqueIdentifier"));
		// Revenue center number and seat count are read as longs, while the other identifiers,
		// including number and tableNumber, stay strings.
		ticket.setRevenueCenterNumber(JsonUtils.getLong(json, "revenueCenterNumber"));
		ticket.setSeatCount(JsonUtils.getLong(json, "seatCount"));

		return ticket;
	}

}
