/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, age group, phone and
 * selected preference tags. onResume posts a load request under code 1. networkCallBack fills the
 * views and caches age, love and sex from that reply. Every update resends these cached values, so
 * the server receives the whole profile each time. Sex and age updates (code 2), nickname updates
 * (code 4) and the avatar upload (code 5) all return through the same callback; success on codes
 * 2, 3 and 4 reloads the profile. Row clicks go to listener classes that use this activity's
 * package-visible members. Picked or captured images come back through onActivityResult and are
 * uploaded by tasks posted to mHandler.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.PersonalInfo;
import com.selvolin.mobilelife.domain.PreferenceIdsItem;
import com.selvolin.mobilelife.domain.UploadHeadBean;
import com.selvolin.mobilelife.domain.UserAgeGroupItem;
import com.selvolin.mobilelife.popwindows.SelectPicPopupWindow;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.BitMapUtils;
import com.selvolin.mobilelife.util.CacheUtil;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.FileUtil;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.util.JsonData;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.UploadImgUtils;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息页面
 * Personal
 */
public class PersonalActivity extends BaseNetWorkActivitySwipe {

    /**
     * Class.toString gives "class " plus the full class name, so that whole string is the log tag.
     */
    public static final String TAG = PersonalActivity.class.toString();

    private ImageView imgIcon;

    /**
     * Unlike the other views, txtNickname and txtSex are package-visible, so other classes in this
     * package can reach them.
     */
    TextView txtNickname;
    TextView txtSex;
    private TextView txtAge;
    private TextView txtPhone;
    private FlowLayout flowLayout;

    private RelativeLayout rl_personal_sex;
    private RelativeLayout rl_personal_age;
    private RelativeLayout rl_personal_phone;
    private RelativeLayout rl_personal_icon;
    private RelativeLayout rl_personal_nickname;
    /**
     * Holds the last parsed load reply. It stays null until a load succeeds, which is why the sex
     * and age updates check it before reading the nickname.
     */
    private PersonalInfo personalInfo ;
    private List<UserAgeGroupItem> ageGroupEntityList;
    private List<PreferenceIdsItem> preferenceIdsEntityList;
    private List<PersonalInfo> personalInfoList;

    /**
     * The comma-joined ids of the selected preferences from the last load, for example "3,7". It
     * is null before any load and "" when nothing is selected. It is sent back unchanged as
     * preference_ids.
     */
    private String love;
    /**
     * Id of the group with select_state 1 in the last load. It keeps its earlier value, null at
     * first, when no group is selected.
     */
    private String age;
    /**
     * Holds the shown sex text, reset to "男神" or "女神" on each load. The age and name updates send
     * it as user_sex in the sex picker's code, 1 for "男神" and 0 otherwise.
     */
    private String sex="女神";

    /**
     * Mobile number from the last successful load; empty until then.
     */
    String phone ="";

    //选择图片弹窗
    SelectPicPopupWindow menuWindow;

    int ageConstant;


    /**
     * Created in findViews. After a camera capture, getPath() returns the capture path, and an
     * empty path means nothing was captured.
     */
    UploadImgUtils upImgUtils;
    /**
     * Local path of the image being uploaded. It is set before each upload and read again in case
     * 5 to show the local file.
     */
    String attachPath;

    //根据不同年龄段，确定请求头年龄段字段
    int ageRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout has to be set before findViews, because findViewById returns null when no
        // layout is set; addListener then needs those views.
        setContentView(R.layout.activity_personal);

        //找视图
        findViews();

