package o;

import android.app.Activity;

/**
 * The screen the survey pager opens once the back end took the answers. Its caller sends the
 * screen width, a spacing unit and the screen name, which nothing here reads.
 */
public class SurveyCompleteActivity extends Activity {
}
