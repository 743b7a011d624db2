package o;

/** A survey screen whose submit button its question pages turn on and off. */
public interface SubmitButtonHost {
    void setSubmitEnabled(boolean enabled);
}
