package o;

import java.io.Serializable;

/**
 *
 *This class acts as persistable objects
 */
public class SessionTokens implements  Serializable{

	/**
	 * Changing this value breaks deserialization of tokens persisted by earlier builds.
	 */
	private static final long serialVersionUID = -5273008303255369373L;
	public  String deviceId,cardNum,refershToken , thirdPartySSOToken;
	/**
	 * Unlike the other fields this one is private and reachable only through its getter and
	 * setter.
	 */
	private String singleSSoToken;

	/**
	 * @return deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * @param deviceId
	 * 		  deviceId
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @return cardNumber 
	 */
	public String getCardNum() {
		return cardNum;
	}

	/**
	 * @param cardNum
	 * 		  cardNumber
	 */
	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	/**
	 * @return refreshToken
	 */
	public String getRefershToken() {
		return refershToken;
	}

	/**
	 * @param refershToken
	 * 		  refreshToken
	 */
	public void setRefershToken(String refershToken) {
		this.refershToken = refershToken;
	}

	/**
	 * @return thirdPartySSOToken
	 */
	public String getThirdPartySSOToken() {
		return thirdPartySSOToken;
	}

	/**
	 * @param thirdPartySSOToken
	 * 		  thirdPartySSOToken
	 */
	public void setThirdPartySSOToken(String thirdPartySSOToken) {
		this.thirdPartySSOToken = thirdPartySSOToken;
	}

	/**
	 * @return singleSSoToken
	 */
	public String getSingleSSOToken() {
		return singleSSoToken;
	}

	/**
	 * @param singleSSoToken
	 * 		  singleSSOToken
	 */
	public void setSingleSSOToken(String singleSSoToken) {
		this.singleSSoToken = singleSSoToken;
	}

	/**
	 * @return serialVersionUID
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
