package o;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Info screen of a survey that can't be taken now (not open yet, expired or not available), also
 * shown when the answers could not be sent: it shows the survey title it is given in
 * "surveyTitle".
 */
public class SurveyInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_info);
        TextView titleView = (TextView) findViewById(R.id.survey_title);
        titleView.setText(getIntent().getStringExtra("surveyTitle"));
    }
}
