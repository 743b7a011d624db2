/*
 * Builds a SurveyDetails from a JSON object by copying five string fields and passing each entry
 * of the optional questions array to QuestionParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.SurveyDetails;
import app.SurveyQuestion;

public class SurveyParser {

    public static SurveyDetails parse(JSONObject data) {

        SurveyDetails survey = new SurveyDetails();

        survey.setCode(JsonUtils.getString(data, "code"));

        survey.setTitle(JsonUtils.getString(data, "title"));

        survey.setDescription(JsonUtils.getString(data, "description"));

        survey.setStartDateTime(JsonUtils.getString(data, "startDatetime"));

        survey.setExpirationDateTime(JsonUtils.getString(data, "expirationDatetime"));

        // optJSONArray returns null when the key is missing or its value is not an array.
        JSONArray questionsJson = data.optJSONArray("questions");

        List<SurveyQuestion> questions = new ArrayList<>();

        // With a missing or empty array, setQuestions is never called, so the survey keeps its own
        // default for questions.
        if (questionsJson != null && questionsJson.length() > 0) {

            for (int i=0; i<questionsJson.length(); i++) {
                // Add the question
                SurveyQuestion question = QuestionParser.parse(questionsJson.optJSONObject(i));
                // optJSONObject returns null for an entry that is not an object, and
                // QuestionParser's result is added unchanged.
                questions.add(question);
            }

            survey.setQuestions(questions);
        }

        return survey;
    }
}
