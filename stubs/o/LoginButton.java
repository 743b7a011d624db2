// Stand-in for the Facebook login SDK's com.facebook.login.widget.LoginButton (not served): a
// button that, when tapped, tells its own click listener first and then logs in, reporting to the
// callback registered on it once the login comes back (later, on the main thread). There is no
// Facebook app or service here, so every login comes back cancelled: it signs nobody in.
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public class LoginButton extends Button {
    private View.OnClickListener externalListener;
    private FacebookCallback callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (externalListener != null) {
                    externalListener.onClick(view);
                }
                logIn();
            }
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        externalListener = listener;
    }

    void registerCallback(CallbackManager callbackManager, FacebookCallback callback) {
        this.callback = callback;
    }

    private void logIn() {
        final FacebookCallback told = callback;
        if (told != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    told.onCancel();
                }
            });
        }
    }
}
