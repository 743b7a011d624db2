package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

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
public class SurveyDetailActivityTest {
    private BackendServer server;

    private static JSONObject question(String code, String type, boolean required, String... values) throws Exception {
        JSONArray items = new JSONArray();
        for (String value : values) {
            items.put(new JSONObject().put("code", code + value).put("value", value).put("label", "L" + value));
        }
        return new JSONObject().put("code", code).put("title", "Question " + code).put("questionType", type)
                .put("required", required).put("items", items);
    }

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        ResolvedMembers.setHideOnContentScrollEnabled = new HttpApiService();
        server.addSurvey("S1", "Lunch survey", "2026-01-01T00:00:00.000", "2099-12-31T00:00:00.000");
        server.describeSurvey("S1", "Tell us about your lunch", new JSONArray()
                .put(question("11", "SINGLE_SELECT", true, "Yes", "No"))
                .put(question("12", "OPEN_RESPONSE", true))
                .put(question("13", "MULTI_SELECT", false, "Soup", "Salad"))
                .put(question("14", "SCALE", true, "1", "2", "3", "4", "5")));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
        ResolvedMembers.setHideOnContentScrollEnabled = null;
    }

    /** The survey's intro screen, as it reads its extras, and its button's intent to the question pager. */
    private Intent pagerIntent(String surveyCode) throws Exception {
        SurveyDetails details = ((ApiService) ResolvedMembers.setHideOnContentScrollEnabled)
                .getSurveyDetails(RuntimeEnvironment.getApplication(), "S1");
        details.setCode(surveyCode);
        InboxMessage message = new InboxMessage();
        message.setCode(7L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class)
                .putExtra("surveyDetails", details).putExtra("surveyMessage", message).putExtra("screen", "inbox");
        SurveyActivity intro = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        intro.findViewById(ResourceIds.id.survey_button).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(SurveyDetailActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent waitForStart(SurveyDetailActivity pager) throws Exception {
        TestBackend.waitFor(() -> shadowOf(pager).peekNextStartedActivity() != null);
        return shadowOf(pager).getNextStartedActivity();
    }

    @Test
    public void eachPageAnsweredInTurnReachesTheBackEndAndABlankRequiredAnswerIsRefused() throws Exception {
        SurveyDetailActivity pager = Robolectric.buildActivity(SurveyDetailActivity.class, pagerIntent("S1")).setup().get();
        Button submit = (Button) pager.findViewById(ResourceIds.id.submit_button);
        ListView choices = (ListView) pager.getCurrentFragment().getView().findViewById(ResourceIds.id.options_list);
        choices.getAdapter().getView(1, null, choices).performClick();
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EditText answer = (EditText) pager.getCurrentFragment().getView().findViewById(ResourceIds.id.answer_field);
        assertFalse(submit.isEnabled());
        answer.setText("   ");
        assertFalse(submit.isEnabled());
        answer.setText("Warmer soup");
        assertTrue(submit.isEnabled());
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ListView boxes = (ListView) pager.getCurrentFragment().getView().findViewById(ResourceIds.id.options_list);
        boxes.getAdapter().getView(0, null, boxes).performClick();
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Submit", submit.getText().toString());
        ((RatingBar) pager.getCurrentFragment().getView().findViewById(app.ResourceIds.id.rating_bar)).setRating(4f);
        submit.performClick();
        assertEquals(SurveyCompleteActivity.class.getName(), waitForStart(pager).getComponent().getClassName());

        JSONArray sent = server.surveyAnswers("S1").getJSONArray(0);
        assertEquals(4, sent.length());
        assertEquals("11No", sent.getJSONObject(0).getJSONArray("selectedItems").getJSONObject(0).getString("code"));
        assertEquals("Warmer soup", sent.getJSONObject(1).getString("text"));
        assertEquals("Soup", sent.getJSONObject(2).getJSONArray("selectedItems").getJSONObject(0).getString("value"));
        assertEquals("144", sent.getJSONObject(3).getJSONArray("selectedItems").getJSONObject(0).getString("code"));
    }

    @Test
    public void answersToASurveyTheBackEndNoLongerHoldsShowItIsNoLongerAvailable() throws Exception {
        SurveyDetailActivity pager = Robolectric.buildActivity(SurveyDetailActivity.class, pagerIntent("S2")).setup().get();
        Button submit = (Button) pager.findViewById(ResourceIds.id.submit_button);
        ListView choices = (ListView) pager.getCurrentFragment().getView().findViewById(ResourceIds.id.options_list);
        choices.getAdapter().getView(0, null, choices).performClick();
        for (int page = 0; page < 4; page++) {
            submit.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent info = waitForStart(pager);
        assertEquals(app.SurveyActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("Lunch survey", info.getStringExtra("surveyTitle"));
        assertEquals(0, server.surveyAnswers("S1").length());
    }

    /** A required choice made, left and come back to is shown cleared, so Continue waits for a new one. */
    @Test
    public void aRequiredChoiceShownClearedOnReturnKeepsContinueDisabled() throws Exception {
        SurveyDetailActivity pager = Robolectric.buildActivity(SurveyDetailActivity.class, pagerIntent("S1")).setup().get();
        Button submit = (Button) pager.findViewById(ResourceIds.id.submit_button);
        ListView choices = (ListView) pager.getCurrentFragment().getView().findViewById(ResourceIds.id.options_list);
        choices.getAdapter().getView(0, null, choices).performClick();
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pager.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ((SingleSelectPage) pager.getCurrentFragment()).getSelectedOption());
        assertFalse(submit.isEnabled());
    }

    /** A question of a type the app does not know gets no page; the last page still submits. */
    @Test
    public void aQuestionOfAnUnknownTypeStillLetsTheLastPageSubmit() throws Exception {
        server.describeSurvey("S1", "Tell us about your lunch", new JSONArray()
                .put(question("11", "SINGLE_SELECT", true, "Yes", "No"))
                .put(question("12", "SINGLE_SELECT", true, "Yes", "No"))
                .put(question("15", "RANKING", false, "Soup", "Salad")));
        SurveyDetailActivity pager = Robolectric.buildActivity(SurveyDetailActivity.class, pagerIntent("S1")).setup().get();
        Button submit = (Button) pager.findViewById(ResourceIds.id.submit_button);
        ListView choices = (ListView) pager.getCurrentFragment().getView().findViewById(ResourceIds.id.options_list);
        choices.getAdapter().getView(0, null, choices).performClick();
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Submit", submit.getText().toString());
        ListView second = (ListView) pager.getCurrentFragment().getView().findViewById(ResourceIds.id.options_list);
        second.getAdapter().getView(1, null, second).performClick();
        submit.performClick();
        assertEquals(SurveyCompleteActivity.class.getName(), waitForStart(pager).getComponent().getClassName());
        assertEquals(2, server.surveyAnswers("S1").getJSONArray(0).length());
    }
}
