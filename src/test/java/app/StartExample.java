package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * The start, as an example (not a test): starts the back-end stand-in, launches the app's launcher
 * under Robolectric, prints what each screen shows and follows the app's own navigation: the
 * splash screen's button, then the sign-up form, filled in and sent, then the home screen.
 *
 * Run it from the project root (see README, Start):
 *   mvn -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt
 *   java -cp target/test-classes:target/classes:$(cat target/test-cp.txt) app.StartExample
 */
public class StartExample {

    public static void main(String[] args) {
        // When false, Robolectric instruments the Android jars at run time instead of using
        // pre-instrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Walk is run through JUnit so the Robolectric runner builds its sandbox. Calling walk()
        // directly would run outside it.
        Result result = new JUnitCore().run(Walk.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The walk stopped: " + failure.getMessage());
            failure.getException().printStackTrace(System.out);
        }
        // The exit status is 0 only when the walk passed, so a script can check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The walk itself; it runs in Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    public static class Walk {
        @Test
        public void walk() throws Exception {
            BackendServer server = new BackendServer();
            server.start(0);
            System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
            System.out.println("Back end: " + server.url());
            try {
                Context context = RuntimeEnvironment.getApplication();
                // The first screen comes from the manifest's launcher entry, so the walk follows
                // whatever the app declares rather than a fixed class.
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                Activity splash = start(launch);
                print(splash);

                click(splash, R.id.splash_button);
                Activity next = follow(splash);
                print(next);
                // Only the sign-up form has an email field. For any other screen the walk ends
                // after printing it.
                if (next.findViewById(R.id.profile_email) != null) {
                    type(next, R.id.profile_first_name, "Ada");
                    type(next, R.id.profile_last_name, "Lovelace");
                    type(next, R.id.profile_email, "ada@example.org");
                    type(next, R.id.profile_password, "Secret123!");
                    click(next, R.id.profile_sign_up);
                    // Sign-up answers come from the back end off the main thread. Without this
                    // wait, follow() could find no started screen and throw.
                    waitForStart(next);
                    Activity home = follow(next);
                    // The home screen fills in the account text later, so the wait comes before
                    // printing.
                    waitForText(home, R.id.home_account);
                    print(home);
                }
            } finally {
                server.stop();
                System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
            }
        }

        /**
         * The intent must name an explicit component, or getComponent() is null. asSubclass throws
         * if the class is not an Activity.
         */
        private static Activity start(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        }

        /** Starts the screen the activity opened last, as the system would. */
        private static Activity follow(Activity from) throws ClassNotFoundException {
            // Taking the intent off the queue means each started screen is followed only once.
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                throw new IllegalStateException(from.getClass().getSimpleName() + " opened no screen");
            }
            return start(intent);
        }

        private static void click(Activity activity, int id) {
            View view = activity.findViewById(id);
            System.out.println("> tap " + describe(view));
            view.performClick();
            // Runs the tasks the click posted to the main looper, so its effects are visible to
            // the next step.
            ShadowLooper.idleMainLooper();
        }

        private static void type(Activity activity, int id, String text) {
            EditText field = (EditText) activity.findViewById(id);
            field.setText(text);
            System.out.println("> type " + (field.getHint() == null ? "" : field.getHint() + ": ") + text);
        }

        /** Lets the screen's background work (its calls to the back end) finish. */
        private static void waitForStart(Activity activity) throws InterruptedException {
            // Waits at most 100 rounds of 50 ms, about 5 seconds. On timeout it returns quietly
            // and follow() reports the failure. peek leaves the intent queued for follow().
            for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }

        private static void waitForText(Activity activity, int id) throws InterruptedException {
            TextView view = (TextView) activity.findViewById(id);
            // Uses the same 5 second bound. On timeout the screen is printed with whatever text it
            // has.
            for (int i = 0; i < 100 && view.getText().length() == 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }

        private static void print(Activity activity) {
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "  ");
        }

        private static void print(View view, String indent) {
            // Views that are INVISIBLE or GONE are skipped together with their whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String text = describe(view);
            if (!text.isEmpty()) {
                System.out.println(indent + text);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Children keep the parent's indent, so the printout is flat, not nested.
                    print(group.getChildAt(i), indent);
                }
            }
        }

        private static String describe(View view) {
            if (view instanceof EditText) {
                EditText field = (EditText) view;
                return "[field " + (field.getHint() == null ? "" : field.getHint()) + ": " + field.getText() + "]";
            }
            // && binds tighter than ||. A clickable TextView counts as a button, and this check
            // comes before the plain-text case so button labels are printed as buttons.
            if (view instanceof Button || view.isClickable() && view instanceof TextView) {
                return "[button " + ((TextView) view).getText() + "]";
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                return ((TextView) view).getText().toString();
            }
            // An ImageView with no drawable prints nothing.
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                CharSequence description = view.getContentDescription();
                return "[image" + (description == null ? "" : " " + description) + "]";
            }
            return "";
        }
    }
}
