/*
 * Hosts a tabbed navigation of BaseFragment pages inside one fragment container. Each tab has a
 * root page kept in mTabMains. Opening a page adds it over the page it came from, which is
 * detached and, unless it is a root, pushed onto one stack that all tabs share. Every
 * startFragment and startFragmentForResult overload funnels into the seven-argument
 * startFragmentForResult. Back navigation either pops that stack or returns to the root in
 * firstTabId, and these switches are posted on a Handler so they start no sooner than 500 ms after
 * the last recorded transition. addFirstFragment must set a root first, because back and backTo
 * look up mTabMains by firstTabId.
 */
package com.selvolin.mobilelife.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.inputmethod.InputMethodManager;

import cn.jpush.android.api.JPushInterface;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.dao.BaseFragmentListener;
import com.selvolin.mobilelife.domain.FragmentRecord;
import com.selvolin.mobilelife.domain.FragmentResult;
import com.selvolin.mobilelife.util.MyLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Stack;


public abstract class BaseTabFragmentActivity extends FragmentActivity implements BaseFragmentListener{

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(BaseFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    /**
     * The page last added or switched to by this class; getVisibleFragment may swap in the live
     * instance of the same class.
     */
    BaseFragment currentFragment;

    /**
     * Simple name of the runtime subclass, so log lines name the concrete activity.
     */
    public final String TAG = this.getClass().getSimpleName().toString();

    /**
     * Records of detached non-root pages from all tabs, each with the tab it was on. Roots never
     * enter it, and switchTab empties it.
     */
    Stack<FragmentRecord> stack = new Stack<FragmentRecord>();

    /**
     * Root page per tab id; when a page is opened from a root, the root is stored here rather than
     * pushed onto the stack.
     */
    HashMap<String, BaseFragment> mTabMains = new HashMap<String, BaseFragment>();
    String currentTab = "tab_0";

    /**
     * True while a tab root is showing; startFragmentForResult reads it to choose between storing
     * the from page as a root or pushing it.
     */
    boolean isCurrentMainPage = true;

    /**
     * Tab that back returns to when the stack is empty; addFirstFragment and both addTabMainPage
     * overloads overwrite it.
     */
    String firstTabId = "tab_0";

    protected Context mContext;

    protected Handler handler;

    public FragmentResult getResult() {
        return mResult;
    }

    public void setResult(FragmentResult result) {
        this.mResult = result;
    }

    /**
     * Result holder exposed through getResult and setResult; nothing in this class resets it.
     */
    FragmentResult mResult = new FragmentResult();


    /**
     * Time in ms of the last transition started here, the base for the 500 ms spacing in the show
     * methods.
     */
    long last_time = 0;

    private long this_time = 0;

    /**
     * Wait used by showFragmentTopStack. A post is made only while this is 0, and nothing in this
     * class sets it back to 0.
     */
    long delay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLogUtil.i(TAG, "onCreate");
        this.mContext = this;
        // Created on the thread running onCreate, so posted tasks run after the current call
        // returns.
        handler = new Handler();
        // Registered with the application here and removed again in onDestroy.
        MobileLifeApplication.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLogUtil.i(TAG, "onResume");
        if (TAG!=null) {
            JPushInterface.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyLogUtil.i(TAG, "onPause");
        if (TAG!=null) {
            JPushInterface.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLogUtil.i(TAG, "onDestroy");
        hideSoftKeyboard();
        MobileLifeApplication.removeActivity(this);
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    public void onBackPressed() {
            MyLogUtil.i(TAG, "onBackPressed");
            // super is not called, so the back key never finishes the activity from here; back()
            // handles every press, even on the first tab's root.
            back();

    }

    protected void hideSoftKeyboard() {
        // The window token comes from the focused view, so nothing happens when no view has focus.
        if (getCurrentFocus() != null) {
            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                .getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void startFragment(@NonNull BaseFragment fromContext,
                              @NonNull Class<? extends BaseFragment> nextFragmentClass) {
        // Without data, the plain start overloads pass keepFrom and addToStack as true; with a
        // Bundle they pass keepFrom as false. Every plain start uses requestCode -1.
        startFragment(fromContext, nextFragmentClass, true, true, null);
    }

    @Override
    public void startFragment(@NonNull BaseFragment fromContext,
                              @NonNull Class<? extends BaseFragment> nextFragmentClass, String targetTabId) {
        startFragment(fromContext, nextFragmentClass, true, true, null, targetTabId);
    }

    @Override
    public void startFragment(@NonNull BaseFragment fromClass,
                              @NonNull Class<? extends BaseFragment> nextFragmentClass, boolean keepFrom) {
        startFragment(fromClass, nextFragmentClass, keepFrom, true, null);
    }

    @Override
    public void startFragment(@NonNull BaseFragment fromClass,
                              @NonNull Class<? extends BaseFragment> nextFragmentClass, boolean keepFrom,
                              String targetTabId) {
        startFragment(fromClass, nextFragmentClass, keepFrom, true, null, targetTabId);
    }

    @Override
    public void startFragment(@NonNull BaseFragment fromClass,
                              @NonNull Class<? extends BaseFragment> nextFragmentClass, Bundle data) {
        startFragment(fromClass, nextFragmentClass, false, true, data);
    }

    @Override
    public void startFragment(@NonNull BaseFragment fromClass,
                              @NonNull Class<? extends BaseFragment> nextFragmentClass, Bundle data,
                              String targetTabId) {
        startFragment(fromClass, nextFragmentClass, false, true, data, targetTabId);
    }

    @Override
    public void startFragment(@NonNull BaseFragment fromClass,
                              @NonNull Class<? extends BaseFragment> nextFragmentClass, boolean keepFrom, boolean addToStack,
                              Bundle data, String targetTabId) {
        startFragmentForResult(fromClass, nextFragmentClass, keepFrom, addToStack, data, -1, targetTabId);
    }

    @Override
    public void startFragment(@NonNull BaseFragment fromClass,
                              @NonNull Class<? extends BaseFragment> nextFragmentClass, boolean keepFrom, boolean addToStack,
                              Bundle data) {
        startFragmentForResult(fromClass, nextFragmentClass, keepFrom, addToStack, data, -1, null);
    }
    
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromClass,
                                       @NonNull Class<? extends BaseFragment> nextFragmentClass, int requestCode) {
        // The requestCode-only and Bundle result forms pass addToStack false, so a non-root from
        // page is detached but not pushed.
        startFragmentForResult(fromClass, nextFragmentClass, true, false, null, requestCode, null);
    }

    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromClass,
                                       @NonNull Class<? extends BaseFragment> nextFragmentClass, int requestCode,
                                       String targetTabId) {
        startFragmentForResult(fromClass, nextFragmentClass, true, false, null, requestCode, targetTabId);
    }
    
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromClass,
                                       @NonNull Class<? extends BaseFragment> nextFragmentClass, boolean keepFrom, int requestCode) {
        startFragmentForResult(fromClass, nextFragmentClass, keepFrom, true, null, requestCode, null);
    }

    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromClass,
                                       @NonNull Class<? extends BaseFragment> nextFragmentClass, boolean keepFrom, int requestCode,
                                       String targetTabId) {
        startFragmentForResult(fromClass, nextFragmentClass, keepFrom, true, null, requestCode, targetTabId);
    }
    
    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromClass,
                                       @NonNull Class<? extends BaseFragment> nextFragmentClass, Bundle data, int requestCode) {
        startFragmentForResult(fromClass, nextFragmentClass, true, false, data, requestCode, null);
    }

    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromClass,
                                       @NonNull Class<? extends BaseFragment> nextFragmentClass, Bundle data,
                                       int requestCode, String targetTabId) {
        startFragmentForResult(fromClass, nextFragmentClass, true, false, data, requestCode, targetTabId);
    }

    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromClass,
                                       @NonNull Class<? extends BaseFragment> nextFragmentClass, boolean keepFrom, boolean addToStack,
                                       Bundle data, int requestCode) {
        startFragmentForResult(fromClass, nextFragmentClass, keepFrom, addToStack, data, requestCode, null);
    }

    @Override
    public void startFragmentForResult(@NonNull BaseFragment fromClass
        , @NonNull Class<? extends BaseFragment> nextFragmentClass
            , boolean keepFrom
            , boolean addToStack
            , Bundle data
            , int requestCode
            , String targetTabId)
    {
        // Only an exact class match is refused; a subclass of the from page's class is allowed.
        if (fromClass.getClass().equals(nextFragmentClass)) {
            MyLogUtil.e(TAG, "The input context and the input next class is the same,that's not right!"
                + "Current fragment class name: "
                + fromClass.getClass().toString() + ". Next fragment name: " + nextFragmentClass.getSimpleName());
            return;
        }

        BaseFragment nextFragmentClassObj = null;
        try {
            // Needs an accessible no-argument constructor. On failure the trace is printed and no
            // state changes.
            nextFragmentClassObj = nextFragmentClass.newInstance();
        }
        catch (InstantiationException e1) {
            e1.printStackTrace();
            return;
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        if (null != data) {
            nextFragmentClassObj.setBundleFrom(data);
        }

        nextFragmentClassObj.setReuqestCode(requestCode);

        // A null or empty target stays on the current tab. A different tab has its UI changed
        // before the transaction runs.
        if (null != targetTabId && !"".equals(targetTabId)) {
            if (!targetTabId.equals(currentTab)) {
                changeTabUI(targetTabId);
            }
        }
        else {
            targetTabId = currentTab;
        }
        // The record or root entry is keyed by currentTab as it was before the switch at the end
        // of this method.
        if (isCurrentMainPage) {
            mTabMains.put(currentTab, fromClass);
        }
        else {
            if (addToStack == true) {
                stack.push(new FragmentRecord(fromClass,currentTab));
            }
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        
        // The from page is detached rather than removed, so its instance stays in the manager and
        // can be shown again.
        transaction.add(R.id.fragment_container, nextFragmentClassObj);
        
        transaction.detach(fromClass);
        transaction.commit();
        currentFragment = nextFragmentClassObj;

        isCurrentMainPage = false;

        last_time = System.currentTimeMillis();
        if (null != targetTabId && targetTabId != "") {
            currentTab = targetTabId;
        }

        hideSoftKeyboard();
    }

    /**
     * Sets the starting root. replace clears whatever is in the container, and both currentTab and
     * firstTabId become id.
     */
    public void addFirstFragment(@NonNull Class<? extends BaseFragment> fragmentClass, String id) {
        BaseFragment firstFragmentObj = null;
        try {
            firstFragmentObj = fragmentClass.newInstance();
        }
        catch (InstantiationException e1) {
            e1.printStackTrace();
            MyLogUtil.e(TAG,
                "InstantiationException: there is no default constructor(no param) in " + fragmentClass.getSimpleName()
                    + " " + "");
            return;
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
            MyLogUtil.e(TAG, "IllegalAccessException: can't visit " + fragmentClass.getSimpleName()
                + " default constructor(no param)");
            return;
        }
        changeTabUI(id);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, firstFragmentObj);
        transaction.commit();
        mTabMains.put(id, firstFragmentObj);

        currentFragment = firstFragmentObj;
        isCurrentMainPage = true;
        last_time = System.currentTimeMillis();

        currentTab = id;
        firstTabId = id;
    }

    /**
     * Creates a new root for id and shows it over the current page, which is kept detached.
     * firstTabId also moves to id, so back later returns to this tab rather than to the one set by
     * addFirstFragment.
     */
    public void addTabMainPage(@NonNull Class<? extends BaseFragment> fragmentClass, String id) {
        BaseFragment tabMainPage = null;
        try {
            tabMainPage = fragmentClass.newInstance();
        }
        catch (InstantiationException e1) {
            e1.printStackTrace();
            MyLogUtil.e(TAG,
                "InstantiationException: there is no default constructor(no param) in " + fragmentClass.getSimpleName()
                    + " " + "");
            return;
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
            MyLogUtil.e(TAG, "IllegalAccessException: can't visit " + fragmentClass.getSimpleName()
                + " default constructor(no param)");
            return;
        }
        changeTabUI(id);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.fragment_container, tabMainPage);
        // Relies on currentFragment having been set by an earlier add.
        transaction.detach(currentFragment);
        
        transaction.commit();
        currentFragment = tabMainPage;
        currentTab = id;
        firstTabId = id;
        mTabMains.put(id, tabMainPage);

        isCurrentMainPage = true;
        last_time = System.currentTimeMillis();
    }
    
    public void addTabMainPage(@NonNull Class<? extends BaseFragment> fragmentClass, String id, @NonNull Bundle bundle) {
        BaseFragment tabMainPage = null;
        try {
            tabMainPage = fragmentClass.newInstance();
        }
        catch (InstantiationException e1) {
            e1.printStackTrace();
            MyLogUtil.e(TAG,
                "InstantiationException: there is no default constructor(no param) in " + fragmentClass.getSimpleName()
                    + " " + "");
            return;
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
            MyLogUtil.e(TAG, "IllegalAccessException: can't visit " + fragmentClass.getSimpleName()
                + " default constructor(no param)");
            return;
        }
        
        // The bundle is set before the transaction, so the page has it when it is attached.
        tabMainPage.setBundleFrom(bundle);
        changeTabUI(id);
        
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        
        transaction.add(R.id.fragment_container, tabMainPage);
        transaction.detach(currentFragment);
        
        transaction.commit();
        currentFragment = tabMainPage;
        currentTab = id;
        firstTabId = id;
        mTabMains.put(id, tabMainPage);
        
        isCurrentMainPage = true;
        last_time = System.currentTimeMillis();
    }

    
    /**
     * Always returns true. With records on the stack, a posted pop task handles the top record.
     * Otherwise it switches to the firstTabId root, unless that root is already showing, in which
     * case it only logs.
     */
    public boolean back() {
        hideSoftKeyboard();
        MyLogUtil.i(TAG, "back  currentTab" + currentTab);
        if (null != stack && stack.size() > 0) {
            showFragmentTopStack();
        }
        else {
            if (isCurrentMainPage == true && firstTabId.equals(currentTab)) {
                MyLogUtil.e(TAG, "already in the main page");
                return true;

            }

            showFragmentMainPage(firstTabId);
        }

        return true;
    }

    /**
     * Pops records until one of nextClass is on top, then shows it and returns true. Example:
     * stack A, B, C with C on top and nextClass A pops C and B, then shows A. If nextClass is not
     * stacked, the first tab's root is shown and false is returned even when that root matches.
     */
    public boolean backTo(@NonNull Class<? extends BaseFragment> nextClass) {
        if (currentFragment.getClass().equals(nextClass)) {
            MyLogUtil.e(TAG, "Can't back to"
                + nextClass.getSimpleName()
                + ", this fragment is the currntpage,can't back to it self");
            return false;
        }
        if (stack.size() > 0) {
            if (isInStack(nextClass)) {

                while (stack.size() > 0) {
                    if (!stack.peek().getFragment().getClass().equals(nextClass)) {
                        popStack();
                    }
                    else {

                        
                        showFragmentTopStack();
                        return true;
                        
                    }
                }
                showFragmentMainPage(firstTabId);
                if (!mTabMains.get(firstTabId).getClass().equals(nextClass)) {
                    MyLogUtil.e(TAG, "Can't find a "
                        + nextClass.getSimpleName()
                        + " Object in the stack of BaseFragmentActivity");
                }
                return false;
            }
            else {
                showFragmentMainPage(firstTabId);
                if (!mTabMains.get(firstTabId).getClass().equals(nextClass)) {
                    MyLogUtil.e(TAG, "Can't find a "
                        + nextClass.getSimpleName()
                        + " Object in the stack of BaseFragmentActivity");
                }
            }
        }
        else {
            // Empty stack: the first tab's root is shown either way, and true is returned only
            // when its class is nextClass.
            if (mTabMains.get(firstTabId).getClass().equals(nextClass)) {
                showFragmentMainPage(firstTabId);
                return true;
            }
            else {
                showFragmentMainPage(firstTabId);
                MyLogUtil.e(TAG, "Can't find a "
                    + nextClass.getSimpleName()
                    + " Object in the stack of BaseFragmentActivity");

            }
        }

        return false;
    }

    /**
     * The switch is posted, so clearStack runs first and the stack is already empty when the
     * switch task runs.
     */
    public void backToTop() {
        showFragmentMainPage(firstTabId);
        clearStack();
    }

    /**
     * Example: with 3 records, count 3 clears all of them and returns false, while count 2 pops
     * two, leaves one and returns true.
     */
    public boolean popStack(int count) {
        int i = 0;
        boolean popped = false;
        if (stack.size() <= count) {
            clearStack();
            MyLogUtil.e(TAG, "回退栈清空");
            popped = false;
        }
        else {
            for (i = 0; i < count; i++) {
                popStack();
            }

            popped = true;
        }

        return popped;

    }

    /**
     * Removes the top page from the manager; each call commits its own transaction and does
     * nothing on an empty stack.
     */
    public void popStack() {
            if (null != stack && stack.size() > 0) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(stack.pop().getFragment());
            transaction.commit();
            }
    }

    /**
     * Pops down to the topmost record of fragmentClass and leaves it on top without showing
     * anything. The loop stops at one record, so the bottom record is checked on its own; if none
     * matches, every record is cleared and false is returned.
     */
    public boolean popStack(@NonNull Class<? extends BaseFragment> fragmentClass) {
        boolean ret = false;
        if (currentFragment.getClass().equals(fragmentClass)) {
            MyLogUtil.e(TAG, "Can't pop "
                    + fragmentClass.getSimpleName()
                    + ", this fragment is the currntpage,can't pop it self");
            return ret;
        }

            if (stack.size() > 0) {
            while (stack.size() > 1) {
                if (!stack.peek().getFragment().getClass().equals(fragmentClass)) {
                    popStack();
                }
                else {
                    ret = true;
                    break;
                }
            }

            if (stack.peek().getFragment().getClass().equals(fragmentClass)) {
                ret = true;
            }
            else {
                clearStack();
                MyLogUtil.e(TAG, "Can't find a "
                    + fragmentClass.getSimpleName()
                    + " Object in the stack of BaseFragmentActivity");
            }
        }
        else {
            MyLogUtil.e(TAG, "the Stack In BaseFragmentActivity is Empty now");
        }

        return ret;
    }

    /**
     * Removes every stacked page, from all tabs, in a single transaction.
     */
    public void clearStack() {
        if (null != stack && stack.size() > 0) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            while (stack.size() > 0) {
                transaction.remove(stack.pop().getFragment());
            }
            transaction.commit();
        }
    }

    // Keeps at least 500 ms between the last transition and the next one.
    protected void showFragmentTopStack() {
        // Example: a transition 200 ms ago sets the delay to 300, so the task runs 300 ms later.
        // After 600 ms the delay stays 0 and the task is posted with no wait. While the field is
        // nonzero, calls post nothing.
        MyLogUtil.i(TAG, "showFragmentTopStack 进入");
        this_time = System.currentTimeMillis();
        if (0 == delay) {
            if (this_time - last_time < 500) {
                delay = 500 - (this_time - last_time);
            }
            handler.postDelayed(new PopTabFragmentTask(this), delay);
        }
    }

    /**
     * Applies the same 500 ms rule with a local delay and always posts. The tab UI changes at
     * once, while the SwitchTabTask waits.
     */
    private void showFragmentMainPage(String tabId) {
        MyLogUtil.i(TAG, "showFragmentTopStack 进入");
        this_time = System.currentTimeMillis();
        long delay = 0;
        if (this_time - last_time < 500) {
            delay = 500 - (this_time - last_time);
        }
        changeTabUI(tabId);
        handler.postDelayed(new SwitchTabTask(this, tabId), delay);
    }
    
    
    /**
     * Same as the other overload, but the bundle is passed to SwitchTabWithBundleTask.
     */
    private void showFragmentMainPage(String tabId, @NonNull Bundle bundle) {
        MyLogUtil.i(TAG, "showFragmentTopStack 进入");
        this_time = System.currentTimeMillis();
        long delay = 0;
        if (this_time - last_time < 500) {
            delay = 500 - (this_time - last_time);
        }
        changeTabUI(tabId);
        handler.postDelayed(new SwitchTabWithBundleTask(this, tabId,bundle), delay);
    }

    /**
     * Returns null when no fragment is visible. Otherwise it returns currentFragment, first
     * swapping in the first visible fragment if that fragment has the same class; a visible
     * fragment of another class leaves currentFragment as it was.
     */
    public BaseFragment getVisibleFragment()
    {
        List<Fragment> lf = getSupportFragmentManager().getFragments();

        for (Fragment f : lf)
        {
            if (f != null && f.isVisible())
            {
            		if (currentFragment.getClass().equals(f.getClass()))
                {
                    currentFragment = (BaseFragment) f;
                }
            		
                return(currentFragment);
            }
        }

        return(null);
    }

    /**
     * Linear scan using exact class equality, so a subclass does not count as a match.
     */
    public boolean isInStack(@NonNull Class<? extends BaseFragment> fragmentClass)
    {
       int i;
        for (i = 0; i < stack.size(); i++)
        {
            if (stack.get(i).getFragment().getClass().equals(fragmentClass))
            {
                return(true);
            }
        }
        return(false);
    }

    /**
     * Saves the showing root under currentTab, then shows the stored root for tabId or creates a
     * new one. Finally it empties the shared stack, dropping the records of every tab.
     */
    public void switchTab(@NonNull Class<? extends BaseFragment> fragmentClass,@NonNull String tabId)
    {
        if (isCurrentMainPage)
        {
            if (currentFragment != null)
            {

                // Called only to refresh currentFragment to the live instance before it is saved.
                getVisibleFragment();
                
                mTabMains.put(currentTab, currentFragment);
            }
        }
        if (mTabMains.get(tabId) != null)
        {
            showFragmentMainPage(tabId);
        }
        else
        {
            addTabMainPage(fragmentClass,tabId);
        }
        clearStack();
    }
    
    
    /**
     * Same as the other overload, but the bundle goes either to the posted switch task or to the
     * newly created root.
     */
    public void switchTab(@NonNull Class<? extends BaseFragment> fragmentClass,@NonNull String tabId,@NonNull Bundle bundle)
    {
        if (isCurrentMainPage)
        {
            if (currentFragment != null)
            {

                getVisibleFragment();
                
                mTabMains.put(currentTab, currentFragment);
            }
        }
        if (mTabMains.get(tabId) != null)
        {
            showFragmentMainPage(tabId,bundle);
        }
        else
        {
            addTabMainPage(fragmentClass,tabId,bundle);
        }
        clearStack();
    }

    /**
     * Called with the target tab id before each tab transaction or posted switch.
     */
    protected abstract void changeTabUI(@NonNull String id);
}
