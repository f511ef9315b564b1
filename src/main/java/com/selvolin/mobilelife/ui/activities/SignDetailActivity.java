/*
 * Confirms receipt of an order, then shows a grid of recommended items below a header. onCreate
 * reads the order and shop ids from the launching intent and posts a receipt-confirmation request.
 * When that succeeds, a second request fetches recommendations. Both replies arrive in
 * networkCallBack, told apart by request codes 1 and 2. Parsed items are appended to data, and a
 * NEIGHBOR_BUY message goes to a handler bound to this activity. The header's button opens
 * EvaluateActivity with the same two ids.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.SignDetailAdapter;
import com.selvolin.mobilelife.domain.NeighborBuyInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.widget.progressdialog.GridViewWithHeaderAndFooter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignDetailActivity extends BaseNetWorkActivity implements
		View.OnClickListener {
	
	private GridViewWithHeaderAndFooter grid_view;
	private View headerView;
	SignDetailAdapter adapter;
	private RelativeLayout sign_sign;
	
    private TextView  tv_your_order;
    private TextView  tv_your_money;
    private Button bt_to_pay;
    private String order_id;
    private String shop_id;
	/**
	 * Holds recommended items across successful code-2 replies; addAll appends, so a repeated
	 * reply would add the same items again.
	 */
	List<NeighborBuyInfo> data = new ArrayList();
	public static final int NEIGHBOR_BUY = 1;
	private Handler handler = new SignDetailHandler(SignDetailActivity.this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_detail);
		findviews();
		// The launching intent must carry extras, because getExtras() is dereferenced directly;
		// i01 and i02 hold the ids that are later forwarded unchanged to EvaluateActivity.
		order_id = getIntent().getExtras().getString("i01");
		shop_id = getIntent().getExtras().getString("i02");
		RequestData(order_id);
		
	}

	private void findviews(){
		grid_view = (GridViewWithHeaderAndFooter) findViewById(R.id.grid_view);
		headerView = inflater.inflate(R.layout.sign_detail_header, null);
		adapter = new SignDetailAdapter(SignDetailActivity.this);
		grid_view.addHeaderView(headerView);
		grid_view.setAdapter(adapter);
		// These views are looked up on headerView, not the activity, because they exist only in
		// the separately inflated header layout.
		tv_your_order = (TextView) headerView.findViewById(R.id.tv_your_order);
		tv_your_money = (TextView) headerView.findViewById(R.id.tv_your_money);
		bt_to_pay = (Button) headerView.findViewById(R.id.bt_to_pay);
		sign_sign = (RelativeLayout) headerView.findViewById(R.id.sign_sign);
	    bt_to_pay.setOnClickListener(this);
	}
	
	
	final void setTopData(){
		
	}
	
	private void RequestData(String order_id){
		JSONObject json = new JSONObject();
		JSONObject jsonData = new JSONObject();
	    try {
	    	jsonData.put("user_id",DataProvider.getInstance().getUser_id());
			jsonData.put("order_id",order_id);
			
			json.put("verify_info",DataProvider.verifyInfoJSON);
			json.put("data",jsonData);
			
			// Request code 1 sends the reply to the first case of networkCallBack, and the
			// progress text shows a loading prompt while the request runs.
			requestJSONObjectPostMsg(1, "https://api.example/v1/order/order.takegoods.update",
					json, getString(R.string.progress_loading));
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}
		private void getCartSuggestData(){
			JSONObject json=new JSONObject();
			JSONObject data=new JSONObject();
			try {
				data.put("user_id", DataProvider.getInstance().getUser_id());
				json.put("verify_info", DataProvider.verifyInfoJSON);
				json.put("data", data);
				requestJSONObjectPostMsg(2, "https://api.example/v1/recommend/recommend.order.pay.guess.get",
						json, getString(R.string.progress_loading));
			} catch (JSONException e) {
				
				e.printStackTrace();
			}
		}

		@Override
		protected void networkCallBack(NetMessage msg) {
			switch (msg.getRequestCode()) {
			// Recommendations are fetched only after receipt confirmation succeeds, so the two
			// requests always run one after the other.
			case 1://确认收货
				if(msg.getOk()){
					getCartSuggestData();
				}else{
					MyLogUtil.e(TAG, "确认联网失败");
				}
				break;
			case 2:
				if(msg.getOk()){
					// sign_sign is hidden when recommendations load and shown when they fail, so
					// it is the view the user sees when no items arrive.
					sign_sign.setVisibility(View.GONE);
					String result = msg.getResult().toString();
					data.addAll(JsonUtils.getBeanList(result, "sku_list", NeighborBuyInfo.class));
					
					// Refreshing the grid is left to the handler through NEIGHBOR_BUY rather than
					// done in this callback.
					handler.sendEmptyMessage(NEIGHBOR_BUY);
				}else{
					MyLogUtil.e(TAG, "确认联网失败");
					sign_sign.setVisibility(View.VISIBLE);
				}
				break;
			}
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bt_to_pay:
				// Forwards the same order and shop ids under the same keys it received them with.
				Intent evaluate_it = new Intent(SignDetailActivity.this,EvaluateActivity.class);
				evaluate_it.putExtra("i01", order_id);
				evaluate_it.putExtra("i02", shop_id);
				startActivity(evaluate_it);
				break;

			default:
				break;
			}
		}

}
