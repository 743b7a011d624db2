// Stand-in for the Facebook SDK's com.facebook.GraphResponse (not served), under the name
// o.FacebookLoginClickListener gives it; nothing reads a member of it.
package o;

final class setCounterMaxLength {
}
