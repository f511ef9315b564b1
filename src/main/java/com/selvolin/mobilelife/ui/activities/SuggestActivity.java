/*
 * Shows a recommendation screen made of a list with a header row of sort tabs, a hidden coupon
 * sub-row and a shopping-cart button. onCreate builds the list and header, sets the initial tab
 * state and posts one request. networkCallBack turns the reply into a category list plus parallel
 * parent and child structures, then posts a runnable to mHandler to refresh the views. Tab taps
 * only recolor tabs, toggle the sub-row and show toasts, while the cart button opens
 * ShoppingCartActivity.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.ShoppingCartSuggestAdapter;
import com.selvolin.mobilelife.domain.ContactsNew;
import com.selvolin.mobilelife.domain.Contacts_model;
import com.selvolin.mobilelife.domain.GroupNew;
import com.selvolin.mobilelife.domain.Group_modelNew;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.DeviceUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搭配推荐
 */
public class SuggestActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener{
	ShoppingCartSuggestAdapter mAdaptor;
	private TextView  tv_jlzj,tv_dyq,tv_yhzd,tv_pjzg,life_tv1,life_tv2,life_tv3;
	private ListView mListview;
	private LinearLayout ll_tv123;
	private ImageView mImgShoppingCart;
	private LinearLayout ll_header2;
	private Group_modelNew group_modelNew;
	List<Contacts_model> contacts_list2;
	private List<GroupNew> groups;
	private Map<String,String> parents0;//添加一级元素
	private List<Map<String,ContactsNew>> childs1;//两级目录
	private Map<String,ContactsNew> childs0;//添加二级元素
	/**
	 * parents and childs are parallel lists: index i in each describes the same top-level
	 * category.
	 */
	private List<Map<String,String>> parents;
	private List<List<Map<String,ContactsNew>>> childs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suggest);
		super.initTitleBarWithStringBtn("搭配推荐",null);
		mListview=(ListView) findViewById(R.id.hide_list);
		mAdaptor=new ShoppingCartSuggestAdapter(mContext);
		ll_header2 = (LinearLayout) View.inflate(mContext,R.layout.shopping_cart_listviewhead, null);
		mListview.addHeaderView(ll_header2);
		mListview.setAdapter(mAdaptor);
		mImgShoppingCart=(ImageView) findViewById(R.id.imageView19);
		tv_jlzj = (TextView) ll_header2.findViewById(R.id.tv_jlzj);
		tv_dyq = (TextView) ll_header2.findViewById(R.id.tv_dyq);
		tv_yhzd = (TextView) ll_header2.findViewById(R.id.tv_yhzd);
		tv_pjzg = (TextView) ll_header2.findViewById(R.id.tv_pjzg);
		ll_tv123 = (LinearLayout) ll_header2.findViewById(R.id.ll_tv123);
		life_tv1 = (TextView) ll_header2.findViewById(R.id.life_tv1);
		life_tv2 = (TextView) ll_header2.findViewById(R.id.life_tv2);
		life_tv3 = (TextView) ll_header2.findViewById(R.id.life_tv3);
		tv_jlzj.setOnClickListener(this);
		tv_dyq.setOnClickListener(this);
		tv_yhzd.setOnClickListener(this);
		tv_pjzg.setOnClickListener(this);
		life_tv1.setOnClickListener(this);
		life_tv2.setOnClickListener(this);
		life_tv3.setOnClickListener(this);
	    mImgShoppingCart.setOnClickListener(this);
		// The screen starts with the price tab highlighted and the coupon sub-row hidden, the same
		// state a tap on tv_jlzj produces.
		reset_head2_text();
		tv_jlzj.setTextColor(getResources().getColor(R.color.green2));
		reset_layout_vis();
		doNetWorkBigData(1);
	}

	@Override
	protected void networkCallBack(NetMessage msg) {
		switch (msg.getRequestCode()) {
		case 1:
			// The lists are rebuilt on every reply, so a failed reply leaves them empty instead of
			// keeping the previous data.
			groups = new ArrayList<GroupNew>();
			parents = new ArrayList<Map<String,String>>();
			childs = new ArrayList<List<Map<String,ContactsNew>>>();
			if(msg.getOk()){
				group_modelNew = JsonUtils.getBean(msg.getResult()
						.toString(), Group_modelNew.class);
				groups = group_modelNew.getCategory_list();
				contacts_list2 = group_modelNew.getSku_list();
				// If either list is missing, no categories are built, but the update runnable
				// below is still posted with empty parents and childs.
				if(groups != null && contacts_list2 != null){
				for(int i = 0;i < groups.size();i ++){
					
					parents0 = new HashMap<String, String>();
					GroupNew gn = groups.get(i);
					parents0.put("group",gn.getCategory_name().toString());
					parents.add(parents0);
					
					// A category without children still gets an empty child list so that childs
					// stays index-aligned with parents; for example, two categories, the first
					// with three children and the second with none, give parents of size 2 and
					// childs of [[3 maps], []].
					if(groups.get(i).getChild_category_list()!= null && groups.get(i).getChild_category_list().size() > 0){
						childs1 = new ArrayList<Map<String,ContactsNew>>();
						for(int j = 0; j < groups.get(i).getChild_category_list().size();j ++){
							childs0 = new HashMap<String, ContactsNew>();
							ContactsNew cn = groups.get(i).getChild_category_list().get(j);
							childs0.put("child", cn);
							childs1.add(childs0);
						}
						childs.add(childs1);
					}else{
						childs1 = new ArrayList<Map<String,ContactsNew>>();
						childs.add(childs1);
					}
				}
				}
                // Only successful replies post the update, and it runs through mHandler instead of
                // touching the views directly here.
                mHandler.post(new ContactsUpdateRunnable(this));
				}
			
			break;

		default:
			break;
		}
	}
	/**
	 * 请求周边食材数据
	 * @param is_memory 为1时显示加载提示
	 */
	private void doNetWorkBigData(int is_memory){
		JSONObject data=new JSONObject();
		JSONObject custom_info=new JSONObject();
		JSONObject data1=new JSONObject();
		try {
			data1.put("access_token", DataProvider.getInstance().getAccess_token());
			data1.put("device_id", DeviceUtil.getImei());
			data1.put("mac", DeviceUtil.getMac());
			data.put("phone_info", data1);
			// custom_info is sent as an empty object; only phone_info carries values.
			data.put("custom_info", custom_info);
			MyLogUtil.d(TAG, "--------------data1------------");
				// Both branches post under request code 1, so the reply is handled the same way;
				// the only difference is the progress message passed.
				if(is_memory==1){
					requestJSONObjectPostMsg(1,"https://192.168.200.46/v1/lookaround/lookaround_food_info",DataProvider.getInstance().getHeaderAuthorization(),data,getString(R.string.progress_loading));	
				}else{
					requestJSONObjectPostMsg(1,"https://192.168.200.46/v1/lookaround/lookaround_food_info",DataProvider.getInstance().getHeaderAuthorization(),data,"");
				}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 处理所有button和layout的点击事件
	 */
	@Override
	public void onClick(View v) {
		// Views are matched by identity against the stored fields, not by id.
		if(v == tv_jlzj){
			ToastUtil.showToastLong("价格");
			// Each sort tab first resets all four tabs to black and then highlights itself, so
			// exactly one tab is green after a tap.
			reset_head2_text();
			tv_jlzj.setTextColor(getResources().getColor(R.color.green2));
			reset_layout_vis();
		}else if(v==tv_dyq){
			ToastUtil.showToastLong("抵用券");
			reset_head2_text();
			tv_dyq.setTextColor(getResources().getColor(R.color.green2));
			// Only the coupon tab reveals the ll_tv123 sub-row; the other tabs hide it.
			ll_tv123.setVisibility(View.VISIBLE);
		}else if(v==tv_yhzd){
			ToastUtil.showToastLong("距离");
			reset_head2_text();
			tv_yhzd.setTextColor(getResources().getColor(R.color.green2));
			reset_layout_vis();
		}else if(v==tv_pjzg){
			ToastUtil.showToastLong("评价");
			reset_head2_text();
			tv_pjzg.setTextColor(getResources().getColor(R.color.green2));
			reset_layout_vis();
		}
		else if(v==life_tv1){
			// The three sub-row options only show a toast and change no state.
			ToastUtil.showToastLong("首免");
		}
		else if(v==life_tv2){
			ToastUtil.showToastLong("满减");
		}
		else if(v==life_tv3){
			ToastUtil.showToastLong("抵用券");
		}
		else if(v==mImgShoppingCart){
			Intent shoppingcart=new Intent(SuggestActivity.this,ShoppingCartActivity.class);
			startActivity(shoppingcart);
		}
	}
	/**
	 * 隐藏二级目录
	 */
    protected void reset_layout_vis(){
    	// The check means calling this while the row is already gone changes nothing.
    	if(ll_tv123.getVisibility() == View.VISIBLE){
    		ll_tv123.setVisibility(View.GONE);
    	}
    }
    /**
	 * 重置头部
	 */
    protected void reset_head2_text(){
		// Only the four sort tabs are reset; life_tv1 to life_tv3 keep their colors.
		tv_jlzj.setTextColor(getResources().getColor(R.color.black));
		tv_dyq.setTextColor(getResources().getColor(R.color.black));
		tv_yhzd.setTextColor(getResources().getColor(R.color.black));
		tv_pjzg.setTextColor(getResources().getColor(R.color.black));
    }
}
