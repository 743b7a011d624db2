package common;

import java.util.ArrayList;

/**
 * The background tasks a screen has started, kept so the screen can reach them while they run.
 */
public class TaskList<T> extends ArrayList<T> {
}
