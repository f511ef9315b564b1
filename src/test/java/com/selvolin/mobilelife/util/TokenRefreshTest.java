/*
 * Tests how requests deal with a refused access token, using the hot-word request that the search
 * screen sends. launch copies the token stored at start into the DataProvider singleton, which
 * keeps its token across tests, and openSearch taps the launcher's search bar and follows to
 * FoodSearchActivityNew. status posts an empty JSON body straight to the local server to learn
 * which HTTP code a given Authorization header gets. The first test also checks that the push
 * alias and tags were registered with result code 0 at start.
 */
package com.selvolin.mobilelife.util;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.ui.activities.FoodSearchActivityNew;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A request refused for its access token fetches a new token and is sent again; push
 * alias and tags are registered at start.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    /** Starts the app; DataProvider outlives a test, so it takes the token a fresh start stores. */
    private static MobileMainActivity launch() {
        MobileMainActivity main = TestSupport.launch();
        DataProvider.getInstance().setAccess_token(MobileLifeApplication.getInstance().getSpUtil().getAccessToken());
        return main;
    }

    /** The launcher's search bar opens the search screen, whose hot words are asked for with the stored token. */
    private static FoodSearchActivityNew openSearch(MobileMainActivity main) {
        main.findViewById(R.id.search_title).performClick();
        return TestSupport.follow(main, FoodSearchActivityNew.class);
    }

    private static int status(String path, String authorization) throws Exception {
        // startServer yields the server's base URL here, and the request path is appended to it.
        HttpURLConnection http = (HttpURLConnection) new URL(TestSupport.startServer() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", authorization);
        http.setDoOutput(true);
        // Writing the body after setDoOutput makes this a POST with content; getResponseCode then
        // sends it and waits for the status.
        http.getOutputStream().write("{}".getBytes("UTF-8"));
        return http.getResponseCode();
    }

    @Test
    public void refusedTokenIsRenewedAndTheRequestSentAgain() throws Exception {
        MobileMainActivity main = launch();
        // The first log under each tag comes from the registration at start, which JPushInterface
        // here answers with code 0.
        assertTrue(ShadowLog.getLogsForTag("Alias").get(0).msg.endsWith("result is 0"));
        assertTrue(ShadowLog.getLogsForTag("TAG").get(0).msg.endsWith("result is 0"));
        // The server refuses the starting token, so the search screen's hot-word request has to
        // renew it before any hot words can show.
        assertEquals(401, status("/v1/sku/sku.hotword.get", "bearer YOUR_ACCESS_TOKEN"));
        ViewGroup hot = (ViewGroup) openSearch(main).findViewById(R.id.fl_food_hot_search);
        idleUntil(() -> hot.getChildCount() > 0);
        String token = DataProvider.getInstance().getAccess_token();
        // The renewed token replaces the starting one both in DataProvider and in the stored
        // preferences, and the server accepts it.
        assertNotEquals("YOUR_ACCESS_TOKEN", token);
        assertEquals(token, MobileLifeApplication.getInstance().getSpUtil().getAccessToken());
        assertEquals(200, status("/v1/sku/sku.hotword.get", "bearer " + token));
    }

    @Test
    public void withoutAClientSecretTheSecretIsAskedForFirst() {
        MobileMainActivity main = launch();
        // With the client secret emptied, the app must first fetch the secret before it can renew
        // the token; the hot words still arrive.
        MobileLifeApplication.getInstance().getSpUtil().setClintSecret("");
        ViewGroup hot = (ViewGroup) openSearch(main).findViewById(R.id.fl_food_hot_search);
        idleUntil(() -> hot.getChildCount() > 0);
        assertEquals("YOUR_CLIENT_SECRET", MobileLifeApplication.getInstance().getSpUtil().getClintSecret());
    }

    @Test
    public void aTokenRefusedAgainEndsInTheRequestsFailure() {
        MobileMainActivity main = launch();
        // A wrong secret makes the renewal itself fail, so the retried request ends in the failure
        // toast, no hot words appear and the starting token stays.
        MobileLifeApplication.getInstance().getSpUtil().setClintSecret("not-the-secret");
        FoodSearchActivityNew search = openSearch(main);
        idleUntil(() -> "网络请求失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.fl_food_hot_search)).getChildCount());
        assertEquals("YOUR_ACCESS_TOKEN", DataProvider.getInstance().getAccess_token());
    }
}
