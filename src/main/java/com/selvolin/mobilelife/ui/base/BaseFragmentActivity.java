/*
 * Hosts one fragment container and keeps its own Stack of BaseFragment instances for back
 * navigation, separate from the FragmentManager back stack. Every working startFragment overload
 * funnels into the six-argument startFragmentForResult. That method builds the destination by
 * reflection, optionally pushes the source onto the stack and replaces the container contents.
 * back, backTo and backToTop trim the stack and then call showFragmentTopStack, which posts
 * backThread through handler no sooner than 500 ms after the last switch recorded in last_time.
 * The stack and handler are created in onCreate, so every navigation method needs onCreate to have
 * run first.
 */
package com.selvolin.mobilelife.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.dao.BaseFragmentListener;
import com.selvolin.mobilelife.domain.FragmentResult;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.List;
import java.util.Stack;

/**
 * @ClassName: BaseFragmentActivity
 * @Description: Fragment类似于Activity，但不能单独存在，必须内嵌在Activity中运行。
 * Fragment可以理解为一个局部Activity，其生命周期则和它所属的Activity的生命周期密切相关。
 *
 * BaseFragmentActivity定义了Fragment的用法。其中定义了Fragment方式的顶部导航栏
 */
public class BaseFragmentActivity extends AppCompatActivity implements BaseFragmentListener {
    /**
     * 此Activity的标识符，通过此表示区分不同的Activity或此Activity的来源。
     */
    public final String TAG = this.getClass().getSimpleName().toString();

    /**
     * 此Activity中子Fragment的回退堆栈。
     */
    Stack<BaseFragment> stack;

    /**
     * 用于存放此Activity的上下文变量。
     */
    protected Context mContext;
    /**
     * 用于处理Handler事件
     */
    protected Handler handler;
    /**
     * 通过此变量实现控制的Fragment切换的时间间隔。
     * 如果本次Fragment事件和最近一次切换Fragment事件的时间间隔过短，将延时Fragment的切换。
     */
    long last_time = 0;
    /**
     * 临时变量，用于辅助计算Fragment切换时间间隔。
     */
    private long this_time = 0;

    /**
     * 此处的mResult仅用于实现Fragment返回数据给Activity的功能。
     * 注意其与BaseFragment的区分。
     */
    FragmentResult mResult = new FragmentResult();
    /**
     * Returns the FragmentResult held by this activity, which starts as a fresh FragmentResult;
     * setResult swaps in the given object by reference rather than copying its contents.
     */
    public FragmentResult getResult() {
        return mResult;
    }
    public void setResult(FragmentResult mResult) {
        this.mResult = mResult;
    }

