/*
 * Looks up string attributes by name, with a separate check for whether one is present.
 */
package o;

public interface AttributeSource extends BaseSource {
    String getAttribute(String attrName);

    boolean containsAttribute(String attrName);
}
