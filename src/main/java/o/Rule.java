/*
 * Holds a process-wide set of key/value rules parsed from a JSON string. Companion.load clears the
 * shared set and refills it from each object-valued entry whose "k" is non-empty, using
 * TextSplitter with a comma delimiter to build the tokens; getAll and keys then read the set.
 * getRules and the instance accessors go through CrashGuard, returning null when it reports the
 * class or instance disabled or when the read throws.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public final class Rule {

    private final String key;
    /**
     * CopyOnWriteArraySet lets readers iterate while load clears and refills the set from another
     * thread, with no extra locking.
     */
    private static final Set<Rule> rules = new CopyOnWriteArraySet<>();
    private final List<String> tokens;
    private final String value;
    public static final Companion companion = new Companion();

    public static final Set getRules() {
        if (CrashGuard.isDisabled(Rule.class)) {
            return null;
        }
        try {
            return rules;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, Rule.class);
            return null;
        }
    }

    public final String value() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            return value;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return null;
        }
    }

    public final String key() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            return key;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return null;
        }
    }

    public final List<String> tokens() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            // Returns a copy, so callers cannot change the stored token list.
            return new ArrayList<String>(tokens);
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return null;
        }
    }

    private Rule(String key, List<String> tokens, String value) {
        this.key = key;
        this.value = value;
        this.tokens = tokens;
    }
    public static final class Companion {

        public final Set<Rule> getAll() {
            // The copy into a HashSet gives callers a snapshot unaffected by later loads; if
            // getRules returns null, the constructor throws.
            return new HashSet<Rule>(Rule.getRules());
        }

        public final void load(String rulesFromServer) {
            Preconditions.checkNotNull(rulesFromServer, "rulesFromServer");
            try {
                // The set is cleared before the JSON is parsed, so a malformed string leaves no
                // rules at all: the JSONException is swallowed.
                Rule.getRules().clear();
                parse(new JSONObject(rulesFromServer));
            } catch (JSONException e) {
                
            }
        }

        public final Set<String> keys() {
            // Rule keys come from the names of one JSON object, so a single load never yields the
            // same key twice.
            Set<String> result = (Set<String>) new HashSet();
            Iterator iterator = Rule.getRules().iterator();
            while (iterator.hasNext()) {
                result.add(((Rule)iterator.next()).key());
            }
            return result;
        }
        private Companion() {
        }

        private final void parse(JSONObject ruleset) {
            Iterator<String> iterator;
            iterator = ruleset.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject ruleValue = ruleset.optJSONObject(key);
                // Entries whose value is not a JSON object, and entries with an empty k, are
                // skipped without error.
                if (ruleValue==null) {
                    continue;
                }
                String k = ruleValue.optString("k");
                String v = ruleValue.optString("v");
                Preconditions.checkNotNull(k, "k");
                if (k.length() != 0) {
                    Set<Rule> getAll = Rule.getRules();
                    Preconditions.checkNotNull(key, "key");
                    List<String> tokens = TextSplitter.split((CharSequence)k, new String[]{","}, false, 0, 6, (Object)null);
                    Preconditions.checkNotNull(v, "v");
                    getAll.add(new Rule(key, tokens, v));
                }
            }
            return;
        }
    }
}
