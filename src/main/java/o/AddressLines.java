package o;

/**
 * Holds up to fourteen free-text address lines.
 */
public class AddressLines {

    public String line1, line2, line3, line4, line5, line6, line7, line8, line9, line10,
            line11, line12, line13, line14;

    /**
     * Get line 3 string.
     *
     * @return the string
     */
    public String getLine3() {
        return line3;
    }

    /**
     * Sets line 2.
     *
     * @param line1 the line 2
     */
    public void setLine2(String line1) {
        this.line2 = line1;
    }

    /**
     * Get line 4 string.
     *
     * @return the string
     */
    public String getLine4() {
        return line4;
    }

    /**
     * Sets line 3.
     *
     * @param line2 the line 3
     */
    public void setLine3(String line2) {
        this.line3 = line2;
    }

    /**
     * Get line 2 string.
     *
     * @return the string
     */
    public String getLine2() {
        return line2;
    }

    /**
     * Sets line 4.
     *
     * @param line3 the line 4
     */
    public void setLine4(String line3) {
        this.line4 = line3;
    }

    /**
     * Get line 5 string.
     *
     * @return the string
     */
    public String getLine5() {
        return line5;
    }

    /**
     * Sets line 5.
     *
     * @param line4 the line 5
     */
    public void setLine5(String line4) {
        this.line5 = line4;
    }

    /**
     * Get line 6 string.
     *
     * @return the string
     */
    public String getLine6() {
        return line6;
    }

    /**
     * Sets line 6.
     *
     * @param line5 the line 6
     */
    public void setLine6(String line5) {
        this.line6 = line5;
    }

    /**
     * Get line 7 string.
     *
     * @return the string
     */
    public String getLine7() {
        return line7;
    }

    /**
     * Sets line 7.
     *
     * @param line6 the line 7
     */
    public void setLine7(String line6) {
        this.line7 = line6;
    }

    /**
     * Get line 8 string.
     *
     * @return the string
     */
    public String getLine8() {
        return line8;
    }

    /**
     * Sets line 8.
     *
     * @param line7 the line 8
     */
    public void setLine8(String line7) {
        this.line8 = line7;
    }

    /**
     * Get line 9 string.
     *
     * @return the string
     */
    public String getLine9() {
        return line9;
    }

    /**
     * Sets line 9.
     *
     * @param line8 the line 9
     */
    public void setLine9(String line8) {
        this.line9 = line8;
    }

    /**
     * Get line 10 string.
     *
     * @return the string
     */
    public String getLine10() {
        return line10;
    }

    /**
     * Sets line 10.
     *
     * @param line9 the line 10
     */
    public void setLine10(String line9) {
        this.line10 = line9;
    }

    /**
     * Get line 11 string.
     *
     * @return the string
     */
    public String getLine11() {
        return line11;
    }

    /**
     * Sets line 11.
     *
     * @param line10 the line 11
     */
    public void setLine11(String line10) {
        this.line11 = line10;
    }

    /**
     * Get line 12 string.
     *
     * @return the string
     */
    public String getLine12() {
        return line12;
    }

    /**
     * Sets line 12.
     *
     * @param line11 the line 12
     */
    public void setLine12(String line11) {
        this.line12 = line11;
    }

    /**
     * Get line 14 string.
     *
     * @return the string
     */
    public String getLine14() {
        return line14;
    }

    /**
     * Sets line 14.
     *
     * @param line14 the line 14
     */
    public void setLine14(String line14) {
        this.line14 = line14;
    }

    /**
     * Instantiates a new Address lines.
     */
    public AddressLines() {
        // Lines 6 to 14 start as empty strings. Lines 1 to 5 stay null until they are set.
        line6 = "";
        line7 = "";
        line8 = "";
        line9 = "";
        line10 = "";
        line11 = "";
        line12 = "";
        line13 = "";
        line14 = "";
    }


    /**
     * Get line 1 string.
     *
     * @return the string
     */
    public String getLine1() {
        return line1;
    }

    /**
     * Sets line 1.
     *
     * @param line1 the line 1
     */
    public void setLine1(String line1) {
        this.line1 = line1;
    }

}
