/*
 * Maps a Customer to and from an org.json object, one key per property. fromJson reads its keys
 * through JsonUtils helpers, or through DateParser for the two dates, and returns null for a null
 * input. toJson writes the properties with putOpt, turns the Boolean opt-in and the dates into
 * strings, and adds a fixed "style" entry that fromJson does not read. The two methods share key
 * names, so renaming a key in one needs the same change in the other.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerJson {

 public static Customer fromJson(JSONObject json) {

  if (null == json) {
   return null;
  }

  // Each key's lookup is left to JsonUtils. A missing key yields whatever JsonUtils returns for
  // it.
  Customer customer = new Customer();


  // optIn is read with getBoolean, but toJson writes it as the string "true" or "false", so a
  // round trip relies on JsonUtils.getBoolean accepting that string form.
  customer.setOptIn(JsonUtils.getBoolean(json, "optIn"));
  customer.setSalutation(JsonUtils.getString(json, "salutation"));
  customer.setFirstName(JsonUtils.getString(json, "firstName"));
  customer.setLastName(JsonUtils.getString(json, "lastName"));
  customer.setCompanyName(JsonUtils.getString(json, "companyName"));
  customer.setEmail(JsonUtils.getString(json, "email"));
  customer.setAddress1(JsonUtils.getString(json, "address1"));
  customer.setAddress2(JsonUtils.getString(json, "address2"));
  customer.setCity(JsonUtils.getString(json, "city"));
  customer.setStateProvince(JsonUtils.getString(json, "stateProvince"));
  customer.setPostalCode(JsonUtils.getString(json, "postalCode"));
  customer.setPhone(JsonUtils.getString(json, "phone"));
  customer.setFax(JsonUtils.getString(json, "fax"));
  customer.setMobilePhone(JsonUtils.getString(json, "mobilePhone"));
  // Dates are parsed by DateParser.parse. toJson writes them with toString(), so a round trip
  // works only if parse accepts that text.
  customer.setDateOfBirth(DateParser.parse(json, "dateOfBirth"));
  customer.setAnniversaryDate(DateParser.parse(json, "anniversaryDate"));
  customer.setCountry(JsonUtils.getString(json, "country"));
  customer.setPasswordHintQuestion(JsonUtils.getString(json, "passwordHintQuestion"));
  customer.setPasswordHintAnswer(JsonUtils.getString(json, "passwordHintAnswer"));
  customer.setCustom1(JsonUtils.getString(json, "custom1"));
  customer.setCustom2(JsonUtils.getString(json, "custom2"));
  customer.setCustom3(JsonUtils.getString(json, "custom3"));
  customer.setCustom4(JsonUtils.getString(json, "custom4"));
  customer.setCustom5(JsonUtils.getString(json, "custom5"));
  customer.setCustom6(JsonUtils.getString(json, "custom6"));
  customer.setUsername(JsonUtils.getString(json, "username"));
  customer.setPassword(JsonUtils.getString(json, "password"));
  // emailVerified is read here, but toJson writes no emailVerified key, so the value is lost on a
  // round trip.
  customer.setEmailVerified(JsonUtils.getBoolean(json, "emailVerified"));


  return customer;
 }

 /**
  * customer must not be null, because its getters are called without a check.
  */
 public static JSONObject toJson(Customer customer) throws JSONException {

  JSONObject json = new JSONObject();

  // convert dates to strings, if not null, otherwise null
  json.put("style", "strings");
  // putOpt skips a null value, so an unset property leaves its key out rather than writing JSON
  // null.
  json.putOpt("optIn", (customer.getOptIn()) == null ? null : customer.getOptIn().toString());
  json.putOpt("salutation", customer.getSalutation());
  json.putOpt("firstName", customer.getFirstName());
  json.putOpt("lastName", customer.getLastName());
  json.putOpt("companyName", customer.getCompanyName());
  json.putOpt("email", customer.getEmail());
  json.putOpt("address1", customer.getAddress1());
  json.putOpt("address2", customer.getAddress2());
  json.putOpt("city", customer.getCity());
  json.putOpt("stateProvince", customer.getStateProvince());
  json.putOpt("postalCode", customer.getPostalCode());
  json.putOpt("phone", customer.getPhone());
  json.putOpt("fax", customer.getFax());
  json.putOpt("mobilePhone", customer.getMobilePhone());
  json.putOpt("dateOfBirth", (customer.getDateOfBirth()) == null ? null : customer.getDateOfBirth().toString());
  json.putOpt("anniversaryDate", (customer.getAnniversaryDate()) == null ? null : customer.getAnniversaryDate().toString());
  json.putOpt("country", customer.getCountry());
  json.putOpt("passwordHintQuestion", customer.getPasswordHintQuestion());
  json.putOpt("passwordHintAnswer", customer.getPasswordHintAnswer());
  json.putOpt("custom1", customer.getCustom1());
  json.putOpt("custom2", customer.getCustom2());
  json.putOpt("custom3", customer.getCustom3());
  json.putOpt("custom4", customer.getCustom4());
  json.putOpt("custom5", customer.getCustom5());
  json.putOpt("custom6", customer.getCustom6());
  json.putOpt("username", customer.getUsername());
  json.putOpt("password", customer.getPassword());

  return json;
 }

}
