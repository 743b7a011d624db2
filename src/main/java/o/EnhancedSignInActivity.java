package o;

import app.SignInActivity;

/**
 * The sign-in screen of the enhanced themes (ThemeOneEnhancement, ThemeOneEnhancementWithZipLine),
 * which the profile's sign-in/sign-up dialog opens for them: the same sign-in form.
 */
public class EnhancedSignInActivity extends SignInActivity {
}
