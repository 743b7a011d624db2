package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.HttpApiService;
import common.ClassResolver;
import common.ResponseListener;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReflectiveCallTaskTest {
    private BackendServer server;
    private Context context;
    private Object answer;
    private String answerTag;

    private final ResponseListener listener = new ResponseListener() {
        @Override
        public <T> void onSuccess(T response, String tag) {
            answer = response;
            answerTag = tag;
        }

        @Override
        public void onError(Object error, String tag) {
            answer = error;
            answerTag = tag;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    /** Runs one call of an API client built as the screens build it; returns once the listener heard. */
    private void call(String name, String body, String tag) throws Exception {
        Object client = ((Class) ClassResolver.resolve((char) 21587, 33, 12))
                .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                .newInstance(context, listener, "ReflectiveCallTaskTest");
        new ReflectiveCallTask(client, name, body, context, tag).execute();
        for (int i = 0; i < 200 && answerTag == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void answerReachesTheClientsListenerUnderTheTag() throws Exception {
        call("bearerToken", "{}", "bearer_tag");
        assertEquals("bearer_tag", answerTag);
        assertTrue(new JSONObject(answer.toString()).has("access_token"));
    }

    @Test
    public void refusalReachesTheListenerAsErrorWithTheServersText() throws Exception {
        call("refreshToken", new JSONObject().put("refresh_token", "unknown").toString(), "get_refresh_token_tag");
        assertEquals("get_refresh_token_tag", answerTag);
        assertTrue(answer instanceof java.io.IOException);
        assertEquals("Refresh token not recognised", ((Exception) answer).getMessage());
    }
}
