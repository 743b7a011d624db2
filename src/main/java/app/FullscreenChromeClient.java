package app;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The web page screen's chrome client: while a page shows its video fullscreen, the page's own
 * layout is hidden and the video's view fills the video container; the loading view stands in
 * until the video shows its first frame. The listener is told each time fullscreen starts or ends.
 * A page's file chooser and its permission requests go to their callbacks when the screen sets them.
 */
public class FullscreenChromeClient extends WebChromeClient {

    /** Told when the page's video enters or leaves fullscreen. */
    public interface FullscreenListener {
        void onFullscreenChanged(boolean isFullscreen);
    }

    /** Shows the chooser a page's file input asks for. */
    public interface FileChooserCallback {
        void onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }

    /** Answers a page's request for a device resource (the camera). */
    public interface PermissionCallback {
        void onPermissionRequest(PermissionRequest request);
    }

    private final View mainView;
    private final ViewGroup videoContainer;
    private final View loadingView;
    private final WebView webView;
    private FullscreenListener listener;
    private FileChooserCallback fileChooserCallback;
    private PermissionCallback permissionCallback;
    private View videoView;
    private CustomViewCallback videoCallback;

    public FullscreenChromeClient(View mainView, ViewGroup videoContainer, View loadingView, WebView webView) {
        this.mainView = mainView;
        this.videoContainer = videoContainer;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public void setFullscreenListener(FullscreenListener listener) {
        this.listener = listener;
    }

    public void setFileChooserCallback(FileChooserCallback callback) {
        this.fileChooserCallback = callback;
    }

    public void setPermissionCallback(PermissionCallback callback) {
        this.permissionCallback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        // Without a callback, WebView's default handling applies, which returns false, so no
        // chooser opens.
        if (fileChooserCallback == null) {
            return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
        fileChooserCallback.onShowFileChooser(view, filePathCallback, fileChooserParams);
        // Returning true obliges the callback to call filePathCallback.onReceiveValue, null to
        // cancel, or the page's file input keeps waiting.
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The base handler denies the request; with a callback set, that callback must grant or
        // deny it.
        if (permissionCallback == null) {
            super.onPermissionRequest(request);
        } else {
            permissionCallback.onPermissionRequest(request);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Kept so onHideCustomView can remove this view and report back when fullscreen ends.
        videoView = view;
        videoCallback = callback;
        // The page layout is hidden rather than removed, so it comes back as it was.
        mainView.setVisibility(View.INVISIBLE);
        videoContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoContainer.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onFullscreenChanged(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // With no video shown there is nothing to undo, and the listener is not told.
        if (videoView == null) {
            return;
        }
        videoContainer.setVisibility(View.INVISIBLE);
        videoContainer.removeView(videoView);
        mainView.setVisibility(View.VISIBLE);
        // onCustomViewHidden tells WebView that fullscreen is over; it runs after the view has
        // been removed.
        if (videoCallback != null) {
            videoCallback.onCustomViewHidden();
        }
        // Cleared so that a second hide call returns early.
        videoView = null;
        videoCallback = null;
        if (listener != null) {
            listener.onFullscreenChanged(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // With no loading view given, WebView's own default is used.
        return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
    }
}
