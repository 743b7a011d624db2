package o;

/**
 * The outer class of o.DayCallbackListener. No file uses a member of it, so it declares none.
 */
class GroupListScreen {
}