    /**
     * 在此处进行初始化与堆栈创建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Context变量赋值
        mContext = this;
        // A Handler built with no arguments binds to the looper of the thread running onCreate,
        // the main thread, so backThread later runs there.
        handler = new Handler();

        //堆栈初始化
        stack = new Stack<BaseFragment>();
    }

    /**
     * 注册Activity。
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Registers with the application on every resume; onDestroy is where the activity is
        // removed again.
        MobileLifeApplication.addActivity(this);
        // JPush统计分析
        if (TAG != null) {
            // Paired with JPushInterface.onPause in onPause, so the two calls bracket the time the
            // activity is in the foreground.
            JPushInterface.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // JPush统计分析
        if (TAG != null) {
            JPushInterface.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden while a focused view may still exist; then the activity is
        // unregistered and the open_main/close_next transition is set for the close.
        hideSoftKeyboard();
        MobileLifeApplication.removeActivity(this);
        //美化Activity关闭中动画切换的效果。
        this.overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through back(), so it works on the fragment stack and only
        // finishes the activity when that stack is empty.
        back();
    }

    /**
     * 设置软键盘收回操作。
     */
    protected void hideSoftKeyboard() {
        // With no focused view there is no window token to use and nothing is done;
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        if (getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * @Description：使用同类中方法重载实现Fragment参数的传递说明：
     * startFragment类的重载方法，通过多参接收实现不同方式的Fragment传值。startFragment类方法是
     * 实现Fragment切换（Fragment之间）和创建（Activity至Fragment）的高度封装的方法。
     * 需要一个BaseFragment类型的来源和一个目的Fragment类型。然后选择
     * 你需要的变量，如是否使用动画效果、是否保存堆栈记录、是否需要为目的地额外传递数据等，来实现具体的
     * Fragment操作。每次使用都会重新构建一次目的Fragment。
     *      常用的方法是，把数据以Bundle类型放置，然后传递被@Param bundle，为目的Fragment存放变量。
     */
    /**使用动画切换并加入堆栈
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     */
    @Override
    public void startFragment(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment)
    {
        // Defaults to animation on, source pushed and no bundle.
        startFragment(fromFragment, toFragment, true, true, null);
    }


    /**空实现
     * @param toFragment 目的Fragment
     * @param fromFragment 来源Fragment
     * @param addanimation 是否使用切换动画
     */
    @Override
    public void startFragment(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, boolean addanimation, String null1)
    {
    }

    /**加入堆栈，可选择是否使用切换动画
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     * @param addanimation 是否使用切换动画
     */
    @Override
    public void startFragment(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, boolean addanimation)
    {
        // Lets the caller turn the animation off; the source is still pushed and no bundle is
        // passed.
        startFragment(fromFragment, toFragment, addanimation, true, null);
    }

    /**空实现
     * @param toFragment 目的Fragment
     * @param fromFragment 来源Fragment
     * @param bundle  目的Bundle参数
     */
    @Override
    public void startFragment(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, Bundle bundle, String null1)
    {
    }

    /**使用动画切换并加入堆栈
     * @param toFragment 目的Fragment
     * @param fromFragment 来源Fragment
     * @param bundle  目的Bundle参数
     */
    @Override
    public void startFragment(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, Bundle bundle)
    {
        // Animated and pushed, with the bundle handed on to the destination.
        startFragment(fromFragment, toFragment, true, true, bundle);
    }

    /**
     * 不带requestCode的Fragment创建方法。
     *
     * @param toFragment 目的Fragment
     * @param fromFragment 来源Fragment
     * @param addanimation 是否使用切换动画
     * @param isAddToStack 是否将来源Fragment加入堆栈
     * @param bundle  目的Bundle参数
     */
    @Override
    public void startFragment(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, boolean addanimation, boolean isAddToStack, Bundle bundle)
    {
        // Passes -1 as the request code, so a destination started this way gets
        // setReuqestCode(-1).
        startFragmentForResult(fromFragment, toFragment, addanimation, isAddToStack, bundle, -1);
    }

    /** 空实现
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     * @param requestCode 这个requestCode用于目的Fragment标识
     * @param addanimation 是否使用切换动画
     * @param isAddToStack 是否将来源Fragment加入堆栈
     * @param bundle  目的Bundle参数
     */
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, boolean addanimation, boolean isAddToStack, Bundle bundle, int requestCode, String null1)
    {
    }

    /**
     * 空实现
     *
     * @param toFragment 目的Fragment
     * @param fromFragment 来源Fragment
     * @param addanimation 是否使用切换动画
     * @param isAddToStack 是否将来源Fragment加入堆栈
     * @param bundle  目的Bundle参数
     */
    @Override
    public void startFragment(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, boolean addanimation, boolean isAddToStack, Bundle bundle, String null1)
    {
    }

    /**空实现
     * @param toFragment 目的Fragment
     * @param fromFragment 来源Fragment
     */
    @Override
    public void startFragment(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, String null2)
    {
    }

    /** 回调方法，来源Fragment将调用并传递数据至目的Fragment。
     * 目的Fragment应由来源Fragment创建。
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     * @param requestCode 这个requestCode用于目的Fragment标识
     */
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, int requestCode)
    {
        // Animation and push on, no bundle, with the caller's request code.
        startFragmentForResult(fromFragment, toFragment, true, true, null, requestCode);
    }

