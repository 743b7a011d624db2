/*
 * Builds indexed key strings by joining a fixed prefix to a positive integer index. Each public
 * method fixes one prefix and delegates to a shared helper that rejects indices below one.
 */
package o;

public final class IndexedKeys
{
  public static String cd(int paramInt)
  {
    return withIndex("cd", paramInt);
  }

  public static String cm(int paramInt)
  {
    return withIndex("cm", paramInt);
  }

  // Appends a positive index to the prefix; logs and returns "" otherwise.
  private static String withIndex(String paramString, int paramInt)
  {
    // Zero and negative indices are logged with the prefix and give an empty string, so callers
    // must be ready for an empty result.
    if (paramInt <= 0)
    {
      TagLogger.error("index out of range for prefix", paramString);
      return "";
    }
    // Eleven spare chars fit the decimal form of any int, so the builder does not grow. For
    // example, prefix "pr" with index 12 gives "pr12".
    return new StringBuilder(11 + String.valueOf(paramString).length()).append(paramString).append(paramInt).toString();
  }

  public static String ampPr(int paramInt)
  {
    // Prefixes that start with & differ from their plain counterparts only by that leading
    // character.
    return withIndex("&pr", paramInt);
  }

  public static String pr(int paramInt)
  {
    return withIndex("pr", paramInt);
  }

  public static String ampPromo(int paramInt)
  {
    return withIndex("&promo", paramInt);
  }

  public static String promo(int paramInt)
  {
    return withIndex("promo", paramInt);
  }

  public static String pi(int paramInt)
  {
    return withIndex("pi", paramInt);
  }

  public static String ampIl(int paramInt)
  {
    return withIndex("&il", paramInt);
  }

  public static String il(int paramInt)
  {
    return withIndex("il", paramInt);
  }
}
