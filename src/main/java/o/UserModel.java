/*
 * Holds one user's profile as ten string fields that map to JSON keys, plus a card number. Most
 * JSON names equal the field names, but firstName and lastName map to "first" and "last". Each
 * keyed field has a plain getter and setter that store the value without checks. toString prints
 * the keyed fields using their JSON names; for example, a model with only zip set to "12345"
 * prints "zip = '12345'" and shows the word null inside quotes for every other field. The card
 * number has neither a JSON key nor a getter.
 */
package o;

public class UserModel
{
    @JsonKey( value = "zip")
    private String zip;

    @JsonKey( value = "address")
    private String address;

    @JsonKey( value = "suite")
    private String suite;


    @JsonKey( value = "phone")
    private String phone;

    @JsonKey( value = "city")
    private String city;

    @JsonKey( value = "dateOfBirth")
    private String dateOfBirth;

    /**
     * The JSON key differs from the field name, so JSON uses "last" while Java code uses lastName.
     */
    @JsonKey( value = "last")
    private String lastName;

    @JsonKey( value = "state")
    private String state;

    @JsonKey( value = "userId")
    private String userId;

    /**
     * The JSON key differs from the field name, so JSON uses "first" while Java code uses
     * firstName.
     */
    @JsonKey( value = "first")
    private String firstName;

    public void setZip(final String zip){
        this.zip = zip;
    }

    public String getZip(){
        return zip;
    }

    public void setAddress(final String address){
        this.address = address;
    }
    public String getAddress(){
        return address;
    }

    public void setSuite(final String suite){
        this.suite = suite;
    }

    public String getSuite(){
        return suite;
    }

    public void setLastName(final String lastName){
        this.lastName = lastName;
    }

    public String getLastName(){
        return lastName;
    }

    public void setPhone(final String phone){
        this.phone = phone;
    }

    public String getPhone(){
        return phone;
    }

    public void setCity(final String city){
        this.city = city;
    }

    public String getCity(){
        return city;
    }

    public void setDateOfBirth(final String dateOfBirth){
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth(){
        return dateOfBirth;
    }

    public void setState(final String state){
        this.state = state;
    }

    public String getState(){
        return state;
    }

    public void setUserId(final String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setFirstName(final String firstName){
        this.firstName = firstName;
    }

    public String getFirstName(){
        return firstName;
    }

	@Override
	public String toString() {
		// Labels are the JSON key names, not the Java field names, and null values print as the
		// text null inside the quotes.
		return "GPMUserModel{" + 
			"zip = '" + zip + '\'' + 
			",address = '" + address + '\'' + 
			",suite = '" + suite + '\'' + 
			",last = '" + lastName + '\'' + 
			",phone = '" + phone + '\'' + 
			",city = '" + city + '\'' + 
			",dateOfBirth = '" + dateOfBirth + '\'' + 
			",state = '" + state + '\'' + 
			",userId = '" + userId + '\'' + 
			",first = '" + firstName + '\'' + 
			"}";
		}

	// The loyalty card the age verification is asked for (AgeVerificationActivity.buildUserModel).
	private String cardNumber;

	public void setCardNumber(final String cardNumber){
		this.cardNumber = cardNumber;
	}
}
