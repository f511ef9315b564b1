/*
 * Base fragment that moves between fragments through its host activity. onAttach requires the host
 * to implement BaseFragmentListener, and start requests go to that listener. Back, pop, clear and
 * stack queries go to the host when it is a BaseFragmentActivity or BaseTabFragmentActivity;
 * otherwise they are logged and fail. Two flags stop repeated actions: a start is ignored until
 * the fragment resumes, reattaches or is hidden, and a back action runs at most once per onCreate.
 * performOnFragmentResult stores a result, and the next onStart delivers it to onFragmentResult.
 * setResult sends this fragment's own result to the host when its request code is not -1.
 */
package com.selvolin.mobilelife.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvolin.mobilelife.dao.BaseFragmentListener;
import com.selvolin.mobilelife.domain.FragmentResult;
import com.selvolin.mobilelife.util.MyLogUtil;

public abstract class BaseFragment extends Fragment {
	/**
	 * 日志工具
	 */
	public final String TAG = getClass().getSimpleName().toString();
	/**
	 * 上下文
	 */
	protected Context mContext;
	/**
	 * 接口
	 */
	protected BaseFragmentListener mListener;
	/**
	 * Handler
	 */
	protected Handler mHandler;
	/**
	 * LayoutInflater
	 */
	protected LayoutInflater inflater;
	/**
	 * baseView 
	 */
	protected View baseView;

	/**
	 * Pending-result pair, filled by performOnFragmentResult and used and cleared in onStart.
	 */
	private boolean isResult = false;// 返回结果标记;
	private FragmentResult result;// 返回结果实体
	/*是否执行了back操作*/
	private boolean isBackExcuted = false;
	/*是否执行了start操作*/
	private boolean isStartExcuted = false;

	public Bundle getBundleFrom() {
		return bundleFrom;
	}

	public void setBundleFrom(Bundle bundleFrom) {
		this.bundleFrom = bundleFrom;
	}

	/**
	 * Replaced by an empty Bundle in onPause, so data stored through setBundleFrom lasts only
	 * until the next pause.
	 */
	private Bundle bundleFrom = new Bundle();

	/**
	 * The fragment's outgoing result. Its request code comes from setReuqestCode, and setResult
	 * sends it only when that code is not -1.
	 */
	private FragmentResult fragmentResult = new FragmentResult();

