package app;

/** Names the catering details screen's log tag. */
class CateringDetailsLog {
}
