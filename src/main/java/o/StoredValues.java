/*
 * Keeps a mutable record of strings, longs, booleans, a nullable Boolean and a string list for one
 * app id. A single dirty flag tracks whether any value changed since it was last cleared. Each
 * setter compares the new value to the stored one, using ValueUtils helpers for strings, the
 * Boolean and the list, and ORs the result into dirty, so a true flag stays true until clearDirty.
 * Every method calls host.getGuard().check(). The label, header and footer setters store empty
 * input as null, setIndex checks that its argument is non-negative, and advanceIndex bumps the
 * index with wrap-around.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class StoredValues
{

    private boolean active;
    private final String appId;
    private long capacity;
    private long createdAt;
    private long deadline;
    /**
     * Raised by a setter when its value changes and by advanceIndex. It is false on construction
     * and is lowered only by clearDirty.
     */
    private boolean dirty;
    private long duration;
    private boolean enabled;
    private String footer;
    /**
     * Supplies the guard that each method checks and the log that advanceIndex writes its overflow
     * warning to.
     */
    private final ServiceHost host;
    private String hint;
    private String header;
    /**
     * Written by setIndex, which checks for non-negative input, or by advanceIndex, which wraps to
     * zero past Integer.MAX_VALUE.
     */
    private long index;
    private List<String> items;
    private String key;
    private long limit;
    private String message;
    private String note;
    private Boolean optionalFlag;
    private long priority;
    private long version;
    private long count;
    private boolean locked;
    private long offset;
    private long position;
    private long rank;
    private long score;
    private long startTime;
    private long total;
    private long threshold;
    private String subtitle;
    private String label;
    private String title;

    /**
     * Both arguments pass through Preconditions.checkNotNull before being stored, and both fields
     * are final, so the record stays bound to one host and one app id.
     */
    StoredValues(ServiceHost serviceHost, String s)
    {
        Preconditions.checkNotNull(serviceHost);
        Preconditions.checkNotNull(s);
        host = serviceHost;
        appId = s;
        serviceHost.getGuard().check();
    }

    /**
     * Reports whether any setter saw a changed value, or advanceIndex ran, since construction or
     * the last clearDirty.
     */
    public final boolean isDirty()
    {
        host.getGuard().check();
        return dirty;
    }

    /**
     * The only place dirty goes back to false; setters can only keep it as it is or raise it.
     */
    public final void clearDirty()
    {
        host.getGuard().check();
        dirty = false;
    }

    public final String getAppId()
    {
        host.getGuard().check();
        return appId;
    }

    public final String getTitle()
    {
        host.getGuard().check();
        return title;
    }

    public final void setTitle(String s)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (!ValueUtils.sameString(title, s))
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        // OR-ing keeps an earlier change recorded, so a dirty flag that was already true stays
        // true even when this title equals the stored one.
        dirty = flag | flag1;
        title = s;
    }

    public final String getLabel()
    {
        host.getGuard().check();
        return label;
    }

    public final void setLabel(String s)
    {
        boolean flag1 = true;
        host.getGuard().check();
        String s1 = s;
        // Empty input is turned into null before the comparison and the store, so setLabel("")
        // stores null. setTitle, setSubtitle, setHint, setNote, setKey and setMessage keep empty
        // strings as given.
        if (TextUtils.isEmpty(s))
        {
            s1 = null;
        }
        boolean flag = dirty;
        if (ValueUtils.sameString(label, s1))
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        label = s1;
    }

    public final String getHeader()
    {
        host.getGuard().check();
        return header;
    }

    public final void setHeader(String s)
    {
        boolean flag1 = true;
        host.getGuard().check();
        String s1 = s;
        if (TextUtils.isEmpty(s))
        {
            s1 = null;
        }
        boolean flag = dirty;
        // The comparison uses the normalised value, so empty input is judged against the stored
        // header as null, not as "".
        if (ValueUtils.sameString(header, s1))
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        header = s1;
    }

    public final String getFooter()
    {
        host.getGuard().check();
        return footer;
    }

    public final void setFooter(String s)
    {
        boolean flag1 = true;
        host.getGuard().check();
        String s1 = s;
        if (TextUtils.isEmpty(s))
        {
            s1 = null;
        }
        boolean flag = dirty;
        if (ValueUtils.sameString(footer, s1))
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        footer = s1;
    }

    public final String getSubtitle()
    {
        host.getGuard().check();
        return subtitle;
    }

    public final void setSubtitle(String s)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (ValueUtils.sameString(subtitle, s))
        {
            flag1 = false;
        } else
        {
            flag1 = true;
        }
        dirty = flag | flag1;
        subtitle = s;
    }

    public final String getHint()
    {
        host.getGuard().check();
        return hint;
    }

    public final void setHint(String s)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (ValueUtils.sameString(hint, s))
        {
            flag1 = false;
        } else
        {
            flag1 = true;
        }
        dirty = flag | flag1;
        hint = s;
    }

    public final long getThreshold()
    {
        host.getGuard().check();
        return threshold;
    }

    public final void setThreshold(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        // Long fields are compared with !=, so setting 5 when 5 is stored leaves dirty as it was,
        // while the field is still reassigned.
        if (threshold != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        threshold = l;
    }

    public final long getVersion()
    {
        host.getGuard().check();
        return version;
    }

    public final void setVersion(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (version != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        version = l;
    }

    public final String getNote()
    {
        host.getGuard().check();
        return note;
    }

    /**
     * Same change test as setTitle, written with flag2 starting false; the note is replaced even
     * when unchanged.
     */
    public final void setNote(String s)
    {
        boolean flag1 = false;
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag2 = flag1;
        if (!ValueUtils.sameString(note, s))
        {
            flag2 = true;
        }
        dirty = flag | flag2;
        note = s;
    }

    public final long getPosition()
    {
        host.getGuard().check();
        return position;
    }

    public final void setPosition(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (position != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        position = l;
    }

    public final String getKey()
    {
        host.getGuard().check();
        return key;
    }

    public final void setKey(String s)
    {
        host.getGuard().check();
        boolean flag;
        // Assigns dirty directly instead of OR-ing, but the condition includes the current dirty.
        // The effect matches the other setters: the result is false only when dirty was false and
        // the key is unchanged.
        if (dirty || !ValueUtils.sameString(key, s))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        dirty = flag;
        key = s;
    }

    public final long getDuration()
    {
        host.getGuard().check();
        return duration;
    }

    public final void setDuration(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (duration != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        duration = l;
    }

    public final long getLimit()
    {
        host.getGuard().check();
        return limit;
    }

    public final void setLimit(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (limit != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        limit = l;
    }

    public final long getCreatedAt()
    {
        host.getGuard().check();
        return createdAt;
    }

    public final void setCreatedAt(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (createdAt != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        createdAt = l;
    }

    public final boolean isEnabled()
    {
        host.getGuard().check();
        return enabled;
    }

    /**
     * Boolean fields use the same != test: enabled false to true raises dirty, while true to true
     * leaves it alone.
     */
    public final void setEnabled(boolean flag)
    {
        host.getGuard().check();
        boolean flag1 = dirty;
        boolean flag2;
        if (enabled != flag)
        {
            flag2 = true;
        } else
        {
            flag2 = false;
        }
        dirty = flag1 | flag2;
        enabled = flag;
    }

    public final void setIndex(long l)
    {
        boolean flag;
        // Validation runs before the guard check and before any field is read or written, so an
        // argument such as -1 reaches Preconditions.checkArgument as false.
        if (l >= 0L)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Preconditions.checkArgument(flag);
        host.getGuard().check();
        boolean flag1 = dirty;
        boolean flag2;
        if (index != l)
        {
            flag2 = true;
        } else
        {
            flag2 = false;
        }
        dirty = flag2 | flag1;
        index = l;
    }

    public final long getIndex()
    {
        host.getGuard().check();
        return index;
    }

    public final long getCapacity()
    {
        host.getGuard().check();
        return capacity;
    }

    public final void setCapacity(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (capacity != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        capacity = l;
    }

    public final long getStartTime()
    {
        host.getGuard().check();
        return startTime;
    }

    public final void setStartTime(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (startTime != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        startTime = l;
    }

    public final void advanceIndex()
    {
        host.getGuard().check();
        // Example: index 2147483647 gives 2147483648, which exceeds 0x7fffffffL, so a warning
        // carrying the app id is logged and index becomes 0; index 41 simply becomes 42.
        long l = index + 1L;
        long l1 = l;
        // Wraps back to zero once the index passes Integer.MAX_VALUE
        if (l > 0x7fffffffL)
        {
            host.getLog().warn().log("Bundle index overflow. appId", LogValue.of(appId));
            l1 = 0L;
        }
        // dirty is set unconditionally, without the compare the setters use.
        dirty = true;
        index = l1;
    }

    public final long getTotal()
    {
        host.getGuard().check();
        return total;
    }

    public final void setTotal(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (total != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        total = l;
    }

    public final long getScore()
    {
        host.getGuard().check();
        return score;
    }

    public final void setScore(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (score != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        score = l;
    }

    public final long getRank()
    {
        host.getGuard().check();
        return rank;
    }

    public final void setRank(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (rank != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        rank = l;
    }

    public final long getOffset()
    {
        host.getGuard().check();
        return offset;
    }

    /**
     * setOffset, like setRank, setPriority and setDeadline, accepts any long including negatives;
     * only setIndex checks a range.
     */
    public final void setOffset(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (offset != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        offset = l;
    }

    public final long getPriority()
    {
        host.getGuard().check();
        return priority;
    }

    public final void setPriority(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (priority != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        priority = l;
    }

    public final long getDeadline()
    {
        host.getGuard().check();
        return deadline;
    }

    public final void setDeadline(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (deadline != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        deadline = l;
    }

    public final String getMessage()
    {
        host.getGuard().check();
        return message;
    }

    /**
     * Reads and then clears: the return is the message as it was before the call. The clear goes
     * through setMessage(null), so dirty is raised when ValueUtils.sameString finds the old
     * message differs from null.
     */
    public final String consumeMessage()
    {
        host.getGuard().check();
        String s = message;
        setMessage(null);
        return s;
    }

    public final void setMessage(String s)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (ValueUtils.sameString(message, s))
        {
            flag1 = false;
        } else
        {
            flag1 = true;
        }
        dirty = flag | flag1;
        message = s;
    }

    public final long getCount()
    {
        host.getGuard().check();
        return count;
    }

    public final void setCount(long l)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (count != l)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        dirty = flag | flag1;
        count = l;
    }

    public final boolean isLocked()
    {
        host.getGuard().check();
        return locked;
    }

    /**
     * Calling setLocked(true) twice raises dirty at most once, on the first call if locked was
     * false, and leaves it set.
     */
    public final void setLocked(boolean flag)
    {
        host.getGuard().check();
        boolean flag1 = dirty;
        boolean flag2;
        if (locked != flag)
        {
            flag2 = true;
        } else
        {
            flag2 = false;
        }
        dirty = flag1 | flag2;
        locked = flag;
    }

    public final boolean isActive()
    {
        host.getGuard().check();
        return active;
    }

    public final void setActive(boolean flag)
    {
        host.getGuard().check();
        boolean flag1 = dirty;
        boolean flag2;
        if (active != flag)
        {
            flag2 = true;
        } else
        {
            flag2 = false;
        }
        dirty = flag1 | flag2;
        active = flag;
    }

    public final Boolean getOptionalFlag()
    {
        host.getGuard().check();
        return optionalFlag;
    }

    /**
     * null, true and false are three separate states, and ValueUtils.sameBoolean decides whether a
     * switch between them counts as a change.
     */
    public final void setOptionalFlag(Boolean boolean1)
    {
        host.getGuard().check();
        boolean flag = dirty;
        boolean flag1;
        if (ValueUtils.sameBoolean(optionalFlag, boolean1))
        {
            flag1 = false;
        } else
        {
            flag1 = true;
        }
        dirty = flag | flag1;
        optionalFlag = boolean1;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it do not go through
     * setItems and do not raise dirty.
     */
    public final List<String> getItems()
    {
        host.getGuard().check();
        return items;
    }

    public final void setItems(List<String> list)
    {
        host.getGuard().check();
        // When ValueUtils.sameList finds the lists the same, nothing happens: the old list object
        // is kept and dirty is left as it is.
        if (!ValueUtils.sameList(items, list))
        {
            dirty = true;
            ArrayList<String> arraylist;
            // A differing list is stored as a new ArrayList copy, so later changes to the caller's
            // list are not seen here; a null list is stored as null.
            if (list != null)
            {
                arraylist = new ArrayList<>(list);
            } else
            {
                arraylist = null;
            }
            items = arraylist;
        }
    }
}
