package o;

/**
 * The app's theme types; the start and sign-in screens choose their next screen by it.
 */
public enum ThemeType {
    ThemeOne,
    ThemeOneWithZipLine,
    ThemeOneEnhancement,
    ThemeOneEnhancementWithZipLine,
    ThemeOneWithSignInRefresh,
    /**
     * The catch-all for any theme not named above.
     */
    Other
}
