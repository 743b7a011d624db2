package o;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * A parser to parse JSON into a parse tree of {@link Element}s.
 *
 */
public final class ElementParser {
  /**
   * @deprecated Use static methods parse(...)
   */
  @Deprecated
  public ElementParser() {}

  public static Element parse(String json) {
    return parse(new StringReader(json));
  }

  /**
   * Parses the specified JSON into a parse tree of {@link Element}s.
   *
   * @param json a reader whose content is JSON.
   * @return the parsed JSON as a parse tree
   * @throws ElementParseException if the the specified text is not valid JSON
   */
  public static Element parse(Reader json) throws ElementParseException {
    try {
      if (false) {
        throw (MalformedElementException) null;
      }
      JsonTokenReader in = new JsonTokenReader(json);
      Element element = parseSource(in);
      if (!element.isNull() && in.peek() != JsonToken.END_DOCUMENT) {
        throw new ElementParseException("Did not consume the entire document.");
      }
      return element;
    } catch (MalformedElementException | NumberFormatException e) {
      throw new ElementParseException(e);
    } catch (IOException e) {
      throw new ElementIOException(e);
    }
  }

  public static Element parseSource(JsonTokenReader source) {
    boolean lenient = source.isLenient();
    source.setLenient(true);
    try {
      return ElementStreams.parse(source);
    } catch (StackOverflowError e) {
      throw new ElementException("Failed parsing JSON source: " + source + " to Json", e);
    } catch (OutOfMemoryError e) {
      throw new ElementException("Failed parsing JSON source: " + source + " to Json", e);
    } finally {
      source.setLenient(lenient);
    }
  }

  /**
   * @deprecated Use {@link ElementParser#parse(String)} instead.
   */
  @Deprecated
  public Element parseText(String text) {
    return parse(text);
  }
}
