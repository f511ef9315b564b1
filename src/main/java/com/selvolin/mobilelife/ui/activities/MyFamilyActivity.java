/*
 * Shows family members in a grid whose last cell is an add tile, above a two-page ViewPager with a
 * dot indicator. onCreate runs findviews, which wires the grid adapter, the pager and a delayed
 * runnable, and then calls doNetWork2(1). The response for request code 1 is not parsed from the
 * message. Its list comes from ListViewLabFive's shared model and is handed to GridAdapter.
 * Request code 2 appends a page of results to MyFamilyAddAdapter and hides the list footer once a
 * short page arrives, while request code 3 only reports errors.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.ListViewLabFive;
import com.selvolin.mobilelife.domain.Myfamily;
import com.selvolin.mobilelife.domain.Myfamily;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.view.adapter.ViewPagerAdapter;
import com.selvolin.mobilelife.views.RandomTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFamilyActivity extends BaseNetWorkActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
	public static final String TAG = "MyFamilyActivity";

	/**
	 * This is the page size: a code-2 response with fewer than 10 items counts as the last page.
	 */
	private static final int Len = 10;

	RandomTextView randomTextView;
	private TextView tv_contentf;
	private RelativeLayout tailView;
	GridView noScrollgridview;
	GridAdapter adapter;
	/**
	 * Becomes true once a short page arrives in the code-2 branch.
	 */
	private boolean allLoad = false;
	private boolean mLastItemVisible = false;
	private List<Myfamily> myRatingsListItem;
	private ListView listView;
	private MyFamilyAddAdapter mAdaptor;
	private int which_page;
	private RelativeLayout nodata;
	private LinearLayout ll_viewpager;
	private ImageView iv_ddot;
	private TextView tv_ce2;
	private String from;
	private String nick;
	private ViewPager vp;
	private List<View> views;
	private ViewPagerAdapter vpAdapter;
	private RelativeLayout rl_one, rl_two;
	private int currentIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myfamily);
		findviews();
		doNetWork2(1);

	}

	/**
	 * 请求家庭列表数据
	 * @param which_page 为 1 时显示加载提示
	 */
	private void doNetWork2(int which_page) {
		JSONObject data = new JSONObject();
		JSONObject mdata = new JSONObject();
		try {

			data.put("family_id", "56a60830e7026a075ad2d2b5");
			MyLogUtil.d("MyFamilyActivity", "--------------data------------"+data.toString());
			if (which_page == 1) {
				requestJSONObjectPostMsg(1,
						"https://family.service.example/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(), data, getString(R.string.progress_loading));
			} else {
				requestJSONObjectPostMsg(1,
						"https://family.service.example/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(), data, "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 请求家庭列表数据
	 */
	final void doNetWork3(int which_page) {
		JSONObject data = new JSONObject();
		JSONObject mdata = new JSONObject();
		try {

			data.put("family_id", "56a60830e7026a075ad2d2b5");
			MyLogUtil.d("MyFamilyActivity", "--------------data------------"+data.toString());
			if (which_page == 1) {
				requestJSONObjectPostMsg(1,
						"https://family.service.example/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(), data, getString(R.string.progress_loading));
			} else {
				requestJSONObjectPostMsg(1,
						"https://family.service.example/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(), data, "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void doNetWork(int which_page) {

	}

	private void findviews() {
		// The launching intent must carry extras, because the value for key i00 is read from them
		// straight away.
		Bundle bundle = getIntent().getExtras();
		from = bundle.getString("i00");

		// 初始化标题栏
		initTitleBarWithStringBtn(getString(R.string.myf_edit1), null);

		noScrollgridview = (GridView) findViewById(R.id.tjwz_noScrollgridview);
		ll_viewpager = (LinearLayout) findViewById(R.id.ll_viewpager);

		noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new GridAdapter(this);
		// update does not refresh the grid directly; it sends message what=1 to the adapter's
		// handler1.
		adapter.update();
		noScrollgridview.setAdapter(adapter);
		noScrollgridview.setOnItemClickListener(new MyFamilyItemClickListener(this));

		tv_contentf = (TextView) findViewById(R.id.tv_contentf);
		iv_ddot = (ImageView) findViewById(R.id.iv_ddot);
		vp = (ViewPager) findViewById(R.id.viewpager);
		iv_ddot.setBackgroundResource(R.drawable.checkmyf);

		// Starting at 0 matches the first page and the checkmyf dot set above, so onPageSelected
		// ignores a reselection of page 0.
		currentIndex = 0;
		// 初始化 ViewPager 的页面
		rl_one = (RelativeLayout) View.inflate(mContext, R.layout.what_new_one, null);
		rl_two = (RelativeLayout) View.inflate(mContext, R.layout.what_new_two, null);
		tv_ce2 = (TextView) rl_two.findViewById(R.id.tv_ce2);
		randomTextView = (RandomTextView) rl_one.findViewById(R.id.RandomTextView);
		Handler handler = new Handler();
		// The runnable is posted once, 2000 ms later, on a Handler created here in onCreate.
		Runnable r = new MyFamilyKeywordRunnable(this);
		handler.postDelayed(r, 2000);

		views = new ArrayList<View>();
		views.add(rl_one);
		views.add(rl_two);
		vpAdapter = new ViewPagerAdapter(views, this);
		vp.setAdapter(vpAdapter);
		vp.setOnPageChangeListener(this);

	}

	

	@Override
	protected void networkCallBack(NetMessage msg) {
		switch (msg.getRequestCode()) {
		case 1:
			// The list is reset before the success check. On success it is taken from the
			// ListViewLabFive singleton rather than from msg's result, so that model must already
			// hold the data when this callback runs.
			myRatingsListItem = new ArrayList<Myfamily>();
			if (msg.getOk()) {
				myRatingsListItem = ListViewLabFive.getmInstance().getmParent_model();
				if (myRatingsListItem.size() > 0) {
					ll_viewpager.setVisibility(View.VISIBLE);
				} else {

					// An empty list returns early, which leaves the ViewPager area's visibility
					// and the grid's contents unchanged.
					return;

				}
				noScrollgridview.setNumColumns(4);

				// setContacts stores this same list object, so later adapter changes write into
				// the shared model's list.
				adapter.setContacts(myRatingsListItem);
				adapter.notifyDataSetChanged();
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			break;
		case 2:
			if (msg.getOk()) {
				List<Myfamily> list2 = new ArrayList<Myfamily>();
				list2.addAll(JsonUtils.getBeanList(msg.getResult().toString(), Myfamily.class));
				mAdaptor.addConstacts(list2);
				mAdaptor.notifyDataSetChanged();
				// With Len 10, a page of 7 items sets allLoad and removes the footer, while a page
				// of 10 keeps the footer for another load.
				if (list2.size() < Len) {
					allLoad = true;
					hideListFooter();
				}
			} else {
				// A failed page turns the footer into its click-to-load state.
				resetListFooter();
			}
			break;
		case 3:
			if (!msg.getOk()) {
				ToastUtil.showToastLong(msg.getError());
			}
			break;

		}

	}

	/**
	 * Each cell shows one entry of zhuanjiaTitle, except the last position, which always shows the
	 * add tile. allxxVisiable switches the grid into edit mode, where delete buttons appear.
	 */
	public class GridAdapter extends BaseAdapter {
		final MyFamilyActivity activity = MyFamilyActivity.this;
		protected Context context;
		protected LayoutInflater inflater;
		private boolean shape;
		// 是否显示删除图标
		boolean allxxVisiable = false;
		Handler handler1 = new GridAdapterHandler(this);

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		public void update() {
			Message msg = new Message();
			msg.what = 1;
			handler1.sendMessage(msg);

		}

		public GridAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			zhuanjiaTitle = new ArrayList<Myfamily>();
		}

		List<Myfamily> zhuanjiaTitle;

		public void setContacts(List<Myfamily> contacts) {
			// Stores the caller's list itself, so addConstacts later appends into that same list.
			this.zhuanjiaTitle = contacts;
		}

		public void addConstacts(List<Myfamily> contacts) {
			this.zhuanjiaTitle.addAll(contacts);

		}

		public List<Myfamily> getZhuanjiaTitle() {
			return zhuanjiaTitle;
		}

		@Override
		public int getCount() {
			return zhuanjiaTitle.size();
		}

		@Override
		public Object getItem(int position) {
			return zhuanjiaTitle.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * A value of -1 means no cell is selected.
		 */
		private int selectedPosition = -1;// 选中的位置

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			final Myfamily item = zhuanjiaTitle.get(position);
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.activity_my_family_listviewitem, parent, false);
				holder = new ViewHolder();
				holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
				holder.imagex = (Button) convertView.findViewById(R.id.item_grida_image2);
				holder.tv_tjtp1 = (TextView) convertView.findViewById(R.id.tv_tjtp1);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			Button photo_xiaoxiImageView2 = (Button) convertView.findViewById(R.id.item_grida_image2);
			// The delete button starts hidden on every bind, and the edit-mode check below
			// re-shows it only where it applies.
			photo_xiaoxiImageView2.setVisibility(View.GONE);

			TextView allText = (TextView) convertView.findViewById(R.id.tv_tjtp1);
			// For example, with 5 entries, positions 0–3 show a name and a loaded image, and
			// position 4 shows the add label and add icon in place of its own entry's data.
			if (zhuanjiaTitle.size() > 0) {
				noScrollgridview.setNumColumns(4);
				allText.setText(item.getName());
				if (position ==zhuanjiaTitle.size() - 1) {
					photo_xiaoxiImageView2.setVisibility(View.GONE);
					allText.setText(getString(R.string.tjtp));
					holder.image.setImageBitmap(
							BitmapFactory.decodeResource(getResources(), R.drawable.icon_addpic_unfocused));

				}

				else {

					MobileLifeApplication.getImageLoader().displayImage(item.getImgUrl(), holder.image,
							MobileLifeApplication.getLoaderOptionsFace2());

				}

			} else {
				noScrollgridview.setNumColumns(1);
				allText.setText(getString(R.string.tjtp));
				photo_xiaoxiImageView2.setVisibility(View.GONE);
				holder.image.setImageBitmap(
						BitmapFactory.decodeResource(getResources(), R.drawable.icon_addpic_unfocused));
			}

			// New listeners are created on every bind, so a recycled view always reports the
			// position it currently shows.
			holder.image.setOnClickListener(new MyFamilyGridAddClickListener(this, position,photo_xiaoxiImageView2));

			holder.image.setOnLongClickListener(new MyFamilyGridLongClickListener(this, position,photo_xiaoxiImageView2,holder));

			photo_xiaoxiImageView2.setOnClickListener(new GridRemoveClickListener(this, position));

			// In edit mode every cell except the last (the add tile) shows its delete button.
			if (allxxVisiable) {
				// 编辑
				if (position != zhuanjiaTitle.size() - 1) {
					photo_xiaoxiImageView2.setVisibility(View.VISIBLE);
				}
			} else {
				photo_xiaoxiImageView2.setVisibility(View.GONE);
			}

			return convertView;
		}

		public class ViewHolder {
			public ImageView image;
			public Button imagex;
			public TextView tv_tjtp1;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// Ignores positions outside the page list (0 and 1 for two pages) and reselection of the
		// current page.
		if (position < 0 || position > views.size() - 1 || currentIndex == position) {
			return;
		}
		// Page 0 shows the checked dot and the content text, and page 1 shows the other dot and
		// hides the text.
		if (position == 0) {
			iv_ddot.setBackgroundResource(R.drawable.checkmyf);
			tv_contentf.setVisibility(View.VISIBLE);
		} else if (position == 1) {
			iv_ddot.setBackgroundResource(R.drawable.encheckmyf);
			tv_contentf.setVisibility(View.GONE);
		}
		currentIndex = position;

		// The toast shows the page as 1-based: page index 1 displays "2".
		ToastUtil.showToastLong("" + (currentIndex + 1));
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	/**
	 * Once the footer is removed here, the loading and reset methods only change the detached
	 * view.
	 */
	private void hideListFooter() {
		tailView.setVisibility(View.GONE);
		listView.removeFooterView(tailView);
	}

	/**
	 * Loading state: the footer is visible, the spinner is shown and the click-to-load prompt is
	 * hidden.
	 */
	private void setListFooterLoading() {
		tailView.setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.loding).setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.clicktoload).setVisibility(View.GONE);
	}

	/**
	 * Retry state: the spinner is hidden and the click-to-load prompt is shown.
	 */
	private void resetListFooter() {
		tailView.setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.loding).setVisibility(View.GONE);
		tailView.findViewById(R.id.clicktoload).setVisibility(View.VISIBLE);
	}

	/**
	 * Shows each Myfamily as a row with an image, a name and an add button. getIsAdd chooses
	 * between two button states: already added (myf_add5, gray text, transparent background) and
	 * addable (myf_add, white text on pay_btnen).
	 */
	public class MyFamilyAddAdapter extends BaseAdapter {
		final MyFamilyActivity activity = MyFamilyActivity.this;

		protected Context context;
		protected LayoutInflater inflater;

		private List<Myfamily> mratings;

		public MyFamilyAddAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			mratings = new ArrayList<Myfamily>();
		}

		public void setContacts(List<Myfamily> contacts) {
			this.mratings = contacts;
		}

		public void addConstacts(List<Myfamily> contacts) {
			this.mratings.addAll(contacts);
		}

		public List<Myfamily> getMratings() {
			return mratings;
		}

		@Override
		public int getCount() {
			return mratings.size();
		}

		@Override
		public Object getItem(int position) {
			return mratings.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Myfamily item = mratings.get(position);
			AddViewHolder holder = null;
			if (convertView == null) {
				// The row is inflated without a parent, which is what the InflateParams
				// suppression covers.
				convertView = inflater.inflate(R.layout.activity_my_family_add_search_listviewitem, null);
				holder = new AddViewHolder();
				holder.codeImage = (ImageView) convertView.findViewById(R.id.my_code_img);
				holder.messageText = (TextView) convertView.findViewById(R.id.tv_xiaoxi);
				holder.addButton = (TextView) convertView.findViewById(R.id.tv_add);

				convertView.setTag(holder);
			} else {
				holder = (AddViewHolder) convertView.getTag();
			}

			if (item.getIsAdd()) {
				holder.addButton.setText(context.getResources().getString(R.string.myf_add5));
				holder.addButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
				holder.addButton.setTextColor(context.getResources().getColor(R.color.gray));
			} else {
				holder.addButton.setText(context.getResources().getString(R.string.myf_add));
				holder.addButton.setBackgroundResource(R.drawable.pay_btnen);
				holder.addButton.setTextColor(context.getResources().getColor(R.color.white));
			}

			MobileLifeApplication.getImageLoader().displayImage(item.getImgUrl(), holder.codeImage,
					MobileLifeApplication.getLoaderOptionsFace());
			holder.messageText.setText(item.getName());
			// The listener receives the holder and the item, so it can restyle this row's button
			// for that entry.
			holder.addButton.setOnClickListener(new MyFamilyAddItemClickListener(this,holder,item));

			return convertView;
		}

		class AddViewHolder{
			private ImageView codeImage;
			private TextView messageText;
			TextView addButton;

			private AddViewHolder() {
			}
		}

		

	}
	
}
