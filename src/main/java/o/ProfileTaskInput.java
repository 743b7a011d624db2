package o;

/**
 * The field o.withEndMillis hands its profile task once the Facebook profile has come (through
 * withEndMillis.getField); no file uses a member of it.
 */
class ProfileTaskInput {
}
