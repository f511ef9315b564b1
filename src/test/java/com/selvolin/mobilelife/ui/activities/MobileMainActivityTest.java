/*
 * Tests of the launcher's main screen: the home tab filled by the test server, the drawer menu and
 * the log-in screen it opens when nobody is logged in, the user name in the drawer header, and the
 * two-press exit. setUp only starts the server. Each test sets its own log-in state before
 * launching.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.GravityCompat;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.Shop1advert_listBeanNew;
import com.selvolin.mobilelife.lunbo.ViewFlow;
import com.selvolin.mobilelife.ui.activities.personal.MyCollectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Start on the home tab, drawer entries and their log-in gate, exit. */
@RunWith(RobolectricTestRunner.class)
public class MobileMainActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void startsOnTheHomeTabFilledByTheServer() {
        // The home tab is loaded while logged out, so its content must not need a user.
        TestSupport.logOut();
        MobileMainActivity main = launch();
        GridView hot = main.findViewById(R.id.zhuanjia_gridview_rmzq1);
        // The hot goods grid filling up marks the arrival of the server's home data, so the
        // adverts and categories can be read after it.
        idleUntil(() -> hot.getAdapter().getCount() > 0);

        ViewFlow adverts = main.findViewById(R.id.viewflow);
        // the carousel shows one advert, and runs through the server's three in turn
        assertTrue(adverts.getSelectedView() != null);
        // Adapter items 0 to 2 must hold the images advert1 to advert3, in that order.
        for (int i = 0; i < 3; i++) {
            Shop1advert_listBeanNew advert = (Shop1advert_listBeanNew) adverts.getAdapter().getItem(i);
            assertTrue(advert.getAdvert_image().endsWith("/img/advert" + (i + 1) + ".png"));
        }
        GridView categories = main.findViewById(R.id.zhuanjia_gridview_ggzq1);
        assertEquals(8, categories.getAdapter().getCount());
        assertEquals(6, hot.getAdapter().getCount());
        // The adapter can be filled before the grid has laid out any cells, so the test also waits
        // for a child before reading the first cell's text.
        idleUntil(() -> hot.getChildCount() > 0);
        assertEquals("土鸡蛋", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_content1)).getText().toString());
    }

    @Test
    public void drawerEntryOpensWhenLoggedInAndTheLogInScreenOtherwise() {
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        MobileMainActivity main = launch();
        ListView menu = main.findViewById(R.id.lv_drawer_menu);
        idleUntil(() -> menu.getAdapter().getCount() > 0);
        main.mDrawerLayout.openDrawer(GravityCompat.START);
        // The same entry is tapped again after logOut without relaunching, so the log-in gate is
        // checked at tap time and not at launch.
        shadowOf(menu).performItemClick(3);
        assertEquals(MyCollectActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.logOut();
        shadowOf(menu).performItemClick(3);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDrawerShowsTheUserOnlyWhileLoggedIn() {
        TestSupport.logOut();
        MobileMainActivity main = launch();
        ListView menu = main.findViewById(R.id.lv_drawer_menu);
        idleUntil(() -> menu.getAdapter().getCount() > 0);
        shadowOf(menu).performItemClick(3);
        LoginActivity login = TestSupport.follow(main, LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_phone_number)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("abc123");
        login.findViewById(R.id.bt_login).performClick();
        // A successful log-in finishes LoginActivity, which is what the test waits for before
        // relaunching.
        idleUntil(login::isFinishing);
        // A fresh launch must show the logged-in user's name in the drawer header.
        TextView name = launch().findViewById(R.id.tv_drawer_user_name);
        idleUntil(() -> "小鲜".equals(name.getText().toString()));

        TestSupport.logOut();
        MobileMainActivity again = launch();
        ListView againMenu = again.findViewById(R.id.lv_drawer_menu);
        idleUntil(() -> againMenu.getAdapter().getCount() > 0);
        // While logged out, the header shows the login string instead of a name.
        assertEquals(again.getString(R.string.login), ((TextView) again.findViewById(R.id.tv_drawer_user_name)).getText().toString());
    }

    @Test
    public void secondBackFinishesEveryActivity() {
        TestSupport.logOut();
        MobileMainActivity main = launch();
        // A second activity is kept open to show that the exit finishes every open activity, not
        // only the main one.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        main.onBackPressed();
        // The first back press only shows the exit tip and finishes nothing. The second finishes
        // both activities.
        assertEquals(main.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing() && !login.isFinishing());

        main.onBackPressed();
        idleUntil(() -> main.isFinishing() && login.isFinishing());
    }
}
