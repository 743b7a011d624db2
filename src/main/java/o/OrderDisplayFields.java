/*
 * Mutable bag of display strings plus two ints and one boolean, each filled through its own
 * setter. Apart from getIconView there are no getters, so code reading these values must sit in
 * package o and use the package-private fields directly. Setters store their argument as given,
 * including null, with no checks. Unset fields keep Java defaults: null strings, zero for
 * contentCount and paddingValue, false for enabled. Field declarations are scattered between
 * methods, which Java allows; their order has no effect.
 */
package o;

public class OrderDisplayFields {

    /**
     * Address and contact strings; each stays null until its setter runs.
     */
    String address1View;
    String address2View;
    String cityView;
    String countryView;
    String descriptionView;
    String dateView;
    String emailView;
    String nameView;
    /**
     * Kept as a String, so formatting or leading zeros in the number survive as given.
     */
    String orderNumber;
    String phoneView;
    String readView;
    String stateView;
    String zipView;
    String writeView;

    /**
     * Title, subtitle and parcel strings carry no length or format limit.
     */
    String parcelView;
    String subtitleView;
    String titleView;

    /**
     * No range check, so setContentCount accepts negative values as readily as positive ones.
     */
    int contentCount;

    public void setTitleView(String titleView) {
        this.titleView = titleView;
    }

    public void setSubtitleView(String subtitleView) {
        this.subtitleView = subtitleView;
    }

    /**
     * Only accessor in the class; returns null if setIconView was never called.
     */
    public String getIconView() {
        return iconView;
    }

    public void setIconView(String iconView) {
        this.iconView = iconView;
    }

    /**
     * Declared after the methods that use it; Java resolves field references across the whole
     * class body.
     */
    String iconView;

    public void setFormatView(String formatView) {
        this.formatView = formatView;
    }

    public void setCountryView(String countryView) {
        this.countryView = countryView;
    }

    public void setStateView(String stateView) {
        this.stateView = stateView;
    }

    public void setAddress1View(String address1View) {
        this.address1View = address1View;
    }

    public void setNameView(String nameView) {
        this.nameView = nameView;
    }

    /**
     * Zero by default; setPaddingValue stores any int without bounds.
     */
    int paddingValue;

    /**
     * False until setEnabled(true) runs, so a fresh instance reads as disabled.
     */
    boolean enabled;

    String customActionView;

    public void setParcelView(String parcelView) {
        this.parcelView = parcelView;
    }

    public void setCustomActionView(String customActionView) {
        this.customActionView = customActionView;
    }

    /**
     * These view strings, like the rest, are plain text slots with setters only, read directly by
     * same-package code.
     */
    String formatView;

    String checkedView;

    String checkableView;

    String backgroundView;

    String queueItemView;

    String playbackView;

    public void setQueueItemView(String queueItemView) {
        this.queueItemView = queueItemView;
    }

    public void setPlaybackView(String playbackView) {
        this.playbackView = playbackView;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setAddress2View(String address2View) {
        this.address2View = address2View;
    }

    public void setCityView(String cityView) {
        this.cityView = cityView;
    }

    public void setZipView(String zipView) {
        this.zipView = zipView;
    }

    public void setPhoneView(String phoneView) {
        this.phoneView = phoneView;
    }

    public void setEmailView(String emailView) {
        this.emailView = emailView;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setDateView(String dateView) {
        this.dateView = dateView;
    }

    public void setDescriptionView(String descriptionView) {
        this.descriptionView = descriptionView;
    }

    public void setResultView(String resultView) {
        this.resultView = resultView;
    }

    /**
     * Both extraView and resultView stay null unless their setters are called.
     */
    String extraView;

    public void setExtraView(String extraView) {
        this.extraView = extraView;
    }

    String resultView;

    public void setWriteView(String writeView) {
        this.writeView = writeView;
    }

    public void setCheckedView(String checkedView) {
        this.checkedView = checkedView;
    }

    public void setCheckableView(String checkableView) {
        this.checkableView = checkableView;
    }

    public void setBackgroundView(String backgroundView) {
        this.backgroundView = backgroundView;
    }

    public void setReadView(String readView) {
        this.readView = readView;
    }

    /**
     * Invoker, lifecycle and decor strings follow the same store-as-given pattern.
     */
    String invokerView;

    public void setInvokerView(String invokerView) {
        this.invokerView = invokerView;
    }

    public void setLifecycleView(String lifecycleView) {
        this.lifecycleView = lifecycleView;
    }

    String lifecycleView;

    String decorView;

    public void setDecorView(String decorView) {
        this.decorView = decorView;
    }

    public void setPaddingValue(int paddingValue) {
        this.paddingValue = paddingValue;
    }

    /**
     * Rating and remote strings are the last two slots and have setters only.
     */
    String ratingView;

    public void setRatingView(String ratingView) {
        this.ratingView = ratingView;
    }

    String remoteView;

    public void setRemoteView(String remoteView) {
        this.remoteView = remoteView;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


}
