package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ApiService;
import app.HttpApiService;
import app.SurveyDetails;
import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SurveyFormActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, so url() is only known once start has returned.
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        // The screens take their client from this static field. tearDown clears it so later tests
        // find no client pointing at a stopped server.
        ResolvedMembers.setHideOnContentScrollEnabled = new HttpApiService();
        // S1 is the only survey the back end holds. The second test relies on S2 being unknown to
        // it.
        server.addSurvey("S1", "Lunch survey", "2026-01-01T00:00:00.000", "2099-12-31T00:00:00.000");
        // A single required open question, so the questions screen has exactly one step.
        server.describeSurvey("S1", "Tell us about your lunch", new JSONArray().put(new JSONObject()
                .put("code", "Q1").put("title", "What should we improve?").put("questionType", "OPEN_RESPONSE")
                .put("required", true)));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
        ResolvedMembers.setHideOnContentScrollEnabled = null;
    }

    /** The survey as the message list opens it: details from the back end, the inbox message. */
    private Intent formIntent() throws Exception {
        // The details come through the same client the screens use, so the intent carries what the
        // back end returned.
        SurveyDetails details = ((ApiService) ResolvedMembers.setHideOnContentScrollEnabled)
                .getSurveyDetails(RuntimeEnvironment.getApplication(), "S1");
        InboxMessage message = new InboxMessage();
        message.setCode(7L);
        message.setContextType("SURVEY_CODE");
        message.setContextCode("S1");
        return new Intent(RuntimeEnvironment.getApplication(), SurveyFormActivity.class)
                .putExtra("surveyDetails", details).putExtra("surveyMessage", message).putExtra("fromAccount", false);
    }

    @Test
    public void answersOfTheSurveyReachTheBackEndAndABlankRequiredAnswerIsRefused() throws Exception {
        SurveyFormActivity form = Robolectric.buildActivity(SurveyFormActivity.class, formIntent()).setup().get();
        assertEquals("Lunch survey", ((TextView) form.findViewById(R.id.survey_title)).getText().toString());
        assertEquals("Tell us about your lunch", ((TextView) form.findViewById(R.id.survey_description)).getText().toString());
        form.findViewById(R.id.submit_button).performClick();
        Intent questionsIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(SurveyQuestionsActivity.class.getName(), questionsIntent.getComponent().getClassName());

        SurveyQuestionsActivity questions = Robolectric.buildActivity(SurveyQuestionsActivity.class, questionsIntent)
                .setup().get();
        assertEquals("What should we improve?", ((TextView) questions.findViewById(R.id.questionTextId)).getText().toString());
        Button next = (Button) questions.findViewById(R.id.nextButtonId);
        EditText answer = (EditText) questions.findViewById(R.id.answerEditTextId);
        assertFalse(next.isEnabled());
        // Text made only of spaces must keep Next disabled, just as an empty field does.
        answer.setText("   ");
        assertFalse(next.isEnabled());
        answer.setText("Warmer soup");
        assertTrue(next.isEnabled());
        next.performClick();
        // The answer reaches the back end and returns from another thread, so the looper is pumped
        // until the screen finishes.
        TestBackend.waitFor(questions::isFinishing);
        assertTrue(questions.isFinishing());
        JSONArray sent = server.surveyAnswers("S1");
        // One answer set holding the single answer, to Q1.
        assertEquals(1, sent.length());
        assertEquals("Q1", sent.getJSONArray(0).getJSONObject(0).getString("questionCode"));
        assertEquals("Warmer soup", sent.getJSONArray(0).getJSONObject(0).getString("text"));
    }
    @Test
    public void answersToASurveyTheBackEndNoLongerHoldsShowItIsNoLongerAvailable() throws Exception {
        // Goes straight to the questions screen, skipping the form. The details' code is then
        // changed to S2, which the back end does not hold.
        Intent questionsIntent = formIntent().setClass(RuntimeEnvironment.getApplication(), SurveyQuestionsActivity.class);
        ((SurveyDetails) questionsIntent.getSerializableExtra("surveyDetails")).setCode("S2");
        SurveyQuestionsActivity questions = Robolectric.buildActivity(SurveyQuestionsActivity.class, questionsIntent)
                .setup().get();
        ((EditText) questions.findViewById(R.id.answerEditTextId)).setText("Warmer soup");
        questions.findViewById(R.id.nextButtonId).performClick();
        // The refusal arrives asynchronously, so wait until the info screen has been started.
        TestBackend.waitFor(() -> shadowOf(questions).peekNextStartedActivity() != null);
        Intent infoIntent = shadowOf(questions).getNextStartedActivity();
        assertEquals(app.SurveyActivity.class.getName(), infoIntent.getComponent().getClassName());
        app.SurveyActivity info = Robolectric.buildActivity(app.SurveyActivity.class, infoIntent).setup().get();
        assertEquals("Lunch survey", ((TextView) info.findViewById(R.id.title)).getText().toString());
        assertEquals("This survey is no longer available.", ((TextView) info.findViewById(R.id.message)).getText().toString());
        // Nothing is stored under S1, even though the inbox message still names it.
        assertEquals(0, server.surveyAnswers("S1").length());
    }
}
