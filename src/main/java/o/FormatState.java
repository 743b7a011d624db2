package o;

/**
 * The dashboard adapter's display format state. The adapter keeps a field of this type and
 * nothing reads or sets it, so it holds nothing.
 */
class FormatState {
}
