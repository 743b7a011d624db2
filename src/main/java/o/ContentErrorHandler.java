/*
 * Keeps the content source and work executor it is given at construction as an ErrorHandler.
 */
package o;

public class ContentErrorHandler implements ErrorHandler {
    final ContentSource content;
    private final WorkExecutor listener;

    public ContentErrorHandler(ContentSource content, WorkExecutor listener) {
        this.content = content;
        this.listener = listener;
    }
}
