package app;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The web page screen's chrome client: while a page shows its video fullscreen, the page's own
 * layout is hidden and the video's view fills the video container; the loading view stands in
 * until the video shows its first frame. The listener is told each time fullscreen starts or ends.
 */
public class FullscreenChromeClient extends WebChromeClient {

    /** Told when the page's video enters or leaves fullscreen. */
    public interface FullscreenListener {
        void onFullscreenChanged(boolean isFullscreen);
    }

    private final View mainView;
    private final ViewGroup videoContainer;
    private final View loadingView;
    private final WebView webView;
    private FullscreenListener listener;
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

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoCallback = callback;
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
        if (videoView == null) {
            return;
        }
        videoContainer.setVisibility(View.INVISIBLE);
        videoContainer.removeView(videoView);
        mainView.setVisibility(View.VISIBLE);
        if (videoCallback != null) {
            videoCallback.onCustomViewHidden();
        }
        videoView = null;
        videoCallback = null;
        if (listener != null) {
            listener.onFullscreenChanged(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
    }
}
