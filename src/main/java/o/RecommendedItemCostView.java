/*
 * View contract: refresh, reset, show a menu item, or show a survey marked enabled or not.
 */
package o;

import app.SurveyDetails;

public interface RecommendedItemCostView extends BaseContract.BaseView {
    void refreshView();

    void resetView();

    void showItem(MenuItem item);

    void showSurvey(SurveyDetails survey, boolean enabled);
}
