package o;

/**
 * Unlike the other holders here, this class is not Serializable, and it exposes setters only.
 */
public class ContactInfo {

    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "firstName")
    @nUseX86
    private String firstName;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "lastName")
    @nUseX86
    private String lastName;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "email")
    @nUseX86
    private String email;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "phone")
    @nUseX86
    private String phone;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // A new serializer is built on every call, so toString() has no shared state.
        init serializer = new init();
        // The text is whatever that serializer produces for this object, so its format is set
        // there and not in this class.
        String text = serializer.IconCompatParcelizer(this);
        return text;
    }

}
