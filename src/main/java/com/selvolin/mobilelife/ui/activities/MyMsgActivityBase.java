/*
 * Drives a profile screen with an avatar, a nickname row, seven age-group icons of which one is
 * highlighted at a time, and a panel of toggleable tags. onCreate binds views, attaches listeners,
 * fills fields, then sends request code 2. networkCallBack branches on the request code (1 to 5)
 * that each request method passes to requestJSONObjectPostMsg. A new avatar arrives through
 * onActivityResult, which posts a runnable to mHandler. Request code 5 stores the uploaded picture
 * in the cached user profile and the "paths" memory cache, which findviews reads the next time the
 * screen opens. Selected tags build up in selectedNames and selectedIds.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.domain.ListViewLabThree;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.Pingjia2;
import com.selvolin.mobilelife.domain.UploadHeadBean;
import com.selvolin.mobilelife.popwindows.SelectPicPopupWindow;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.BitMapUtils;
import com.selvolin.mobilelife.util.CacheUtil;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.FileUtil;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.util.JsonData;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.StringUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.UploadImgUtils;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMsgActivityBase extends BaseNetWorkActivity implements View.OnClickListener {

	public static final String TAG = "MyMsgActivityBase";
	private Button btn_address_save;
	private EditText address_ed_shrxm;
	private EditText address_ed_sjhm;
	private EditText address_ed_yzbm;
	private TextView address_ed_ssq;
	private TextView address_ed_jd;
	private TextView address_ed_dzlb;
	private EditText address_ed_xxdz;
	private Drawable drawable;
	private Drawable drawable2;
	private LinearLayout ll_pingjia;
	/**
	 * Holds the "address_id" returned by a successful request 3; it is only shown in a toast.
	 */
	private int Address_id;
	private LinearLayout lay_one;
	private LinearLayout lay_two;
	private LinearLayout lay_three;
	private TextView tv_img1;
	private TextView tv_img2;
	private TextView tv_img3;
	private TextView tv_img4;
	private TextView tv_img5;
	private TextView tv_img6;
	private TextView tv_img7;
	private RelativeLayout rl_imgtx;
	private RelativeLayout rl_namenc;
	private TextView tv_namesxx;
	private TextView tv_img21;
	private ImageView my_code_img;

	/**
	 * Tag models behind the tag panel, replaced on each request 1 or 2 callback.
	 */
	private ArrayList<Pingjia2> pingjia2;
	/**
	 * Points at the most recently created tag view; each tag's click listener holds its own
	 * reference, so this field is only scratch space during the loops.
	 */
	private TextView tvNav;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findviews, because every findViewById there looks inside
		// it.
		setContentView(R.layout.activity_mycenter);
		findviews();
		// Listeners come after findviews; attaching them earlier would call setOnClickListener on
		// null fields.
		addlisteners();
		setData();
		// Code 2 makes networkCallBack build the tag panel from the ListViewLabThree singleton
		// rather than from the response body.
		doNetWork(2);

	}

	/**
	 * Copies the stored address into the form only when addressModel has been set; otherwise the
	 * fields keep their layout defaults.
	 */
	private void setData() {
		if (addressModel != null) {
			address_ed_shrxm.setText(addressModel.getName());
			address_ed_sjhm.setText(addressModel.getContact().getKey());
			address_ed_yzbm.setText(addressModel.getLocation().getZip_code());
			address_ed_xxdz.setText(addressModel.getLocation().getLocation_detail());
		}

	}

	private void addlisteners() {
		rl_imgtx.setOnClickListener(this);
		rl_namenc.setOnClickListener(this);
		tv_img1.setOnClickListener(this);
		tv_img2.setOnClickListener(this);
		tv_img3.setOnClickListener(this);
		tv_img4.setOnClickListener(this);
		tv_img5.setOnClickListener(this);
		tv_img6.setOnClickListener(this);
		tv_img7.setOnClickListener(this);
	}

	/**
	 * Photo picker popup, created anew on each avatar-row click and given itemsOnClick to handle
	 * its choices.
	 */
	SelectPicPopupWindow menuWindow;

	private void findviews() {
		// The "i00" extra names the calling screen, and onClick later compares it to pick add or
		// update.
		from = getIntent().getExtras().getString("i00");
		initTitleBarWithStringBtn(getString(R.string.my_geren), getString(R.string.my_save));
		bar_right_btn.setOnClickListener(new MyMsgActivityBaseClickListener(this));
		rl_imgtx = (RelativeLayout)findViewById(R.id.rl_imgtx);
		my_code_img = (ImageView)findViewById(R.id.my_code_img);
        if(CacheUtil.getUser().getProfile().getProfilePicture().equals("")){
            MobileLifeApplication.getImageLoader().displayImage("",my_code_img,MobileLifeApplication.getLoaderSDNoCatchImage());
        }else{
            if(CacheUtil.getUser().getProfile().getProfilePicture().startsWith("file:///")){
                imageLoader.init(ImageLoaderConfiguration.createDefault(this));
                // The "paths" cache holds the last local avatar URI set by request 5; it is shown
                // first and then replaced by the profile picture.
                if(JsonData.getApplication().getMemCache("paths")!=null){
                    imageLoader.displayImage(JsonData.getApplication().getMemCache("paths").toString(), my_code_img, MobileLifeApplication.getLoaderSDNoCatchImage());
                }
                imageLoader.displayImage(CacheUtil.getUser().getProfile().getProfilePicture(),my_code_img,MobileLifeApplication.getLoaderSDNoCatchImage());
            }
            if(CacheUtil.getUser().getProfile().getProfilePicture().startsWith("http://")){
                imageLoader.init(ImageLoaderConfiguration.createDefault(this));
                imageLoader.displayImage(CacheUtil.getUser().getProfile().getProfilePicture(),my_code_img,MobileLifeApplication.getLoaderSDNoCatchImage());
            }
        }
		rl_namenc = (RelativeLayout)findViewById(R.id.rl_namenc);
		tv_namesxx = (TextView)findViewById(R.id.tv_namesxx);
		tv_img1 = (TextView)findViewById(R.id.tv_img1);
		tv_img2 = (TextView)findViewById(R.id.tv_img2);
		tv_img21 = (TextView)findViewById(R.id.tv_one21);
		tv_img3 = (TextView)findViewById(R.id.tv_img3);
		tv_img4 = (TextView)findViewById(R.id.tv_img4);
		tv_img5 = (TextView)findViewById(R.id.tv_img5);
		tv_img6 = (TextView)findViewById(R.id.tv_img6);
		tv_img7 = (TextView)findViewById(R.id.tv_img7);

		ll_pingjia = (LinearLayout)findViewById(R.id.ll_pingjia);
		// Must exist before onActivityResult case 1 runs, because that case reads
		// upImgUtils.getPath().
		upImgUtils = new UploadImgUtils(this);

	}

    @Override
	protected void networkCallBack(NetMessage msg) {
		// Request codes 1 and 2 come from doNetWork, 3 from doNetWorkUpdate, 5 from
		// uploadHeadPortrait and from uploadFiles with type 1; any other code, including 0 from
		// uploadFiles, falls to default and is ignored.
		switch (msg.getRequestCode()) {
		case 1:
			if (msg.getOk()) {
				pingjia2 = new ArrayList<Pingjia2>();
				pingjia2.addAll(JsonUtils.getBeanList(msg.getResult().toString(), "Items", Pingjia2.class));
				// pingjia2 was assigned a new list just above, so this test always passes and the
				// GONE branch below is not reached from here.
				if (pingjia2 != null) {
					ll_pingjia.setVisibility(View.VISIBLE);
					FlowLayout subItemsLayout=(FlowLayout) this.findViewById(R.id.layou23);
					LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.gravity=Gravity.CENTER_VERTICAL;
					
					// Each tag gets the item's id as its view id, starts unselected (tag false,
					// grey) and is appended to the FlowLayout; children already in the layout are
					// not removed.
					for(int i=0;i<pingjia2.size();i++){
						Pingjia2 item=pingjia2.get(i);
						tvNav= new TextView(this);
						tvNav.setTextSize(15);
						tvNav.setText(item.getContent());
						tvNav.setId(item.getId());
						tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle022_yuan);
						tvNav.setTag(false);						
						tvNav.setTextColor(this.getResources().getColor(R.color.gray));
						tvNav.setOnClickListener(new TagToggleClickListener(tvNav));
						subItemsLayout.addView(tvNav,layoutParams);
					}
				} else {
					ll_pingjia.setVisibility(View.GONE);
				}
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			break;
		case 2:
			// The callback's message is not read in this case; the list comes from the
			// ListViewLabThree singleton, and a null list hides the whole tag panel.
			pingjia2 = new ArrayList<Pingjia2>();
			pingjia2=(ArrayList<Pingjia2>) ListViewLabThree.getmInstance().getmParent_model();
			if (pingjia2 != null) {

				ll_pingjia.setVisibility(View.VISIBLE);
				FlowLayout subItemsLayout=(FlowLayout) this.findViewById(R.id.layou23);
				LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity=Gravity.CENTER_VERTICAL;
				
				for(int i=0;i<pingjia2.size();i++){
					Pingjia2 item=pingjia2.get(i);
					tvNav= new TextView(this);
					tvNav.setTextSize(15);
					tvNav.setText(item.getContent());
					tvNav.setId(item.getId());
					// Items the model marks useful start selected (tag true, green) so that the
					// first click on them deselects; their names are not added to selectedNames
					// here.
					if(item.getUseful()){
						tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle044_yuan);
						tvNav.setTag(true);
						tvNav.setTextColor(this.getResources().getColor(R.color.green2));
					}else{
						tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle022_yuan);
						tvNav.setTag(false);						
						tvNav.setTextColor(this.getResources().getColor(R.color.gray));
					}
					tvNav.setOnClickListener(new TagToggleClickListener(tvNav));
					subItemsLayout.addView(tvNav,layoutParams);

				}
			} else {
				ll_pingjia.setVisibility(View.GONE);
			}
			break;
		case 3:
			if (msg.getOk()) {
				try {
					// A parse failure only prints the stack trace, so the screen still closes on
					// success even without an id.
					Address_id = new JSONObject(msg.getResult().toString()).getInt("address_id");
					ToastUtil.showToastLong(Address_id + "");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				onBackPressed();
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			break;
		case 4:
			if (msg.getOk()) {
				ToastUtil.showToastLong(msg.getOk() + "");
				onBackPressed();
		
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			break;
		// The server image URL is shown and cached first, but the local file URI then overwrites
		// both the displayed image and the "paths" cache, so the local copy is what findviews
		// shows next time.
		case 5:/*  上传头像*/
			if (msg.getOk()) {
				UploadHeadBean uploadHeadBean = JsonUtils.getBean(msg.getResult().toString(), UploadHeadBean.class);
				if (uploadHeadBean != null) {
					// Updating the shared cached user lets other screens that read
					// CacheUtil.getUser() see the new picture URL.
					CacheUtil.getUser().getProfile().setProfilePicture(uploadHeadBean.getUser_face_image());
					imageLoader.displayImage(uploadHeadBean.getUser_face_image(),my_code_img,MobileLifeApplication.getLoaderSDNoCatchImage());
					JsonData.getApplication().setMemCache("paths",uploadHeadBean.getUser_face_image());
				}

				imageLoader.displayImage("file://"+attachPath,my_code_img,MobileLifeApplication.getLoaderSDNoCatchImage());
                JsonData.getApplication().setMemCache("paths", "file://"+attachPath);
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			MyLogUtil.i(TAG, msg.toString());
			break;

		default:
			break;
		}

	}

	private AddressModel addressModel;
	private String from;
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Save runs only after canConnect passes; it adds through request 1 when opened from the
		// add screen, updates through request 3 when opened from the address screen, and does
		// nothing for any other caller.
		case R.id.btn_address_save:
			if (canConnect()) {
				if ("AddressActivityAdd".equals(from)) {
					doNetWork(1);
				} else if ("AddressActivityBase".equals(from)) {
					doNetWorkUpdate();

				}
			}
			break;
		case R.id.rl_imgtx:
			ToastUtil.showToastLong("头像部分");
            menuWindow = new SelectPicPopupWindow(this, itemsOnClick);
            // The popup is centred on the rl_my view, which must be in the current layout.
            menuWindow.showAtLocation((View) MyMsgActivityBase.this.findViewById(R.id.rl_my), Gravity.CENTER, 0, 0);
			break;
		case R.id.rl_namenc:
			ToastUtil.showToastLong("昵称部分");
			Intent in008 = new Intent(this, MyMsgActivityNick.class);
			in008.putExtra("i00", "MyMsgActivityBase");
			in008.putExtra("i02", tv_namesxx.getText().toString());
			// Request code 1001 is matched in onActivityResult, where the nickname comes back in
			// extra "i01".
			startActivityForResult(in008, 1001);
			break;

		case R.id.tv_img1:
			// Each age icon first resets all seven to their default drawables with payduihao20 and
			// then swaps in the highlighted drawable for the tapped one, so exactly one icon looks
			// selected; reversing the order would wipe the highlight.
			payduihao20();
			payduihao2(tv_img1, R.drawable.nld1en);
			ToastUtil.showToastLong("婴儿");
			break;
		case R.id.tv_img2:
			payduihao20();
			payduihao2(tv_img2, R.drawable.nld2en);
			ToastUtil.showToastLong("小学生");
			break;

		case R.id.tv_img3:
			payduihao20();
			payduihao2(tv_img3, R.drawable.nld3en);
			ToastUtil.showToastLong("中学生");
			break;
		case R.id.tv_img4:
			payduihao20();
			payduihao2(tv_img4, R.drawable.nld4en);
			ToastUtil.showToastLong("青年");
			break;
		case R.id.tv_img5:
			payduihao20();
			payduihao2(tv_img5, R.drawable.nld5en);
			ToastUtil.showToastLong("孕妇");
			break;
		case R.id.tv_img6:
			payduihao20();
			payduihao2(tv_img6, R.drawable.nld6en);
			ToastUtil.showToastLong("中年");
			break;
		case R.id.tv_img7:
			payduihao20();
			payduihao2(tv_img7, R.drawable.nld7en);
			ToastUtil.showToastLong("老年");
			break;
		default:
			break;
		}
	}

	/**
	 * @return true 验证通过
	 */
	private boolean canConnect() {
		// Checks the fields in a fixed order and toasts only the first failure; for example, an
		// empty name with a bad phone shows just the name message and returns false.
		boolean can = false;
		String shrxm = address_ed_shrxm.getEditableText().toString().trim();
		// The phone number is not trimmed, so leading or trailing spaces reach LoginUtil.isMobile
		// as they are.
		String sjhm = address_ed_sjhm.getEditableText().toString();
		String yzbm = address_ed_yzbm.getEditableText().toString().trim();
		String ssq = address_ed_ssq.getText().toString().trim();
		String jd = address_ed_jd.getText().toString().trim();
		String dzlb = address_ed_dzlb.getText().toString().trim();
		String xxdz = address_ed_xxdz.getEditableText().toString().trim();
		boolean sphone = LoginUtil.isMobile(sjhm);
		if (StringUtil.isEmpty(shrxm)) {
			ToastUtil.showToastLong(R.string.address_shrxmen);
		} else if (StringUtil.isEmpty(sjhm) || !sphone) {
			ToastUtil.showToastLong(R.string.address_sjhmen);
		} else if (StringUtil.isEmpty(yzbm)) {
			ToastUtil.showToastLong(R.string.address_yzbmen);
		} else if (StringUtil.isEmpty(ssq)) {
			ToastUtil.showToastLong(R.string.address_ssqen);
		} else if (StringUtil.isEmpty(jd)) {
			ToastUtil.showToastLong(R.string.address_jden);
		} else if (StringUtil.isEmpty(dzlb)) {
			ToastUtil.showToastLong(R.string.address_dzlben);
		} else if (StringUtil.isEmpty(xxdz)) {
			ToastUtil.showToastLong(R.string.address_xxdzen);
		} else {
			can = true;
		}
		return can;
	}

	public void doNetWork1() {

	}

	/** @param type 请求码 */
	private void doNetWork(int type) {
		// Builds the same fixed body for both request codes; only the code differs, and that code
		// decides which callback branch runs.
		JSONObject locationJson = new JSONObject();
		JSONObject distinctJson = new JSONObject();
		JSONObject bodyJson = new JSONObject();
		try {
			distinctJson.put("code", "100017");
			distinctJson.put("name", "酒仙桥路");
			locationJson.put("distinct", distinctJson);
			locationJson.put("location_detail", "");
			locationJson.put("zip_code", "");
			bodyJson.put("family_id", "56a60830e7026a075ad2d2b5");
			bodyJson.put("location", locationJson);
			MyLogUtil.d(TAG, "--------------data------------" + bodyJson.toString());
			if (type == 1) {
				requestJSONObjectPostMsg(1, "https://apifamily.example/v1/family/item.delivery.address.set",
						DataProvider.getInstance().getHeaderAuthorization(), bodyJson,
						getString(R.string.progress_loading));
			} else {
				requestJSONObjectPostMsg(2, "https://apifamily.example/v1/family/item.delivery.address.set",
						DataProvider.getInstance().getHeaderAuthorization(), bodyJson,
						getString(R.string.progress_loading));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 修改 */
	private void doNetWorkUpdate() {
		// Province, city, area and district are constants; only the detail, zip code, name and
		// phone come from the form, and contact_type is always "Landline" with is_default false.
		JSONObject locationJson = new JSONObject();
		JSONObject provinceJson = new JSONObject();
		JSONObject cityJson = new JSONObject();
		JSONObject areaJson = new JSONObject();
		JSONObject distinctJson = new JSONObject();
		JSONObject bodyJson = new JSONObject();
		try {
			provinceJson.put("code", "010");
			provinceJson.put("name", "北京");
			cityJson.put("code", "010");
			cityJson.put("name", "北京");
			areaJson.put("code", "10016");
			areaJson.put("name", "朝阳区");
			distinctJson.put("code", "100017");
			distinctJson.put("name", "酒仙桥路");
			locationJson.put("province", provinceJson);
			locationJson.put("city", cityJson);
			locationJson.put("area", areaJson);
			locationJson.put("distinct", distinctJson);
			locationJson.put("location_detail", address_ed_xxdz.getText().toString());
			locationJson.put("zip_code", address_ed_yzbm.getText().toString());
			bodyJson.put("family_id", "56a60830e7026a075ad2d2b5");
			bodyJson.put("name", address_ed_shrxm.getText().toString());
			bodyJson.put("contact_type", "Landline");
			bodyJson.put("key", address_ed_sjhm.getText().toString());
			bodyJson.put("is_default", false);
			bodyJson.put("location", locationJson);
			MyLogUtil.d(TAG, "--------------data------------" + bodyJson.toString());
			// The empty progress text is passed where the other requests pass the loading string.
			requestJSONObjectPostMsg(3, "https://apifamily.example/v1/family/item.delivery.address.update",
					DataProvider.getInstance().getHeaderAuthorization(), bodyJson, "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void payduihao(TextView view) {
		// Loads the normal radio image, but the view ends up with all compound drawables cleared,
		// so nothing is drawn.
		drawable = getResources().getDrawable(R.mipmap.radiobutton_normal);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		view.setCompoundDrawables(null, null, null, null);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void payduihaoen(TextView view) {
		drawable = getResources().getDrawable(R.mipmap.radiobutton_press);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		// The 40-pixel padding keeps the pressed radio image apart from the text on the right.
		view.setCompoundDrawablePadding(40);
		view.setCompoundDrawables(null, null, drawable, null);
	}
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void payduihao2(TextView view, int en) {
		Drawable drawable = getResources().getDrawable(en);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		view.setCompoundDrawables(null, drawable, null, null);

	}



	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void payduihao20() {
		// Restores every age icon to its default drawable; each width comes from its own drawable,
		// but every height is taken from the first drawable, so all seven share one height.
		Drawable drawable = getResources().getDrawable(R.drawable.nld1);
		Drawable drawable2 = getResources().getDrawable(R.drawable.nld2);
		Drawable drawable3 = getResources().getDrawable(R.drawable.nld3);
		Drawable drawable4 = getResources().getDrawable(R.drawable.nld4);
		Drawable drawable5 = getResources().getDrawable(R.drawable.nld5);
		Drawable drawable6 = getResources().getDrawable(R.drawable.nld6);
		Drawable drawable7 = getResources().getDrawable(R.drawable.nld7);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable.getMinimumHeight());
		drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable.getMinimumHeight());
		drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable.getMinimumHeight());
		drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable.getMinimumHeight());
		drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable.getMinimumHeight());
		drawable7.setBounds(0, 0, drawable7.getMinimumWidth(), drawable.getMinimumHeight());
		tv_img1.setCompoundDrawables(null, drawable, null, null);
		tv_img2.setCompoundDrawables(null, drawable2, null, null);
		tv_img3.setCompoundDrawables(null, drawable3, null, null);
		tv_img4.setCompoundDrawables(null, drawable4, null, null);
		tv_img5.setCompoundDrawables(null, drawable5, null, null);
		tv_img6.setCompoundDrawables(null, drawable6, null, null);
		tv_img7.setCompoundDrawables(null, drawable7, null, null);

	}

    /**
     * Comma-terminated list of selected tag texts, shown in tv_img21; for example "A,B," after
     * selecting A then B.
     */
    private String selectedNames="";
    /**
     * Comma-terminated list of selected tag view ids, kept in step with selectedNames.
     */
    private String selectedIds="";

    /**
     * Flips one tag between selected and unselected, using the view's Boolean tag as the state;
     * the tag must be set before the first click or the cast fails.
     */
    private final class TagToggleClickListener implements View.OnClickListener {
        private TextView tagView;

        public TagToggleClickListener(TextView tagView) {
            this.tagView = tagView;
        }

        @Override
        public void onClick(View v) {
            if (!(Boolean)tagView.getTag()) {
                tagView.setBackgroundResource(R.drawable.activity_main_head2_middle044_yuan);
                tagView.setTextColor(MyMsgActivityBase.this.getResources().getColor(R.color.green2));
                tagView.setTag(true);
                // Appending with a trailing comma keeps every entry in the form "x," so removal
                // can match ",x," exactly.
                selectedNames+=tagView.getText().toString()+",";
                tv_img21.setText(selectedNames);
                selectedIds+=tagView.getId()+",";
            }
            else {
                tagView.setBackgroundResource(R.drawable.activity_main_head2_middle022_yuan);
                tagView.setTextColor(MyMsgActivityBase.this.getResources().getColor(R.color.gray));
                tagView.setTag(false);
                // A comma is added in front so that the first entry also matches; for example
                // "A,B," becomes ",A,B,", removing "A" gives ",B,", and substring(1) leaves "B,".
                // Every entry with the same text is removed at once, so two tags with equal text
                // both drop out.
                selectedNames=(","+selectedNames).replace(","+tagView.getText().toString()+",", ",").substring(1);
                tv_img21.setText(selectedNames);
                selectedIds=(","+selectedIds).replace(","+tagView.getId()+",",",").substring(1);
            }
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Nickname results use 1001 as both the request code and the result code; because this
		// switch does not return, the RESULT_OK switch below still runs afterwards.
		switch (requestCode) {
		case 1001:
			if (resultCode == 1001) {
				tv_namesxx.setText(data.getExtras().getString("i01"));
			}
		}
		if(resultCode == RESULT_OK){
			switch(requestCode){
				case 1:
					// An empty path means nothing was captured, so the upload is skipped.
					if(!"".equals(upImgUtils.getPath())){
						// Stored in a field because uploadFiles, uploadHeadPortrait and request 5
						// read attachPath rather than a parameter.
						attachPath = upImgUtils.getPath();
						mHandler.post(new MyMsgUploadHeadRunnable(this));
						ToastUtil.showToastLong("" + attachPath);
					}
					break;
				case 10:
					if (data != null) {
						// Code 10 carries the image path in the result's "path" extra; a missing
						// or empty path posts nothing.
						String path = data.getExtras().getString("path");
						if(!TextUtils.isEmpty(path)){
							mHandler.post(new MyMsgUploadAvatarRunnable(this, path));
						}
					}
					break;
				}
		}
    }


	UploadImgUtils upImgUtils;

	String attachPath;

	/**
	 * Type 1 sends a .jpg built from attachPath, not filePath, under request code 5; any other
	 * type sends the raw file under code 0, which networkCallBack ignores.
	 */
	private void uploadFiles(int type, String filePath) {
		/* 此处判断是选择头像上传还是个单据上传 */
		JSONObject paramJson = new JSONObject();
		File file = new File(filePath);
		try {
			paramJson.put("Url", "");
			int where = 0;
			if (type == 1) {
				paramJson.put("Extension", ".jpg");
				where = 5;
			}
			// "Bytes" is added only when filePath exists, so a missing file still sends the
			// request without it.
			if (file.exists()) {
				if (type == 1) {
					paramJson.put("Bytes", BitMapUtils.GetBitMapFromUrlToStr(attachPath));
				} else {
					paramJson.put("Bytes", FileUtil.GetFileStr(filePath));
				}
			}
			MyLogUtil.d(TAG, "--------------data------------" + paramJson.toString());
			requestJSONObjectPostMsg(where, "https://apifamily.example/v1/family/item.delivery.address.set",
					DataProvider.getInstance().getHeaderAuthorization(), paramJson,
					getString(R.string.progress_loading));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the user id and, when filePath exists, the encoded image wrapped with verify_info; the
	 * reply arrives as request code 5.
	 */
	final void uploadHeadPortrait(int type, String filePath) {
		File file = new File(filePath);
		JSONObject headJSON = new JSONObject();
		JSONObject dataJSON = new JSONObject();
		try {
			dataJSON.put("user_id", DataProvider.getInstance().getUser_id());
			if (file.exists()) {
				if (type == 1) {
					// For type 1 the image is read from attachPath even though existence was
					// checked on filePath.
					dataJSON.put("user_face_image", BitMapUtils.GetBitMapFromUrlToStr(attachPath));
				} else {
					dataJSON.put("user_face_image", FileUtil.GetFileStr(filePath));
				}
			}
			headJSON.put("verify_info", DataProvider.verifyInfoJSON);
			headJSON.put("data", dataJSON);
			requestJSONObjectPostMsg(5, "https://user.example/v1/user/user.info.head.update", headJSON,
					getString(R.string.progress_loading));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Logs the body even when building it failed and no request was sent.
		MyLogUtil.i(TAG, headJSON.toString());
	}
	/**
	 * Shared loader singleton; findviews also initializes it with a default configuration before
	 * displaying local or http pictures.
	 */
	protected ImageLoader imageLoader=ImageLoader.getInstance();
	/**
	 * Handles the picker popup's item clicks; it is passed to each new SelectPicPopupWindow.
	 */
	private View.OnClickListener itemsOnClick = new MyMsgPhotoPickClickListener(this);
}
