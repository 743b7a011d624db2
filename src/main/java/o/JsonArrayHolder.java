/*
 * Bundles a string, a flag and a JSONArray; fields are set by the three-argument constructor or by
 * same-package code, and the getters only read them.
 */
package o;

import org.json.JSONArray;

public class JsonArrayHolder {
    String value;
    boolean flag;
    JSONArray array;
    public String getValue() {
        return value;
    }
    public boolean isFlag() {
        return flag;
    }
    public JSONArray getArray() {
        return array;
    }
    public JsonArrayHolder() {
    }
    public JsonArrayHolder(String value, boolean flag, JSONArray array) {
        this.value = value;
        this.flag = flag;
        this.array = array;
    }
}
