/*
 * Plain data holder for a person's name, phone number and address, and for a group of number,
 * verification value, month and year strings, read and written through getters and setters.
 * Thirteen fields carry @Exposed and a @JsonKey value such as first_name or address1. The other
 * and extra fields carry neither annotation. toString passes the whole object to JsonMapper
 * instead of joining the fields by hand.
 */
package o;

public class PersonInfo
{
	@Exposed
	@JsonKey(value = "first_name")
	private String firstName;

	@Exposed
	@JsonKey(value = "last_name")
	private String lastName;

	@Exposed
	@JsonKey(value = "phone_number")
	private String phoneNumber;

	/**
	 * This number field is separate from phoneNumber and is keyed plainly as number, beside
	 * verification_value, month and year.
	 */
	@Exposed
	@JsonKey(value = "number")
	private String number;

	@Exposed
	@JsonKey(value = "verification_value")
	private String verificationValue;

	@Exposed
	@JsonKey(value = "month")
	private String month;

	@Exposed
	@JsonKey(value = "year")
	private String year;

	@Exposed
	@JsonKey(value = "address1")
	private String address1;

	@Exposed
	@JsonKey(value = "address2")
	private String address2;

	@Exposed
	@JsonKey(value = "city")
	private String city;

	@Exposed
	@JsonKey(value = "state")
	private String state;

	@Exposed
	@JsonKey(value = "zip")
	private String zip;

	@Exposed
	@JsonKey(value = "country")
	private String country;
	
	private String other;
	
	private String extra;

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getNumber()
	{
		return number;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}

	public String getVerificationValue()
	{
		return verificationValue;
	}

	public void setVerificationValue(String verificationValue)
	{
		this.verificationValue = verificationValue;
	}

	public String getMonth()
	{
		return month;
	}

	public void setMonth(String month)
	{
		this.month = month;
	}

	public String getYear()
	{
		return year;
	}

	public void setYear(String year)
	{
		this.year = year;
	}

	/**
	 * address1 is only read through this getter, and no method in this class assigns it.
	 */
	public String getAddress1()
	{
		return address1;
	}
	
	public String getAddress2()
	{
		return address2;
	}

	public void setAddress2(String address2)
	{
		this.address2 = address2;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getZip()
	{
		return zip;
	}

	/**
	 * The parameter is named zipcode but it writes the zip field, which is keyed zip.
	 */
	public void setZip(String zipcode)
	{
		this.zip = zipcode;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}
	
	/**
	 * Renders this object as JSON through JsonMapper rather than listing fields by hand.
	 */
	public String toString()
	{
		return new JsonMapper().toJson(this);
	}

	public String getOther()
	{
		return other;
	}

	public void setOther(String other)
	{
		this.other = other;
	}

	public String getExtra()
	{
		return extra;
	}

	public void setExtra(String extra)
	{
		this.extra = extra;
	}
	
}
