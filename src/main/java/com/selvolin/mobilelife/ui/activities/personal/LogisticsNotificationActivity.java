/*
 * Lists logistics notifications and lets the user edit, select and delete them. onCreate looks up
 * the views and title bar, attaches click, check and item listeners, then fills the list with
 * fifteen entries built in code and binds them through an adapter. Each listener, and the handler,
 * is constructed with this activity. The edit flag, select-all flag, adapter, list, bottom bar and
 * popup have package access, so any class in this package holding the activity can read or change
 * them. showPopupWindow places a one-button delete popup just above a given view and hands the
 * item index to the delete listener.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.LogisticsNotificationAdapter;
import com.selvolin.mobilelife.domain.LogisticsNotificationEntity;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.MyLogUtil;

import java.util.ArrayList;
import java.util.List;

public class LogisticsNotificationActivity extends BaseNetWorkActivitySwipe {
    private ListView lv_notification;
    private View btn_delete;
    CheckBox cb_select_all;
    /**
     * Edit mode starts off and the user-select-all flag starts on. This class sets neither
     * afterwards, so any change comes from code given the activity.
     */
    boolean isEdit = false;
    boolean isUserSelectAll = true;
    LogisticsNotificationAdapter notificationAdapter;
    List<LogisticsNotificationEntity> list ;
    View rl_bottom;
    /**
     * Holds the last popup built by showPopupWindow; each call replaces it with a new window.
     */
    PopupWindow popupWindow;
    /**
     * Created when the activity object is constructed, before onCreate runs, and given this
     * activity. It is public, so it can be reached from outside the package as well.
     */
    public Handler handler = new LogisticsSelectAllHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_notification);
        // initView must come before addListeners, since every view used there is looked up in
        // initView, and calling a setter on a still-null field would throw NullPointerException.
        // initTest comes last and sets the adapter only after the listeners are attached.
        initView();
        initData();
        addListeners();
        initTest();
    }

    /**
     * Builds fifteen entries, all unread and with the same title: five distinct contents, each
     * repeated three times. It then creates the adapter on that list and sets it on the list view.
     * The list field is assigned only here, so it is null until this method runs.
     */
    private void initTest() {
        list = new ArrayList<LogisticsNotificationEntity>();
        LogisticsNotificationEntity logisticsNotificationEntity  = new LogisticsNotificationEntity();
        logisticsNotificationEntity.setContent("111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111");
        logisticsNotificationEntity.setHasRead(false);
        logisticsNotificationEntity.setTitle("订单已发货");
        logisticsNotificationEntity.setTime("03-04 16:15");
        list.add(logisticsNotificationEntity);
        LogisticsNotificationEntity logisticsNotificationEntity2  = new LogisticsNotificationEntity();
        logisticsNotificationEntity2.setContent("2222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222");
        logisticsNotificationEntity2.setHasRead(false);
        logisticsNotificationEntity2.setTitle("订单已发货");
        logisticsNotificationEntity2.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity2);
        LogisticsNotificationEntity logisticsNotificationEntity3  = new LogisticsNotificationEntity();
        logisticsNotificationEntity3.setContent("333333333333333333333333333333");
        logisticsNotificationEntity3.setHasRead(false);
        logisticsNotificationEntity3.setTitle("订单已发货");
        logisticsNotificationEntity3.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity3);
        LogisticsNotificationEntity logisticsNotificationEntity4  = new LogisticsNotificationEntity();
        logisticsNotificationEntity4.setContent("44444444444444444444444444444444444444444444444444444444444444");
        logisticsNotificationEntity4.setHasRead(false);
        logisticsNotificationEntity4.setTitle("订单已发货");
        logisticsNotificationEntity4.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity4);
        LogisticsNotificationEntity logisticsNotificationEntity5  = new LogisticsNotificationEntity();
        logisticsNotificationEntity5.setContent("55555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555");
        logisticsNotificationEntity5.setHasRead(false);
        logisticsNotificationEntity5.setTitle("订单已发货");
        logisticsNotificationEntity5.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity5);

        LogisticsNotificationEntity logisticsNotificationEntity6  = new LogisticsNotificationEntity();
        logisticsNotificationEntity6.setContent("111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111");
        logisticsNotificationEntity6.setHasRead(false);
        logisticsNotificationEntity6.setTitle("订单已发货");
        logisticsNotificationEntity6.setTime("03-04 16:15");
        list.add(logisticsNotificationEntity6);
        LogisticsNotificationEntity logisticsNotificationEntity7  = new LogisticsNotificationEntity();
        logisticsNotificationEntity7.setContent("2222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222");
        logisticsNotificationEntity7.setHasRead(false);
        logisticsNotificationEntity7.setTitle("订单已发货");
        logisticsNotificationEntity7.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity7);
        LogisticsNotificationEntity logisticsNotificationEntity8  = new LogisticsNotificationEntity();
        logisticsNotificationEntity8.setContent("333333333333333333333333333333");
        logisticsNotificationEntity8.setHasRead(false);
        logisticsNotificationEntity8.setTitle("订单已发货");
        logisticsNotificationEntity8.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity8);
        LogisticsNotificationEntity logisticsNotificationEntity9  = new LogisticsNotificationEntity();
        logisticsNotificationEntity9.setContent("44444444444444444444444444444444444444444444444444444444444444");
        logisticsNotificationEntity9.setHasRead(false);
        logisticsNotificationEntity9.setTitle("订单已发货");
        logisticsNotificationEntity9.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity9);
        LogisticsNotificationEntity logisticsNotificationEntity10  = new LogisticsNotificationEntity();
        logisticsNotificationEntity10.setContent("55555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555");
        logisticsNotificationEntity10.setHasRead(false);
        logisticsNotificationEntity10.setTitle("订单已发货");
        logisticsNotificationEntity10.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity10);


        LogisticsNotificationEntity logisticsNotificationEntity11  = new LogisticsNotificationEntity();
        logisticsNotificationEntity11.setContent("111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111");
        logisticsNotificationEntity11.setHasRead(false);
        logisticsNotificationEntity11.setTitle("订单已发货");
        logisticsNotificationEntity11.setTime("03-04 16:15");
        list.add(logisticsNotificationEntity11);
        LogisticsNotificationEntity logisticsNotificationEntity12  = new LogisticsNotificationEntity();
        logisticsNotificationEntity12.setContent("2222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222");
        logisticsNotificationEntity12.setHasRead(false);
        logisticsNotificationEntity12.setTitle("订单已发货");
        logisticsNotificationEntity12.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity12);
        LogisticsNotificationEntity logisticsNotificationEntity13  = new LogisticsNotificationEntity();
        logisticsNotificationEntity13.setContent("333333333333333333333333333333");
        logisticsNotificationEntity13.setHasRead(false);
        logisticsNotificationEntity13.setTitle("订单已发货");
        logisticsNotificationEntity13.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity13);
        LogisticsNotificationEntity logisticsNotificationEntity14  = new LogisticsNotificationEntity();
        logisticsNotificationEntity14.setContent("44444444444444444444444444444444444444444444444444444444444444");
        logisticsNotificationEntity14.setHasRead(false);
        logisticsNotificationEntity14.setTitle("订单已发货");
        logisticsNotificationEntity14.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity14);
        LogisticsNotificationEntity logisticsNotificationEntity15  = new LogisticsNotificationEntity();
        logisticsNotificationEntity15.setContent("55555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555");
        logisticsNotificationEntity15.setHasRead(false);
        logisticsNotificationEntity15.setTitle("订单已发货");
        logisticsNotificationEntity15.setTime("03-14 19:15");
        list.add(logisticsNotificationEntity15);
        // The adapter is created only after the list is complete, so it is handed all fifteen
        // entries at once.
        notificationAdapter = new LogisticsNotificationAdapter(this, list);
        lv_notification.setAdapter(notificationAdapter);
    }


    /**
     * Every listener here is constructed with this activity. The two list listeners are attached
     * before any adapter exists, so they can only fire once initTest has put rows on screen.
     */
    private void addListeners() {
        // Top title Edit button click.
        bar_right_btn.setOnClickListener(new LogisticsEditClickListener(this));
        // Bottom delete button click.
        btn_delete.setOnClickListener(new LogisticsDeleteClickListener(this));
        // Select all checkbox change.
        cb_select_all.setOnCheckedChangeListener(new LogisticsSelectAllListener(this));
        // List view item click.
        lv_notification.setOnItemClickListener(new LogisticsItemClickListener(this));
        lv_notification.setOnItemLongClickListener(new LogisticsItemLongClickListener(this));
    }

    private void initData() {
    }


    private void initView() {
        lv_notification = (ListView) findViewById(R.id.lv_notification);
        /* 初始化titleBar */
        initTitleBarWithStringBtn(getString(R.string.wuliu),getString(R.string.edit));
        btn_delete = findViewById(R.id.btn_delete);
        cb_select_all = (CheckBox) findViewById(R.id.cb_select_all);
        rl_bottom = findViewById(R.id.rl_edit_bottom);
    }

    @Override
    protected void networkCallBack(NetMessage message) {
    }

    /**
     * Distinct values 1 and 2, so code receiving a select-all status can tell true from false.
     * Both are public and static, so other classes can refer to them.
     */
    public static final int Select_All_Status_True = 1;
    public static final int Select_All_Status_False = 2;

    /**
     * PopupWindow at end of the touch area.
     * @param v anchor view
     * @param index position of the item to delete
     */
    final void showPopupWindow(View v,int index) {
        // All three sizes come from dimension resources, in pixels. The y110 value is both the
        // popup height and part of the vertical offset. The x440 value is the horizontal shift
        // from the anchor's left edge, and x200 is the popup width.
        float actionBarHeight = mContext.getResources().getDimension(R.dimen.y110);
        float left = mContext.getResources().getDimension(R.dimen.x440);
        float width = mContext.getResources().getDimension(R.dimen.x200);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_window_notification_delete, null);
        View button =  (View) contentView.findViewById(R.id.pop_delete);
        // The index is stored both as the button's tag and in the single-delete listener, so
        // either one can identify the row to remove.
        button.setTag(index);
        button.setOnClickListener(new LogisticsSingleDeleteListener(this,index));
        // The fourth argument makes the popup focusable, so it takes focus from the activity
        // window while shown. The casts to int drop any fractional pixel.
        popupWindow = new PopupWindow(contentView, (int)width, (int) actionBarHeight, true);
        popupWindow.setTouchable(true);
        // Touch events reaching the popup are first passed to this touch listener, which is given
        // this activity.
        popupWindow.setTouchInterceptor(new LogisticsTouchListener(this));
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pop_del));
        // 设置好参数之后再show
        MyLogUtil.d(TAG,"getWidth" + v.getWidth());
        // These lines only log sizes. The freshly inflated content view has not been laid out yet,
        // so its height logs as 0, while the popup reports the height passed to its constructor.
        MyLogUtil.d(TAG,"getHeight" + v.getHeight());
        MyLogUtil.d(TAG,"button" +button.getHeight());
        MyLogUtil.d(TAG,"contentView1" +contentView.getHeight());
        MyLogUtil.d(TAG,"popupWindow" +popupWindow.getHeight());
        MyLogUtil.d(TAG,"height" +actionBarHeight);
        // showAsDropDown would place the popup under the anchor's bottom edge. Moving it up by its
        // own height plus the anchor's height puts its bottom on the anchor's top. Example: an
        // anchor 120 px tall with its bottom at y=500 and a popup 110 px tall give yoff=-230. The
        // popup then spans y=270 to 380, and 380 is the anchor's top.
        popupWindow.showAsDropDown(v,(int) left, -((int)actionBarHeight + v.getHeight()));

    }


}
