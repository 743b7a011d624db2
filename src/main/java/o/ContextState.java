/*
 * Carries one unit of data: messages keyed by their exact class, at most one per class, plus
 * transports and timing values. A ContextLink keeps a frozen template, and copy gives each build
 * its own messages while sharing the link and config. dispatch hands the state to the link's
 * dispatcher. init resolves base time and duration from the config unless a custom duration was
 * set.
 */
package o;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContextState {
    private final TimingConfig config;
    private final ContextLink link;
    private final Map<Class<? extends DataMessage>, DataMessage> messages;
    private final List<Transport> transports;
    /**
     * Set only by freeze; copies start unfrozen because the copy constructor leaves this false.
     */
    private boolean frozen;
    /**
     * Set by init; a copy reports false until init runs on it.
     */
    private boolean initialized;
    private long baseTime;
    private long customDuration;
    private long duration;
    private long defaultDuration;
    private long maxDuration;

    ContextState(ContextLink contextLink, TimingConfig config) {
        Preconditions.checkNotNull(contextLink);
        Preconditions.checkNotNull(config);
        this.link = contextLink;
        this.config = config;
        this.duration = 0L;
        this.customDuration = 0L;
        this.baseTime = 0L;
        this.defaultDuration = 1800000L;
        this.maxDuration = 3024000000L;
        this.messages = new HashMap();
        this.transports = new ArrayList();
    }

    public final ContextState copy() {
        return new ContextState(this);
    }

    /**
     * Deep-copies messages by making a fresh instance per class and copying the values into it, so
     * edits to the copy leave the template untouched; the transport list is a new list holding the
     * same transport objects.
     */
    private ContextState(ContextState contextState) {
        this.link = contextState.link;
        this.config = contextState.config;
        this.duration = contextState.duration;
        this.customDuration = contextState.customDuration;
        this.baseTime = contextState.baseTime;
        this.defaultDuration = contextState.defaultDuration;
        this.maxDuration = contextState.maxDuration;
        this.transports = new ArrayList(contextState.transports);
        this.messages = new HashMap(contextState.messages.size());
        for (Map.Entry<Class<? extends DataMessage>, DataMessage> entry : contextState.messages.entrySet()) {
            DataMessage messageCopy = create(entry.getKey());
            entry.getValue().copyTo(messageCopy);
            this.messages.put(entry.getKey(), messageCopy);
        }
    }

    public final void addMessage(DataMessage message) {
        Preconditions.checkNotNull(message);
        Class cls = message.getClass();
        // Only direct subclasses of DataMessage are accepted, since messages are keyed by exact
        // class; a subclass of a subclass throws.
        if (cls.getSuperclass() != DataMessage.class) {
            throw new IllegalArgumentException();
        }
        // Merges by copying the given values into the stored instance for that class, so the
        // caller's object itself is never stored.
        message.copyTo(getOrCreate(cls));
    }

    /**
     * Returns null when no message of that class has been added.
     */
    public final <T extends DataMessage> T get(Class<T> cls) {
        return (T) this.messages.get(cls);
    }

    public final <T extends DataMessage> T getOrCreate(Class<T> cls) {
        T existing = (T) this.messages.get(cls);
        if (existing != null) {
            return existing;
        }
        T created = create(cls);
        this.messages.put(cls, created);
        return created;
    }

    public final Collection<DataMessage> messageValues() {
        return this.messages.values();
    }

    /**
     * Returns the live list, so changes made by the caller affect this state.
     */
    public final List<Transport> getTransports() {
        return this.transports;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setCustomDuration(long customDuration) {
        this.customDuration = customDuration;
    }

    public final void dispatch() {
        this.link.getDispatcher().dispatch(this);
    }

    /**
     * Builds a message through its no-argument constructor; a class without one fails with
     * NoSuchMethodException, which on KitKat and later surfaces as the Linkage exception.
     */
    private static <T extends DataMessage> T create(Class<T> cls) {
        try {
            return cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            if (e instanceof InstantiationException) {
                throw new IllegalArgumentException("dataType doesn't have default constructor", e);
            }
            if (e instanceof IllegalAccessException) {
                throw new IllegalArgumentException("dataType default constructor is not accessible", e);
            }
            // ReflectiveOperationException exists only from KitKat, so older levels wrap the
            // failure in a plain RuntimeException.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || !(e instanceof ReflectiveOperationException)) {
                throw new RuntimeException(e);
            }
            throw new IllegalArgumentException("Linkage exception", e);
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Duration comes from customDuration when it is non-zero, else from the config; for example,
     * setCustomDuration(5000) before init gives duration 5000, while 0 keeps the config value.
     */
    final void init() {
        this.baseTime = this.config.getBaseTime();
        long custom = this.customDuration;
        if (custom != 0) {
            this.duration = custom;
        } else {
            this.duration = this.config.getDuration();
        }
        this.initialized = true;
    }

    final ContextLink getLink() {
        return this.link;
    }

    final boolean isFrozen() {
        return this.frozen;
    }

    final void freeze() {
        this.frozen = true;
    }
}
