package o;

/**
 * A TouchFilter is an object that may choose to accept or reject a touch
 */
public interface TouchFilter {
	/**
	 *
	 * @param state the current touch state
	 * @param touchPoint  is the information regarding a pointer down or up
	 * @return true if the TouchFilter accepts the Touch
	 */
	boolean accept(TouchState state, TouchPoint touchPoint);
}
