package o;

import org.json.JSONObject;

public class TicketParser
{

	public static Ticket parse(JSONObject json)
	{
		// A null ticket object gives null, so a caller can pass an optional nested value straight
		// through.
		if (json == null)
		{
			return null;
		}

		Ticket ticket = new Ticket();
		ticket.setCashier(JsonValues.getString(json, "cashier"));
		ticket.setCloseTime(JsonValues.getString(json, "closeTime"));
		ticket.setIsReturn(JsonValues.getBoolean(json, "isReturn"));
		ticket.setNumber(JsonValues.getString(json, "number"));
		ticket.setOpenTime(JsonValues.getString(json, "openTime"));
		ticket.setTableNumber(JsonValues.getString(json, "tableNumber"));
		ticket.setUniqueIdentifier(JsonValues.getString(json, "uniqueIdentifier"));
		// Numeric fields go through getNumber and are passed on unconverted, unlike the string
		// fields.
		ticket.setRevenueCenterNumber(JsonValues.getNumber(json, "revenueCenterNumber"));
		ticket.setSeatCount(JsonValues.getNumber(json, "seatCount"));

		return ticket;
	}

}