        //给控件设置监听器
        addListener();

    }

    @Override
    protected void onResume() {
        // The profile is reloaded on every resume, so changes made on another screen appear when
        // the user returns here.
        super.onResume();
        //网络请求
        requestPersonalData();

    }

    //接收图片回调

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with both codes 1001 carries a new nickname under "i01". It is only sent when
        // "i00" equals "MyMsgActivityBase". data.getExtras() is read without a null check on this
        // path.
        if (resultCode == 1001 && requestCode == 1001) {
            if ("MyMsgActivityBase".equals(data.getExtras().getString("i00"))) {
                requestNameData(data.getExtras().getString("i01"));
            }
        }

        //上传图片回调

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                // Request 10 is a gallery pick that returns "path". The upload is posted to
                // mHandler, so it runs as a later message after this callback returns.
                case 10:
                    //获取图片路径
                    if (data != null) {
                        String filePath = data.getExtras().getString("path");
                        if(!TextUtils.isEmpty(filePath)){
                            mHandler.post(new PersonalImagePathTask(this,filePath));
                        }
                    }
                    break;
                case 1://调用摄像头拍照
                    // An empty capture path means nothing was taken. Otherwise the path is copied
                    // to attachPath before the upload task is posted.
                    if (!"" .equals(upImgUtils.getPath())) {
                        attachPath = upImgUtils.getPath();

                        mHandler.post(new PersonalUploadHeadTask(this));


                        ToastUtil.showToastLong(""+attachPath);
                    }

                    break;
            }
        }
    }


     /**
      * Builds {verify_info, data:{user_id, user_face_image}} and posts it under request code 5.
      * With Flag 1 the image is encoded from attachPath by BitMapUtils; any other flag reads the
      * file at path through FileUtil. PersonalImagePathTask and PersonalUploadHeadTask both pass
      * 1.
      */
     final void uploadHeadPortrait(int Flag, String path) {
        File file = new File(path);

        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();

        String UserID = DataProvider.getInstance().getUser_id();

        try {
            params.put("user_id", UserID);
            // The existence check is on path, not attachPath. If that file is missing, the request
            // still goes out without user_face_image.
            if (file.exists()) {
                if (Flag == 1) {
                    params.put("user_face_image", BitMapUtils.GetBitMapFromUrlToStr(attachPath));
                } else {
                    params.put("user_face_image", FileUtil.GetFileStr(path));
                }

            }
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data", params);
            // The reply comes back in networkCallBack under code 5. A JSONException can only come
            // from put, and the log line after the catch runs either way.
            requestJSONObjectPostMsg(5,
                    "https://api.fridge.example/v1/user/user.info.head.update", jsonObject, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.i(TAG, jsonObject.toString());
    }


    private void findViews() {

        // The title bar's right button gets empty text.
        initTitleBarWithStringBtn(getString(R.string.my_geren), "");

        /*设置个人信息视图*/
        imgIcon = (ImageView) findViewById(R.id.personal_icon);//个人头像
        txtNickname = (TextView)findViewById(R.id.personal_nickname);//个人昵称
        txtSex = (TextView)findViewById(R.id.personal_sex);//个人性别
        txtAge = (TextView) findViewById(R.id.personal_age);//个人年龄
        txtPhone = (TextView) findViewById(R.id.personal_phone);//个人手机号
        flowLayout = (FlowLayout) findViewById(R.id.fl_personal_love);//喜好

        rl_personal_sex = (RelativeLayout) findViewById(R.id.rl_personal_sex);//性别视图
        rl_personal_age = (RelativeLayout) findViewById(R.id.rl_personal_age);//年龄视图
        rl_personal_phone = (RelativeLayout) findViewById(R.id.rl_personal_phone);//手机视图
        rl_personal_icon = (RelativeLayout) findViewById(R.id.rl_personal);//头像视图
        rl_personal_nickname = (RelativeLayout) findViewById(R.id.rl_personal_nickname);

        //上传头像实例化
        upImgUtils = new UploadImgUtils(this);

    }

    /**
     * 设置不同年龄阶段另存变量，用于请求时的区分，变量
     * 00后为 3 90后为 2 80后为 1 70后为 0，其余为 2
     * @param pram
     */
    private void ageInit(String pram) {
        // A switch on a String throws NullPointerException for null. The caller passes the
        // selected group's name, so "80后" gives 1 and an unlisted name gives 2.
        switch (pram) {
            case "00后":
                ageRequest = 3;
                break;
            case "90后":
                ageRequest = 2;
                break;
            case "80后":
                ageRequest = 1;
                break;
            case "70后":
                ageRequest = 0;
                break;
            default:
                ageRequest = 2;
                break;
        }
    }

    private void addListener() {
        //设置视图监听器
        rl_personal_phone.setOnClickListener(new PhoneClickListener(this));
        rl_personal_sex.setOnClickListener(new SexClickListener(this));
        rl_personal_age.setOnClickListener(new AgeClickListener(this));
        rl_personal_icon.setOnClickListener(new PicPopupClickListener(this));
        //昵称设置
        rl_personal_nickname.setOnClickListener(new NicknameClickListener(this));
    }

    //选择图片的dialog的监听器
    View.OnClickListener itemsOnClick = new PersonalItemsClickListener(this);


    /**
     * 加载个人信息
     */
    private void requestPersonalData() {
        // Request code 1 sends only user_id. The reply, handled in case 1, replaces personalInfo
        // and the cached age, love, sex and phone.
        JSONObject params = new JSONObject();
        JSONObject jsonObject = new JSONObject();

        String UserID = DataProvider.getInstance().getUser_id();

        try {
            params.put("user_id", UserID);
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data", params);
            MyLogUtil.d("hehehe", "" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request is posted even if building the JSON failed part way, carrying whatever
        // fields were put by then.
        requestJSONObjectPostMsg(1, "https://api.fridge.example/v1/user/user.info.get", jsonObject, getResources().getString(R.string.loading));
        MyLogUtil.d(TAG, "requestPersonalData-->" + jsonObject.toString());
    }

    /**
     * 更新个人信息
     *
     * @param Sex SEX
     */
    public void requestSexData(int Sex) {
        // Sex goes out as a number, while the other fields come from the last load. org.json drops
        // user_nick_name, user_age_group or preference_ids from data if they are still null.
        JSONObject params = new JSONObject();
        JSONObject jsonObject = new JSONObject();

        String UserID = DataProvider.getInstance().getUser_id();

        try {
            params.put("user_id", UserID);
            params.put("user_nick_name", personalInfo == null ? null : personalInfo.getUser_nick_name());
            params.put("user_age_group", age);
            params.put("preference_ids", love);
            // Sex is sent as the picker's code. The sex field here is not changed; the reload
            // after a successful code 2 resets it.
            params.put("user_sex", Sex);
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data", params);
            MyLogUtil.d("hehehe", "" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Code 2 reloads the profile on success, so the view shows what the server stored.
        requestJSONObjectPostMsg(2, "https://api.fridge.example/v1/user/user.info.update", jsonObject, getResources().getString(R.string.loading));
        MyLogUtil.d(TAG, "requestSexData-->" + jsonObject.toString());
    }

    /**
     * 更新年龄
     *
     * @param age
     */

    public void requestAgeData(int age) {
        // The parameter hides the age field, so user_age_group is this number as text, not the
        // stored group id. user_sex is the shown sex as the picker's code, 1 or 0.
        JSONObject params = new JSONObject();
        JSONObject jsonObject = new JSONObject();

        String UserID = DataProvider.getInstance().getUser_id();

        try {
            params.put("user_id", UserID);
            params.put("user_nick_name", personalInfo == null ? null : personalInfo.getUser_nick_name());
            params.put("user_age_group", String.valueOf(age));
            params.put("preference_ids", love);
            params.put("user_sex", "男神".equals(sex) ? 1 : 0);
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data", params);
            MyLogUtil.d("hehehe", "" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This shares code 2 with the sex update, so a successful age change also triggers a
        // reload.
        requestJSONObjectPostMsg(2, "https://api.fridge.example/v1/user/user.info.update", jsonObject, getResources().getString(R.string.loading));
    }

    /**
     * 更新昵称
     *
     * @param name NAME
     */
    public void requestNameData(String name) {
        // Only the nickname comes from the argument. Age and love are taken from the last load,
        // and sex is mapped to 1 for "男神" and 0 for anything else.
        JSONObject params = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        String UserID = DataProvider.getInstance().getUser_id();

        try {
            params.put("user_id", UserID);
            params.put("user_nick_name", name);
            params.put("user_age_group", age);
            params.put("preference_ids", love);
            params.put("user_sex", "男神".equals(sex) ? 1 : 0);
            jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            jsonObject.put("data", params);
            MyLogUtil.d("hehehe", "" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Code 4 shows a "保存成功" toast on success and then reloads.
        requestJSONObjectPostMsg(4, "https://api.fridge.example/v1/user/user.info.update", jsonObject, getResources().getString(R.string.loading));
        MyLogUtil.d(TAG, "requestNameData-->" + jsonObject.toString());
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        // Dispatches on the code given to requestJSONObjectPostMsg: 1 is the load, 2 a sex or age
        // update, 4 the nickname and 5 the avatar. Case 3 reloads the same way as 2, and case 6
        // only logs.
        switch (msg.getRequestCode()) {
            case 1:
                if (msg.getOk()) {
                    // If parsing returns null, no view and no cached field is changed.
                    personalInfo = JsonUtils.getBean(msg.getResult().toString(), PersonalInfo.class);

                    if( personalInfo != null ) {

                        ImageLoader.getInstance().displayImage(personalInfo.getUser_face_image(), imgIcon);
                        txtNickname.setText(personalInfo.getUser_nick_name());

                        // Only "1" counts as "男神"; any other value, null included, shows "女神".
                        if ("1".equals(personalInfo.getUser_sex())) {
                            txtSex.setText("男神");
                            sex = "男神";
                        } else {
                            txtSex.setText("女神");
                            sex = "女神";
                        }
                        //遍历取得的年龄段集合，并找到被选中的那一个
                        ageGroupEntityList = new ArrayList<>();
                        // The new ArrayList is replaced at once by the parsed list. Unlike
                        // preference_ids below, this list is used without a null check.
                        ageGroupEntityList = personalInfo.getUser_age_group();

                        // The first group with select_state 1 wins and the loop stops. If there is
                        // none, txtAge, age and ageRequest keep their old values.
                        for (int i = 0; i < ageGroupEntityList.size(); i++) {

                            if (1 == personalInfo.getUser_age_group().get(i).getSelect_state()) {

                                txtAge.setText(personalInfo.getUser_age_group().get(i).getUser_age_group_name());

                                age = personalInfo.getUser_age_group().get(i).getUser_age_group_id();

                                //显示的值改变后，请求头字段值的区分
                                ageInit(personalInfo.getUser_age_group().get(i).getUser_age_group_name());

                                break;
                            }
                        }

                        //更新手机号

                        phone = personalInfo.getUser_mobile();
                        txtPhone.setText(phone);


                        // Selected ids are joined with a trailing comma and the last comma is cut:
                        // ids 3 and 7 give "3,7," and then "3,7". With none selected, love is
                        // cleared.
                        String loveTemp = "";
                        //遍历取得的标签详情，显示被选中的标签
                        // 更新标签
                        flowLayout.removeAllViews();

                        // The empty list is replaced at once. A null or empty result leaves the
                        // tag area cleared and sets love to "".
                        preferenceIdsEntityList = new ArrayList<PreferenceIdsItem>();

                        preferenceIdsEntityList = personalInfo.getPreference_ids();
                        if (preferenceIdsEntityList != null && preferenceIdsEntityList.size() > 0) {

                            for (int i = 0; i < preferenceIdsEntityList.size(); i++) {

                                // A TextView is created for every item, but only selected items
                                // are styled and added to the layout.
                                TextView textView = new TextView(PersonalActivity.this);
                                if (1 == personalInfo.getPreference_ids().get(i).getSelect_state()) {

                                    textView.setText(preferenceIdsEntityList.get(i).getPreference_name());
                                    // The tag keeps the whole PreferenceIdsItem with the view.
                                    textView.setTag(preferenceIdsEntityList.get(i));

                                    textView.setTextColor(Color.rgb(33, 33, 33));
                                    textView.setBackgroundResource(R.drawable.search_tag_shape);
                                    textView.setTextSize(12);// 字体大小
                                    // Padding and margins are in pixels; setTextSize(12) is in sp.
                                    textView.setPadding(30, 15, 30, 15);
                                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams2.setMargins(20, 20, 20, 20);// 设置tag的间距
                                    textView.setLayoutParams(layoutParams2);

                                    flowLayout.addView(textView);

                                    //取得请求的喜好ID
                                    loveTemp += personalInfo.getPreference_ids().get(i).getPreference_id() + ",";

                                }
                            }
                        }


                        //去掉末尾的逗号
                        if (!loveTemp.equals("")) {
                            love = loveTemp.substring(0, loveTemp.length() - 1);
                        } else {
                            love = "";
                        }
                    }

                } else {
                    ToastUtil.showToastShort("网络连接失败，请重试！");
                }
                MyLogUtil.d(TAG, "REQUEST_CODE_NET_1-->" + msg.toString());
                break;
            case 2:
                if (msg.getOk()) {
                    // Reloading after an update resets the shown fields and the cached age, love
                    // and sex from the server.
                    requestPersonalData();
                } else {
                    ToastUtil.showToastShort("网络连接失败，请重试！");
                }
                MyLogUtil.d("TAG", "REQUEST_CODE_NET_2-->" + msg.toString());
                break;
            case 3:
                if (msg.getOk()) {
                    requestPersonalData();
                } else {
                    ToastUtil.showToastShort("网络连接失败，请重试！");
                }
                MyLogUtil.d(TAG, "REQUEST_CODE_NET_3-->" + msg.toString());
                break;
            case 4:
                if (msg.getOk()) {
                    ToastUtil.showToastShort("保存成功");
                    requestPersonalData();
                } else {
                    ToastUtil.showToastShort("网络连接失败，请重试！");
                }
                MyLogUtil.d(TAG, "REQUEST_CODE_NET_4-->" + msg.toString());
                break;
            case 5:
                // On success, a parsed server URL goes to the cached user profile, the image view
                // and the "paths" memory cache. The local file at attachPath is then shown and
                // stored under "paths", replacing the URL in the view and that cache.
                if (msg.getOk()) {

                    UploadHeadBean uploadHeadBean = JsonUtils.getBean(msg.getResult().toString(), UploadHeadBean.class);
                    if (uploadHeadBean != null) {
                        CacheUtil.getUser().getProfile().setProfilePicture(uploadHeadBean.getUser_face_image());
                        ImageLoader.getInstance().displayImage(uploadHeadBean.getUser_face_image(), imgIcon, MobileLifeApplication.getLoaderSDNoCatchImage());

                        JsonData.getApplication().setMemCache("paths", uploadHeadBean.getUser_face_image());

                    }

                    ImageLoader.getInstance().displayImage("file://" + attachPath, imgIcon, MobileLifeApplication.getLoaderSDNoCatchImage());

                    JsonData.getApplication().setMemCache("paths", "file://" + attachPath);

                } else {
                    // On failure this case shows the server's error text in a long toast, unlike
                    // the fixed message used by the other cases.
                    ToastUtil.showToastLong(msg.getError());
                }
                MyLogUtil.i(TAG, msg.toString());
                MyLogUtil.d(TAG, "REQUEST_CODE_NET_5-->" + msg.toString());
                break;
            case 6:


                MyLogUtil.d(TAG, "REQUEST_CODE_NET_6-->" + msg.toString());
                break;
            default:
                break;

        }
    }
}
