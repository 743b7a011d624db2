package o;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An element holding name/value pairs.
 */
public final class ElementMap extends Element {
    private final LinkedHashMap<String, Element> members = new LinkedHashMap<>();

    /**
     * Constructs an empty ElementMap.
     */
    public ElementMap() {
    }

    /**
     * Adds a member, which is a name-value pair, to self. A null value is stored as the null element.
     *
     * @param propertyName name of the member.
     * @param value        the member object.
     */
    public void add(String propertyName, Element value) {
        members.put(propertyName, value == null ? NullElement.INSTANCE : value);
    }

    /**
     * Returns a set of members of this object.
     *
     * @return a set of members of this object.
     */
    public Set<Map.Entry<String, Element>> entrySet() {
        return members.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        return (o == this) || (o instanceof ElementMap
                && ((ElementMap) o).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
