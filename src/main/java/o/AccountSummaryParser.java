/*
 * Builds an AccountInfo from one account-summary JSON object. Scalar fields are read directly,
 * nested objects and arrays go to AccountFieldsParser, CardParser and BalanceParser, and each
 * result is stored through an AccountInfo setter.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountSummaryParser
{
  /**
   * Returns null for null input. List setters run only for arrays present in the JSON, so an
   * absent array leaves its setter uncalled instead of storing an empty list.
   */
  public static AccountInfo parse(JSONObject paramJSONObject)
    throws JSONException
  {
    if (paramJSONObject == null) {
      return null;
    }
    AccountInfo localAccountSummary = new AccountInfo();
    localAccountSummary.setUsername(JsonUtils.getString(paramJSONObject, "username"));
    localAccountSummary.setUsernameGuestPBM(JsonUtils.getString(paramJSONObject, "accountId"));
    // optBoolean yields false when the key is absent, so a missing flag reads as unregistered.
    localAccountSummary.setRegistered(paramJSONObject.optBoolean("isRegistered"));
    localAccountSummary.setCardTemplateCode(JsonUtils.getLong(paramJSONObject, "cardTemplateCode"));
    localAccountSummary.setCardTemplateLabel(JsonUtils.getString(paramJSONObject, "cardTemplateLabel"));
    localAccountSummary.setTierCode(JsonUtils.getLong(paramJSONObject, "tierCode"));
    localAccountSummary.setTierLabel(JsonUtils.getString(paramJSONObject, "tierLabel"));
    
    // optJSONObject gives null when the key is absent or not an object, and that null goes
    // straight to the sub-parser.
    JSONObject localJSONObject = paramJSONObject.optJSONObject("fields");
    localAccountSummary.setFields(AccountFieldsParser.parse(localJSONObject));
    
    localJSONObject = paramJSONObject.optJSONObject("primaryCard");
    localAccountSummary.setPrimaryCard(CardParser.parse(localJSONObject));
    
    JSONArray localJSONArray = paramJSONObject.optJSONArray("additionalCards");
    ArrayList localArrayList;
    int i;
    if (localJSONArray != null)
    {
      localArrayList = new ArrayList();
      // The list is attached before it is filled, so the summary holds the same list the loop
      // appends to.
      localAccountSummary.setAdditionalCards(localArrayList);
      for (i = 0; i < localJSONArray.length(); i++)
      {
        // For [{...}, 5], index 1 yields null, which is still parsed and added, keeping list
        // positions aligned with the array.
        localJSONObject = localJSONArray.optJSONObject(i);
        localArrayList.add(CardParser.parse(localJSONObject));
      }
    }
    localJSONObject = paramJSONObject.optJSONObject("storedValueBalance");
    localAccountSummary.setStoredValueBalance(BalanceParser.parse(localJSONObject));
    
    localJSONObject = paramJSONObject.optJSONObject("chargeBalance");
    localAccountSummary.setChargeBalance(BalanceParser.parse(localJSONObject));
    
    // Reward and point balances reuse the same locals and the same pattern, with BalanceParser for
    // each element.
    localJSONArray = paramJSONObject.optJSONArray("rewardBalances");
    if (localJSONArray != null)
    {
      localArrayList = new ArrayList();
      localAccountSummary.setRewardBalances(localArrayList);
      for (i = 0; i < localJSONArray.length(); i++)
      {
        localJSONObject = localJSONArray.optJSONObject(i);
        localArrayList.add(BalanceParser.parse(localJSONObject));
      }
    }
    localJSONArray = paramJSONObject.optJSONArray("pointBalances");
    if (localJSONArray != null)
    {
      localArrayList = new ArrayList();
      localAccountSummary.setPointBalances(localArrayList);
      for (i = 0; i < localJSONArray.length(); i++)
      {
        localJSONObject = localJSONArray.optJSONObject(i);
        localArrayList.add(BalanceParser.parse(localJSONObject));
      }
    }
    return localAccountSummary;
  }
}
