package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyParser {

    public static Survey parse(JSONObject data) {

        Survey survey = new Survey();

        survey.setCode(JsonFields.getString(data, "code"));

        survey.setTitle(JsonFields.getString(data, "title"));

        survey.setDescription(JsonFields.getString(data, "description"));

        survey.setStartDateTime(JsonFields.getString(data, "startDatetime"));

        survey.setExpirationDateTime(JsonFields.getString(data, "expirationDatetime"));

        JSONArray questionsJson = data.optJSONArray("questions");

        List<SurveyQuestion> questions = new ArrayList<>();

        if (questionsJson != null && questionsJson.length() > 0) {

            for (int i=0; i<questionsJson.length(); i++) {
                // Add the question
                SurveyQuestion question = QuestionParser.parse(questionsJson.optJSONObject(i));
                questions.add(question);
            }

            survey.setQuestions(questions);
        }

        return survey;
    }
}
