package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.SelectedItem;
import app.SurveyQuestion;

/**
 * Reads one survey question, with its options, from the survey JSON that SurveyParser walks.
 */
public class QuestionParser {

    public static SurveyQuestion parse(JSONObject data) {
        SurveyQuestion question = new SurveyQuestion();
        question.setCode(JsonUtils.getString(data, "code"));
        question.setTitle(JsonUtils.getString(data, "title"));
        question.setQuestionType(JsonUtils.getString(data, "questionType"));
        // optBoolean gives false when the key is absent.
        question.setRequired(data.optBoolean("required"));
        question.setNotApplicableAllowed(data.optBoolean("notApplicableAllowed"));
        JSONArray itemsJson = data.optJSONArray("items");
        List<SelectedItem> items = new ArrayList<>();
        // A missing items array leaves the question with an empty list, never null.
        if (itemsJson != null) {
            // Items keep the array's order, so their positions match QuestionAdapter's rows.
            for (int i = 0; i < itemsJson.length(); i++) {
                JSONObject itemJson = itemsJson.optJSONObject(i);
                SelectedItem item = new SelectedItem();
                item.setCode(JsonUtils.getString(itemJson, "code"));
                item.setValue(JsonUtils.getString(itemJson, "value"));
                item.setLabel(JsonUtils.getString(itemJson, "label"));
                items.add(item);
            }
        }
        question.setItems(items);
        return question;
    }
}
