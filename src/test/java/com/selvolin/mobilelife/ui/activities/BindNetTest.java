/*
 * Drives the Wi-Fi binding flow on Robolectric against the stub server. setUp starts the server,
 * logs the seed user in and does the U+ log-in, then puts one device in the
 * mobilelife.usdk.devices property, whose entries are "mac,name,ip" joined by ";". openWifiForm
 * leads from the guide to the form, and configure fills and submits it and waits for the device
 * list; most tests start from these. The property must hold the devices before configure runs, and
 * tearDown clears it so no test sees another's devices.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.type;
import static com.selvolin.mobilelife.ui.activities.AddressManagerTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.util.ShareUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/**
 * A device's Wi-Fi set up by smart config, the devices found bound to the account.
 * BindNetActivity is started by nothing, so the test starts it with the extra it reads; the
 * appliance SDK stand-in finds the devices that mobilelife.usdk.devices lists.
 */
@RunWith(RobolectricTestRunner.class)
public class BindNetTest {
    private String mac;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        uPlusLogIn();
        // A new tail per test keeps each test's device unbound, since the last test shows a device
        // bound once is refused. For example, a nanoTime ending in 12345 gives "AC:CF:23:12345".
        mac = "AC:CF:23:" + System.nanoTime() % 100000;
        System.setProperty("mobilelife.usdk.devices", mac + ",fridge-0001,192.168.1.20");
        // The host plays raw/shake: Robolectric's media player needs to be told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void tearDown() {
        System.clearProperty("mobilelife.usdk.devices");
    }

    /** The U+ log-in, which hands the app the access token that the bind request carries. */
    static void uPlusLogIn() {
        // The old log-in screen is used because its log-in stores the access token that the bind
        // request later sends.
        LoginActivityOld login = Robolectric.buildActivity(LoginActivityOld.class).setup().get();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_password, "abc123");
        login.findViewById(R.id.bt_login).performClick();
        toast("登录成功");
    }

    /** The guide, then 下一步: the Wi-Fi form. */
    static BindNet2Activity openWifiForm() {
        // The activity is built directly with the extra it reads, since nothing in the app starts
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindNetActivity.class).putExtra("i00", "MobileMainActivity");
        BindNetActivity guide = Robolectric.buildActivity(BindNetActivity.class, intent).setup().get();
        guide.findViewById(R.id.tv_bindnet_next).performClick();
        return follow(guide, BindNet2Activity.class);
    }

    /** Wi-Fi name and password, then 连接设备, until the device list shows. */
    static BindNet2Activity configure() {
        BindNet2Activity screen = openWifiForm();
        type(screen, R.id.ed_wifi_name, "home");
        type(screen, R.id.ed_wifi_pass, "secret");
        screen.findViewById(R.id.btn_connect_sure).performClick();
        // Polls rather than asserting at once, because the device list only becomes visible after
        // the search finishes.
        idleUntil(() -> screen.findViewById(R.id.bind_devices_layout).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void smartConfigShowsTheDeviceThatJoinedTheWifi() {
        BindNet2Activity screen = configure();
        assertEquals(View.GONE, screen.findViewById(R.id.connect_net_layout).getVisibility());
        RecyclerView devices = screen.findViewById(R.id.device_recyclerview);
        // The device sits in the last row, and RecyclerView creates a holder only for laid-out
        // positions, so the test scrolls there and waits for the holder.
        int last = devices.getAdapter().getItemCount() - 1;
        devices.scrollToPosition(last);
        idleUntil(() -> devices.findViewHolderForAdapterPosition(last) != null);
        assertEquals(mac, ((EditText) devices.findViewHolderForAdapterPosition(last).itemView
                .findViewById(R.id.ed_device_name)).getText().toString());
    }

    @Test
    public void theGuideStartsTheSdkAndSkipsToTheDevicesFoundBefore() {
        // Finds the device once first, so the guide's jump button has earlier devices to skip to.
        configure();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindNetActivity.class).putExtra("i00", "MobileMainActivity");
        BindNetActivity guide = Robolectric.buildActivity(BindNetActivity.class, intent).setup().get();
        guide.findViewById(R.id.tv_bindnet_jumptomain).performClick();
        idleUntil(() -> {
            // Each poll advances the main looper by 200 ms, so delayed posts run and the guide can
            // start the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(guide).peekNextStartedActivity() != null;
        });
        BindNet2Activity screen = follow(guide, BindNet2Activity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bind_devices_layout).getVisibility());
        RecyclerView devices = screen.findViewById(R.id.device_recyclerview);
        idleUntil(() -> devices.getChildCount() > 0);
    }

    @Test
    public void anEmptyWifiNameIsRefusedAndASilentDeviceShowsTheErrorPage() {
        BindNet2Activity screen = openWifiForm();
        type(screen, R.id.ed_wifi_name, "");
        screen.findViewById(R.id.btn_connect_sure).performClick();
        assertEquals("无线名称不能为空！", ShadowToast.getTextOfLatestToast());

        // With the property cleared no device answers, so the same form now ends on the error
        // page.
        System.clearProperty("mobilelife.usdk.devices");
        type(screen, R.id.ed_wifi_name, "home");
        screen.findViewById(R.id.btn_connect_sure).performClick();
        idleUntil(() -> screen.findViewById(R.id.connect_device_err_layout).getVisibility() == View.VISIBLE);
        assertEquals("连接异常", screen.bar_title.getText().toString());
        // The reconnect button must bring the Wi-Fi form back.
        screen.findViewById(R.id.btn_reconnect).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.connect_net_layout).getVisibility());
    }

    @Test
    public void bindsTheFoundDeviceThenOpensTheHomeScreen() {
        BindNet2Activity screen = configure();
        screen.findViewById(R.id.btn_bind_save).performClick();
        toast("绑定成功");

        // The reward popup the screen keeps in its pop field must be open after a successful bind.
        PopupWindow reward = screen.pop;
        assertTrue(reward.isShowing());
        reward.getContentView().findViewById(R.id.ll_money).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.show_hongbao_layout).getVisibility());
        screen.findViewById(R.id.tv_bindnet_next).performClick();
        assertEquals(MobileMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBindNeedsTheUPlusUserAndBindsEveryDeviceFoundOnce() {
        // Two devices, the second with "1" appended to the MAC; both must be bound by the single
        // save.
        System.setProperty("mobilelife.usdk.devices", mac + ",fridge-0001,192.168.1.20;" + mac + "1,fridge-0001,192.168.1.21");
        BindNet2Activity screen = configure();
        // With the stored U+ token emptied the bind fails; logging in to U+ again makes the same
        // save succeed.
        ShareUtil.setString(ShareUtil.LOGIN_ACCESS_TOKEN, "");
        screen.findViewById(R.id.btn_bind_save).performClick();
        toast("绑定失败");
        uPlusLogIn();
        screen.findViewById(R.id.btn_bind_save).performClick();
        toast("绑定成功");
        // The server bound the first device too: found again alone, it is refused as bound before.
        System.setProperty("mobilelife.usdk.devices", mac + ",fridge-0001,192.168.1.20");
        configure().findViewById(R.id.btn_bind_save).performClick();
        toast("绑定失败");
    }
}
