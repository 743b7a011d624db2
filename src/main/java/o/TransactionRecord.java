/*
 * Holds a transaction and a list of error items, both annotated for JsonMapper, and toString
 * renders it through that mapper.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecord
{
	@Exposed
	@JsonKey(value = "transaction")
	private Transaction transaction;
	
	/**
	 * Starts as an empty list, so a new record reports no errors rather than null.
	 */
	@Exposed
	@JsonKey(value = "errors")
	private List<ErrorItem> errors = new ArrayList<>();

	public Transaction getTransaction()
	{
		return transaction;
	}

	public List<ErrorItem> getErrors()
	{
		// Returns the live list, so changes a caller makes alter this record.
		return errors;
	}
	
	/**
	 * Renders this object as JSON through JsonMapper.
	 */
	public String toString() {
		return new JsonMapper().toJson(this);
	}

}