    /** 空实现
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     * @param requestCode 这个requestCode用于目的Fragment标识
     */
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, int requestCode, String null1)
    {
    }

    /** 空实现
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     * @param requestCode 这个requestCode用于目的Fragment标识
     * @param addanimation 是否使用切换动画
     */
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, boolean addanimation, int requestCode, String null1)
    {
    }

    /** 回调方法，来源Fragment将调用并传递数据至目的Fragment。
     * 加入堆栈，可选择是否使用切换动画
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     * @param addanimation 是否使用切换动画
     * @param requestCode 这个requestCode用于目的Fragment标识
     */
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, boolean addanimation, int requestCode)
    {
        // Push on and no bundle, with the caller's choice of animation.
        startFragmentForResult(fromFragment, toFragment, addanimation, true, null, requestCode);
    }

    /** 回调方法，来源Fragment将调用并传递数据至目的Fragment。
     * 目的Fragment应由来源Fragment创建。使用默认动画切换
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     * @param requestCode 这个requestCode用于目的Fragment标识
     * @param bundle 目的Bundle参数
     */
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, Bundle bundle, int requestCode)
    {
        // Animation and push on, with both the bundle and the request code handed on.
        startFragmentForResult(fromFragment, toFragment, true, true, bundle, requestCode);
    }

    /** 空实现
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     * @param requestCode 这个requestCode用于目的Fragment标识
     * @param bundle 目的Bundle参数
     */
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, Bundle bundle, int requestCode, String null1)
    {
    }

    /** 回调方法，来源Fragment将调用并传递数据至目的Fragment。具体实现方式
     * 这个startFragmentForResult方法被其它startFragment类方法调用。
     *
     * @param fromFragment 来源Fragment
     * @param toFragment 目的Fragment
     * @param addanimation 是否使用切换动画
     * @param isAddToStack 是否将来源Fragment加入堆栈
     * @param bundle  目的Bundle参数
     * @param requestCode 这个requestCode用于目的Fragment标识
     */
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromFragment, @NonNull Class<? extends BaseFragment> toFragment, boolean addanimation, boolean isAddToStack, Bundle bundle, int requestCode)
    {
        BaseFragment next_fragment = null;
        //创建Fragment
        try {
            // newInstance needs a public no-argument constructor. On InstantiationException or
            // IllegalAccessException the trace is printed and the method returns before touching
            // the stack or the container, so a failed start leaves navigation unchanged.
            next_fragment = toFragment.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
            return;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }

        //Bundle参数传递，创建过程
        if(bundle!=null)
            next_fragment.setBundleFrom(bundle);	//将bundle信息附加至Fragment

        //回调方法，requestCode传递过程
        next_fragment.setReuqestCode(requestCode);	//将requestCode附加至Fragment

        //来源Fragment加入堆栈
        if(isAddToStack) {
            // The source instance, not its class, is pushed before the transaction commits. With
            // isAddToStack false the source is not recorded in this stack at all.
            stack.push(fromFragment);
        }

        //管理Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();

        //管理Fragment中的事务
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();

        // Uses the same open_main/close_next pair that onDestroy uses for the activity exit;
        // without it the replace runs with no custom animation.
        if(addanimation) {
            //设置切换动画
            mFragmentTransaction.setCustomAnimations(R.anim.open_main,
                    R.anim.close_next);
        }

        //替换、创建：将子Fragment添加到容器中
        mFragmentTransaction.replace(R.id.fragment_container, next_fragment);
        //提交更改
        mFragmentTransaction.commit();

        // 重置检测时间
        last_time = System.currentTimeMillis();

        // 软件盘收回
        hideSoftKeyboard();
        // last_time, reset just above, is the point showFragmentTopStack measures its 500 ms
        // spacing from; the logged size is the stack after any push.
        MyLogUtil.i(TAG, "stack.size():" + stack.size());
    }

    /**
     * 首个Fragment创建的服务。
     * @param fragmentClass 需要创建的第一个Fragment
     */
    public void addFirstFragment(@NonNull Class<? extends BaseFragment> fragmentClass)
    {
        // Builds the first fragment the same way as startFragmentForResult, but with no animation,
        // bundle, request code or push. The stack is therefore left as it was, and with an empty
        // stack a following back() finishes the activity. Reflection failures log the class name
        // and return.
        BaseFragment first_fragment = null;
        //首个Fragment创建
        try {
            first_fragment = fragmentClass.newInstance();	//创建Fragment
        } catch (InstantiationException e) {
            e.printStackTrace();
            MyLogUtil.e(TAG,"InstantiationException: there is no default constructor(no param)"
                    + " in "+fragmentClass.getSimpleName() + " ");
            return;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            MyLogUtil.e(TAG,"IllegalAccessException: can't visit "+fragmentClass.getSimpleName()
                    + " default constructor(no param)");
            return;
        }

        //管理Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();

        //管理Fragment中的事务
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();

        //添加显示Fragment
        mFragmentTransaction.replace(R.id.fragment_container, first_fragment);
        //提交更改
        mFragmentTransaction.commit();
        // 重置检测时间
        last_time = System.currentTimeMillis();
    }

    /**
     * 类似于back键的方法，弹出堆栈顶部；堆栈为空时结束Activity。
     */
    public boolean back()
    {
        hideSoftKeyboard();
        MyLogUtil.i(TAG, "stack.size():" + stack.size());
        // With an empty stack the activity finishes. Otherwise the stack is left as it is here and
        // showFragmentTopStack schedules backThread. The result is true in both cases.
        if (stack.size() < 1)
            finish();
        else
            showFragmentTopStack();
        return true;
    }

    /**
     * 回退至指定类型Fragment。需要Fragment类别与Fragment实例设置对应。
     * @param targetFragment 指定的回退Fragment类型
     */
    public boolean backTo(@NonNull Class<? extends BaseFragment> targetFragment)
    {
        // An empty stack only logs and returns false.
        if(stack.size()> 0)
        {
            //如果BaseFragment队列中存在此Class对应的Fragment
            if(isInStack(targetFragment))
            {
                //此Fragment不为栈顶，将其上Fragment逐一出栈并显示。
                while (stack.size()> 0){

                    // The match is on the exact class via getClass().equals, so a subclass of
                    // targetFragment does not count. Entries above the first match from the top
                    // are popped and the match stays on top. Example: with [A, B, C] and C on top,
                    // backTo(B) pops C and leaves [A, B].
                    if (stack.peek().getClass().equals(targetFragment)) {
                        showFragmentTopStack();
                        return true;
                    }
                    stack.pop();
                }

                MyLogUtil.e(TAG, "Can't find a " + targetFragment.getSimpleName()
                        + " Object in the stack of BaseFragmentActivity");
                return false;
            }else{
                //如果此堆栈中没有指定的targetFragment类型，则不使用此方法。
                MyLogUtil.e(TAG,"Can't find a " + targetFragment.getSimpleName()
                        + " Object in the stack of BaseFragmentActivity");
                return false;
            }
        }else{
            MyLogUtil.e(TAG,"backTo "+targetFragment.getSimpleName()+"caused a Exception: the Stack"
                    + " In BaseFragmentActivity is Empty now");
            return false;
        }
    }


    /**
     * 堆栈中多于一个Fragment时，回退至栈底的Fragment。
     */
    public void backToTop() {
        // A stack of zero or one entry returns at once, and nothing is scheduled.
        if (stack.size() <= 1)
            return;
        // Pops down to the bottom entry, the one pushed first; for example, four entries lose
        // three before showFragmentTopStack is called.
        while (stack.size() > 1) {
            stack.pop();
        }
        showFragmentTopStack();
    }

    /**剔除操作
     * @param number
     *            剔除数量
     * @return true 剔除成功；false 剔除失败，堆栈过小
     */
    public boolean popStack(int number) {
        // Example: with 3 entries, popStack(2) pops two and returns true, while popStack(3) or
        // more falls to popToRoot, keeps one entry and returns false. An empty stack with number 0
        // also takes the popToRoot branch. Neither branch calls showFragmentTopStack, so only the
        // stack changes.
        if (stack.size() <= number) {
            // 直接回退至根
            popToRoot();
            return false;
        }
        int i = 0;
        while (i < number) {
            stack.pop();
            i++;
        }
        return true;
    }

    /**指定剔除操作
     * @param targetFragment
     *            指定位置
     * @return true 剔除成功；false 剔除失败，没有找到或没有必要剔除该页面
     */
    public boolean popStack(@NonNull Class<? extends BaseFragment> targetFragment) {
        // Fewer than two entries returns false without looking, even if the single entry is of the
        // target class.
        if (stack.size() <= 1) {
            MyLogUtil.e(TAG,"popStack "+targetFragment.getSimpleName()+"caused a Exception: the Stack"
                    + " In BaseFragmentActivity is Empty now");
            return false;
        }

        // Pops until the top is exactly targetFragment or only one entry remains, so a miss still
        // cuts the stack down to its bottom entry.
        while (stack.size() > 1){
            if (stack.peek().getClass().equals(targetFragment)) {
                return true;
            }
            stack.pop();
        }

        // The loop stops before examining the bottom entry, so it is checked here.
        if (stack.peek().getClass().equals(targetFragment)) {
            return true;
        }

        MyLogUtil.e(TAG,"Can't find a " + targetFragment.getSimpleName()
                + " Object in the stack of BaseFragmentActivity");
        return false;
    }

    /**
     * 返回到根Fragment
     */
    public void popToRoot() {
        // Keeps the bottom entry; an empty or one-entry stack is left untouched.
        while (stack.size() > 1) {
            stack.pop();
        }
    }

    public void clearStack() {
        // Empties the stack completely, unlike popToRoot, so a following back() finishes the
        // activity.
        stack.clear();
    }

    /**
     * Fragment在做切换栈、回退等操作时会出现此操作；
     * 防止连续操作，完成延时动画作用。
     */
    Runnable backThread = new PopFragmentTask(this);

    /**
     * Example: last_time 1000 and now 1300 give a gap of 300, so backThread is posted 200 ms
     * later. A gap of 500 or more posts it with delay 0, which still runs on a later message
     * rather than inline. The same Runnable instance is reused for every post.
     */
    private void showFragmentTopStack()
    {
        this_time = System.currentTimeMillis();

        if (this_time - last_time < 500) {
            long delayMillis = 500 - (this_time - last_time);
            handler.postDelayed(backThread, delayMillis);
        } else {
            handler.postDelayed(backThread, 0);
        }
    }

    /**
     * 获得当前显示的Fragment
     */
    public Fragment getVisibleFragment() {
        // Walks the FragmentManager list in its own order and returns the first non-null visible
        // fragment, or null when none is visible.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    /**
     * 判断一个Fragment类型是否出现在Activity 堆栈中。
     * @param fragmentClass Fragment类型
     * @return
     */
    public boolean isInStack(@NonNull Class<? extends BaseFragment> fragmentClass){
        // Scans from index 0, the bottom of the stack, upward with an exact class match; an empty
        // stack gives false.
        int count = stack.size();
        boolean isIn = false;
        for(int i=0; i<count; i++)
        {
            if(stack.get(i).getClass().equals(fragmentClass)){
                isIn = true;
                break;
            }
        }
        return isIn;
    }

    /**
     * 定制标题栏，主要是指定左上角和右上角这两个方块的内容和响应方法
     * 左部返回按钮 image_back，中部标题 bar_title，右部文字按钮 bar_right_btn_string
     *
     * @param title 标题文字
     * @param rightText 右方按钮文字
     * 如rightText!=null则显示文字按钮，否则不显示
     */
    protected void initTitleBarWithStringBtn(String title, String rightText) {
        //顶部返回按钮，返回
        View back = findViewById(R.id.image_back);
        // Each view is optional, and a layout without image_back, bar_title or
        // bar_right_btn_string just skips that part. A null title leaves the current text in
        // place.
        if (back != null) {
            back.setOnClickListener(new NavBackListener(this));
        }

        // 获取标题栏
        bar_title = (TextView) findViewById(R.id.bar_title);
        if (bar_title != null && title != null) {
            bar_title.setText(title);
        }

        // 获取右边按钮
        bar_right_btn = (FloatButton) findViewById(R.id.bar_right_btn_string);

        //如果右按钮存在，且要显示的文字不为空
        if (bar_right_btn != null) {
            // The ripple color is set whenever the button exists, even if it is then hidden. Any
            // non-null rightText, including an empty one, shows the button.
            bar_right_btn.setRippleColor(Color.parseColor("#ffe1c6"));

            if (rightText != null) {
                // 显示按钮
                bar_right_btn.setText(rightText);
                bar_right_btn.setVisibility(View.VISIBLE);
            } else {
                // 隐藏按钮
                bar_right_btn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 右方带相应响应方法的按钮
     */
    protected FloatButton bar_right_btn;

    /**
     * 中间的标题信息
     */
    protected TextView bar_title;

    /**
     * 定制标题栏，主要是指定左上角和右上角这两个方块的内容和响应方法
     * 左部返回按钮 image_back，中部标题 bar_title，右部图片按钮 bar_right_btn_img
     *
     * @param title 标题文字
     * @param rightIcon 右方按钮图片的资源id
     * 如rightIcon==null则不显示图片，否则显示相对应图片。
     */
    protected void initTitleBarWithImgBtn(String title, Integer rightIcon){
        //顶部返回按钮，返回
        View back = findViewById(R.id.image_back);
        // Same optional-view handling as the string variant, but it attaches a ToolbarBackListener
        // instead of a NavBackListener and looks up bar_right_btn_img.
        if(back!=null)
            back.setOnClickListener(new ToolbarBackListener(this));

        bar_title = (TextView) findViewById(R.id.bar_title);
        if (bar_title != null && title!=null){
            bar_title.setText(title);
        }

        // 获取右边按钮
        bar_right_btn = (FloatButton) findViewById(R.id.bar_right_btn_img);
        //如果右按钮存在，且要显示的图片不为空
        if (bar_right_btn != null) {

            // rightIcon is a drawable resource id placed on the right side of the button; the
            // zeros leave the other three sides empty. A null rightIcon sets GONE, so the button
            // takes no layout space.
            if (rightIcon != null) {
                // 显示按钮
                bar_right_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIcon, 0);
                bar_right_btn.setVisibility(View.VISIBLE);
                bar_right_btn.setGravity(Gravity.CENTER);
            } else {
                // 隐藏按钮
                bar_right_btn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }
}