	public BaseFragment(){

	}
	/*
	 * 初始化上下文和handler
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mContext is the host activity. Dialog helpers in subclasses depend on it, so it is only
		// usable from here on.
		mContext = getActivity();
		mHandler = new Handler();
		// This is the only place that clears the back guard, so back, backTo and backToTop each
		// act at most once per onCreate.
		isBackExcuted = false;
		super.onCreate(savedInstanceState);
	}

	/*
	 * 对应页面加载时执行的方法
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Resuming reopens the start guard so the next start call is accepted.
		isStartExcuted = false;
		if (TAG != null) {
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		bundleFrom = new Bundle();
		if (TAG != null) {
		}
	}



	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(hidden){
			// Hiding also reopens the start guard; showing again leaves it as it is.
			isStartExcuted = false;
		}
	}

	/*
	 * 获得上下文和接口
	 */
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		isStartExcuted = false;
		// 检查此Fragment所在的Activity是否含有此Fragment需要实现的监听器接口，如果没有则抛出异常
		if (activity instanceof BaseFragmentListener) {
			mListener = (BaseFragmentListener) activity;
		} else {
			// A host without BaseFragmentListener is rejected at attach time, because every start
			// call goes through mListener.
			throw new RuntimeException(activity.toString()
					+ " must implement OnFragmentInteractionListener");
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		// 处理返回结果

		if (isResult) {
			// The host's stored result is cleared first. isResult is reset before onFragmentResult
			// runs, so a stored result is delivered once, and result is dropped after the
			// callback.
			if (getActivity() instanceof BaseFragmentActivity) {
				((BaseFragmentActivity) getActivity()).setResult(null);
			}else  if (getActivity() instanceof BaseTabFragmentActivity) {
				((BaseTabFragmentActivity) getActivity()).setResult(null);
			}
			isResult = false;
			onFragmentResult(result);
			result = null;

		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Released on detach, so start calls need the fragment to be attached.
		mListener = null;

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Package-private; sets the code that setResult checks before reporting anything.
	 */
	void setReuqestCode(int requestCode){
		fragmentResult.setRequestCode(requestCode);
	}
	/**
	 * Only records the result; delivery waits for the next onStart.
	 */
	void performOnFragmentResult(FragmentResult fragmentResult) {
		isResult = true;
		result = fragmentResult;
	}

	/*
	 * 接收startForResult返回的结果，可覆写
	 */
	public void onFragmentResult(FragmentResult fragmentResult){

	}
	
	public void setResult(int resultCode, Bundle data){
		// With request code -1 nothing is sent. Otherwise the result code and data are stored on
		// fragmentResult and passed to whichever of the two host types is present.
		if (fragmentResult.getRequestCode() != -1) {
			fragmentResult.setResultCode(resultCode);
			fragmentResult.setBundle(data);
			if (getActivity() instanceof BaseFragmentActivity) {
				((BaseFragmentActivity) getActivity()).setResult(fragmentResult);
			}else if (getActivity() instanceof BaseTabFragmentActivity) {
				((BaseTabFragmentActivity) getActivity()).setResult(fragmentResult);
			}
		}
	}

	/*
	 * 设置当前Fragment的View
	 */
	public void setContentView(int layoutResId, ViewGroup container) {
		// Uses the inflater field, which must already be assigned; findViewById below depends on
		// the baseView set here.
		baseView = inflater.inflate(layoutResId, container, false);
	}

	public View findViewById(int id) {
		return baseView.findViewById(id);
	}

	public void startFragment(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, boolean initiativeBack, boolean isStartCurrAnim, Bundle bundle) {
		// Request code -1 marks a plain start, for which no result is reported.
		startFragmentForResult(fragment, fragmentClass, initiativeBack, isStartCurrAnim, bundle, -1);
	}

    public void startFragment(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass) {
		// Defaults are initiativeBack true, isStartCurrAnim true, no bundle and request code -1.
		startFragmentForResult(fragment, fragmentClass, true, true, null, -1);
	}

	public void startFragment(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, boolean isStartCurrAnim) {
		startFragmentForResult(fragment, fragmentClass, isStartCurrAnim, true, null, -1);
	}

	public void startFragment(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, Bundle bundle) {
		startFragmentForResult(fragment, fragmentClass, true, true, bundle, -1);
	}

	public void startFragment(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, boolean initiativeBack, boolean isStartCurrAnim, Bundle bundle, String name) {
		startFragmentForResult(fragment, fragmentClass, initiativeBack, isStartCurrAnim, bundle, -1, name);
	}

	public void startFragment(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, String name) {
		startFragmentForResult(fragment, fragmentClass, true, true, null, -1, name);
	}

	public void startFragment(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, boolean IsStartCurrAnim, String name) {
		startFragmentForResult(fragment, fragmentClass, IsStartCurrAnim, true, null, -1, name);
	}

	public void startFragment(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, Bundle bundle, String name) {
		startFragmentForResult(fragment, fragmentClass, true, true, bundle, -1, name);
	}

	public void startFragmentForResult(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, boolean initiativeBack, boolean isStartCurrAnim, Bundle bundle, int requestCode) {
		synchronized (this){
			// Check and set happen under the fragment's lock, so the first start wins. Later
			// starts are dropped silently until onResume, onAttach or onHiddenChanged(true) clears
			// the flag. For example, two quick taps call this twice, but only the first reaches
			// mListener.
			if(!isStartExcuted) {
				isStartExcuted = true;
				mListener.startFragmentForResult(fragment, fragmentClass, initiativeBack, isStartCurrAnim, bundle, requestCode);
			}
		}
	}

	public void startFragmentForResult(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, int requestCode) {
		startFragmentForResult(fragment, fragmentClass, true, true, null, requestCode);
	}

	public void startFragmentForResult(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, boolean initiativeBack, int requestCode) {
		startFragmentForResult(fragment, fragmentClass, initiativeBack, true, null, requestCode);
	}

	public void startFragmentForResult(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, Bundle bundle, int requestCode) {
		startFragmentForResult(fragment, fragmentClass, true, true, bundle, requestCode);
	}

	public void startFragmentForResult(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, boolean initiativeBack, boolean isStartCurrAnim, Bundle bundle, int requestCode, String name) {
		synchronized (this){
			// Same guard as the six-argument form; name is passed through to the listener.
			if(!isStartExcuted) {
				isStartExcuted = true;
				mListener.startFragmentForResult(fragment, fragmentClass, initiativeBack, isStartCurrAnim, bundle, requestCode, name);
			}
		}
	}

	public void startFragmentForResult(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, int requestCode, String name) {
		startFragmentForResult(fragment, fragmentClass, true, true, null, requestCode, name);
	}

	public void startFragmentForResult(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, boolean initiativeBack, int requestCode, String name) {
		startFragmentForResult(fragment, fragmentClass, initiativeBack, true, null, requestCode, name);
	}

	public void startFragmentForResult(BaseFragment fragment, Class<? extends BaseFragment> fragmentClass, Bundle bundle, int requestCode, String name) {
		startFragmentForResult(fragment, fragmentClass, true, true, bundle, requestCode, name);
	}

	public boolean backTo(Class<? extends BaseFragment> fragmentClass) {
		synchronized (this){
			// Returns false when the guard is already set or the host is neither base activity.
			// Otherwise it returns the host's own answer.
			if(!isBackExcuted){
				isBackExcuted = true;
				if (getActivity() instanceof BaseFragmentActivity) {
					return ((BaseFragmentActivity) getActivity()).backTo(fragmentClass);
				} else if (getActivity() instanceof BaseTabFragmentActivity) {
					return ((BaseTabFragmentActivity) getActivity()).backTo(fragmentClass);
				} else {
					MyLogUtil.e(TAG, getActivity().getClass().getSimpleName() + " does not " + "extends BaseFragmentActivity or BaseTabFragmentActivity");
				}
			}
			return false;
		}
	}

	public boolean back() {
		synchronized (this){
			if(!isBackExcuted) {
				isBackExcuted = true;
				if (getActivity() instanceof BaseFragmentActivity) {
					return ((BaseFragmentActivity) getActivity()).back();
				} else if (getActivity() instanceof BaseTabFragmentActivity) {
					return ((BaseTabFragmentActivity) getActivity()).back();
				} else {
					MyLogUtil.e(TAG, getActivity().getClass().getSimpleName() + " does not " + "extends BaseFragmentActivity or BaseTabFragmentActivity");
					return false;
				}
			}
			return false;
		}
	}

	public boolean backToTop() {
		synchronized (this){
			if(!isBackExcuted) {
				isBackExcuted = true;
				// Returns true once a host has handled the call, whatever the host does.
				if (getActivity() instanceof BaseFragmentActivity) {
					((BaseFragmentActivity) getActivity()).backToTop();
					return true;
				} else if (getActivity() instanceof BaseTabFragmentActivity) {
					((BaseTabFragmentActivity) getActivity()).backToTop();
					return true;
				} else {
					MyLogUtil.e(TAG, getActivity().getClass().getSimpleName() + " does not " + "extends BaseFragmentActivity or BaseTabFragmentActivity");
					return false;
				}
			}
			return false;
		}
	}

	/**
	 * Unlike back, this is not guarded by isBackExcuted, so it can run repeatedly.
	 */
	public boolean popStack(int count) {
		if (getActivity() instanceof BaseFragmentActivity) {
			((BaseFragmentActivity) getActivity()).popStack(count);
			return true;
		} else if (getActivity() instanceof BaseTabFragmentActivity) {
			((BaseTabFragmentActivity) getActivity()).popStack(count);
			return true;
		} else {
			MyLogUtil.e(TAG, getActivity().getClass().getSimpleName() + " does not " + "extends BaseFragmentActivity or BaseTabFragmentActivity");
			return false;
		}
	}

	public boolean popStack(Class<? extends BaseFragment> fragmentClass) {
		if (getActivity() instanceof BaseFragmentActivity) {
			return ((BaseFragmentActivity) getActivity()).popStack(fragmentClass);
		} else if (getActivity() instanceof BaseTabFragmentActivity) {
			return ((BaseTabFragmentActivity) getActivity()).popStack(fragmentClass);
		} else {
			MyLogUtil.e(TAG, getActivity().getClass().getSimpleName() + " does not " + "extends BaseFragmentActivity or BaseTabFragmentActivity");
			return false;
		}
	}

	/**
	 * Pops to the root on a BaseFragmentActivity, but calls clearStack on a
	 * BaseTabFragmentActivity. Returns true whenever one of them handles it.
	 */
	public boolean popToRoot() {
		if (getActivity() instanceof BaseFragmentActivity) {
			((BaseFragmentActivity) getActivity()).popToRoot();
			return true;
		} else if (getActivity() instanceof BaseTabFragmentActivity) {
			((BaseTabFragmentActivity) getActivity()).clearStack();
			return true;
		} else {
			MyLogUtil.e(TAG, getActivity().getClass().getSimpleName() + " does not " + "extends BaseFragmentActivity or BaseTabFragmentActivity");
			return false;
		}
	}

	public boolean clearStack() {
		if (getActivity() instanceof BaseFragmentActivity) {
			((BaseFragmentActivity) getActivity()).clearStack();
			return true;
		} else if (getActivity() instanceof BaseTabFragmentActivity) {
			((BaseTabFragmentActivity) getActivity()).clearStack();
			return true;
		} else {
			MyLogUtil.e(TAG, getActivity().getClass().getSimpleName() + " does not " + "extends BaseFragmentActivity or BaseTabFragmentActivity");
			return false;
		}
	}

	/**
	 * Returns null when the host is neither base activity.
	 */
	public Fragment getVisibleFragment() {
		if (getActivity() instanceof BaseFragmentActivity) {
			return ((BaseFragmentActivity) getActivity()).getVisibleFragment();
		} else if (getActivity() instanceof BaseTabFragmentActivity) {
			return ((BaseTabFragmentActivity) getActivity()).getVisibleFragment();
		} else {
			MyLogUtil.e(TAG, getActivity().getClass().getSimpleName() + " does not " + "extends BaseFragmentActivity or BaseTabFragmentActivity");
			return null;
		}
	}

	/**
	 * Asks the host whether a fragment of this class is on its stack; returns false when the host
	 * is neither type.
	 */
	public boolean isInStack(Class<? extends BaseFragment> fragmentClass) {
		if (getActivity() instanceof BaseFragmentActivity) {
			return ((BaseFragmentActivity) getActivity()).isInStack(fragmentClass);
		} else if (getActivity() instanceof BaseTabFragmentActivity) {
			return ((BaseTabFragmentActivity) getActivity()).isInStack(fragmentClass);
		} else {
			MyLogUtil.e(TAG, getActivity().getClass().getSimpleName() + " does not " + "extends BaseFragmentActivity or BaseTabFragmentActivity");
			return false;
		}
	}
}
