package o;

import androidx.fragment.app.Fragment;

/** The survey screen hosting the question pages: its current page, and the continue button they turn on and off. */
public interface OnUpdateSurveyContinueButtonUIListener extends SubmitButtonHost {
    /**
     * OpenResponsePage compares this with itself, and null means no page is current.
     */
    Fragment getCurrentFragment();
}
