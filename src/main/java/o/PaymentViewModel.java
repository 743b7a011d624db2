package o;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ApiService;
import app.BillingInfo;
import app.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * The e-gift order review's data (o.PaymentDetailsActivity): the order priced from the chosen
 * cards, the billing card's payment details and the placed order, each as the back end's JSON
 * answer, and whether a call is under way. Calls run off the main thread on the app's signed-in
 * back-end service; an error answer is handed on as it came, no answer as JSON null.
 */
public class PaymentViewModel extends AndroidViewModel {
    /**
     * One daemon thread: calls run one at a time in the order made, and it never keeps the process
     * alive.
     */
    private final ExecutorService calls = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "payment-calls");
        thread.setDaemon(true);
        return thread;
    });
    private MutableLiveData<String> orderData;
    private MutableLiveData<String> paymentDetailsData;
    private MutableLiveData<String> submitOrderData;
    private MutableLiveData<Boolean> loadingData;

    public PaymentViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before any getter or load call; until then the getters return null and run fails.
     * Later calls keep the existing data.
     */
    public void initialize() {
        if (orderData == null) {
            orderData = new MutableLiveData<>();
            paymentDetailsData = new MutableLiveData<>();
            submitOrderData = new MutableLiveData<>();
            loadingData = new MutableLiveData<>();
        }
    }

    public LiveData<String> getOrderData() {
        return orderData;
    }

    public LiveData<String> getPaymentDetailsData() {
        return paymentDetailsData;
    }

    public LiveData<String> getSubmitOrderData() {
        return submitOrderData;
    }

    public LiveData<Boolean> getLoadingData() {
        return loadingData;
    }

    public void loadOrder(List<GiftCard> items, int requestType) {
        // Copied here so later changes to the caller's list do not alter what is sent.
        final List<GiftCard> sent = new ArrayList<>(items);
        run(orderData, () -> BaseActivity.api(getApplication()).getEGiftOrder(getApplication(), sent, requestType));
    }

    public void loadPaymentDetails(BillingCardDetails card) {
        run(paymentDetailsData, () -> BaseActivity.api(getApplication()).getEGiftPaymentDetails(getApplication(), card));
    }

    public void submitOrder(List<BillingInfo> billingInfo, String subtotal, String totalPrice, Integer promotionItemCount) {
        final List<BillingInfo> sent = new ArrayList<>(billingInfo);
        run(submitOrderData, () -> BaseActivity.api(getApplication()).submitEGiftOrder(getApplication(), sent, subtotal, totalPrice, promotionItemCount));
    }

    private void run(MutableLiveData<String> answer, Callable<JSONObject> call) {
        // setValue must run on the main thread, so the load methods must be called there too.
        loadingData.setValue(true);
        calls.execute(() -> {
            String text;
            try {
                // A null answer throws here and is reported as "null" like any other failure.
                text = call.call().toString();
            } catch (ApiException e) {
                // An error answer is passed on as its body; a null or empty body becomes the text
                // "null".
                text = e.getResponse() == null || e.getResponse().isEmpty() ? "null" : e.getResponse();
            } catch (Exception e) {
                text = "null";
            }
            // Loading is cleared before the answer is posted.
            loadingData.postValue(false);
            answer.postValue(text);
        });
    }

    @Override
    protected void onCleared() {
        // Calls already queued still run; a load method called after this throws
        // RejectedExecutionException.
        calls.shutdown();
    }
}
