/*
 * Plain mutable holder of six string fields and three boolean flags, read and written through
 * getters and setters with no validation.
 */
package o;

public class SettingsHolder {
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;
    private boolean flag2;
    private boolean flag1;
    private boolean flag3;

    /**
     * Strings start as empty rather than null, so the getters return non-null until a setter
     * stores null; the flags start false.
     */
    public SettingsHolder() {
        this.text1 = "";
        this.text2 = "";
        this.text3 = "";
        this.text4 = "";
        this.text5 = "";
        this.text6 = "";
    }

    public String getText1() {
        return this.text1;
    }

    /**
     * Setters store the given reference as is, including null or untrimmed text.
     */
    public void setText1(String str) {
        this.text1 = str;
    }

    public void setText2(String str) {
        this.text2 = str;
    }

    public String getText3() {
        return this.text3;
    }

    public void setText3(String str) {
        this.text3 = str;
    }

    public String getText4() {
        return this.text4;
    }

    public void setText4(String str) {
        this.text4 = str;
    }

    public String getText5() {
        return this.text5;
    }

    public void setText5(String str) {
        this.text5 = str;
    }

    public boolean isFlag2() {
        return this.flag2;
    }

    public void setFlag2(boolean z) {
        this.flag2 = z;
    }

    public boolean isFlag1() {
        return this.flag1;
    }

    public void setFlag1(boolean z) {
        this.flag1 = z;
    }

    public boolean isFlag3() {
        return flag3;
    }

    public void setFlag3(boolean z) {
        this.flag3 = z;
    }

    public String getText6() {
        return this.text6;
    }

    public void setText6(String str) {
        this.text6 = str;
    }
}
