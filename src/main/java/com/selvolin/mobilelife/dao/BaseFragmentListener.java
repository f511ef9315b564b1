/*
 * Declares the navigation callback through which a host opens a fragment of a given BaseFragment
 * subclass on behalf of a source fragment. Eight startFragment overloads combine, always in the
 * order stack-clearing flag, animation flag, Bundle of arguments, String tag, any subset of those
 * options. Eight startFragmentForResult overloads repeat the same combinations with an int request
 * code placed after the Bundle and before any tag. Every overload takes the source fragment first
 * and the target class second.
 */
package com.selvolin.mobilelife.dao;

import android.os.Bundle;

import com.selvolin.mobilelife.ui.base.BaseFragment;

/**
 * No default methods are given, so any implementing class must define all sixteen overloads
 * itself.
 */
public interface BaseFragmentListener {
    void startFragment(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz
    );

    void startFragment(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            String tag
    );

    void startFragment(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            boolean isClearStack
    );

    void startFragment(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            boolean isClearStack,
            String tag
    );

    /**
     * A literal null as the third argument matches both this Bundle overload and the String
     * overload above, so such a call will not compile without a cast to Bundle or String.
     */
    void startFragment(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            Bundle argus
    );

    void startFragment(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            Bundle argus,
            String tag
    );

    /**
     * Widest startFragment form; the overload below is identical except that it drops the trailing
     * tag.
     */
    void startFragment(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            boolean isClearStack,
            boolean animation,
            Bundle argus,
            String tag
    );

    void startFragment(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            boolean isClearStack,
            boolean animation,
            Bundle argus
    );

    void startFragmentForResult(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            int requestCode
    );

    void startFragmentForResult(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            int requestCode,
            String tag
    );

    void startFragmentForResult(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            boolean isClearStack,
            int requestCode
    );

    void startFragmentForResult(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            boolean isClearStack,
            int requestCode,
            String tag
    );

    void startFragmentForResult(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            Bundle argus,
            int requestCode
    );

    void startFragmentForResult(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            Bundle argus,
            int requestCode,
            String tag
    );

    /**
     * Here the request code is the last argument, after argus; the overload below adds the tag
     * after the request code.
     */
    void startFragmentForResult(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            boolean isClearStack,
            boolean animation,
            Bundle argus,
            int requestCode
    );

    void startFragmentForResult(
            BaseFragment sourceFragment,
            Class<? extends BaseFragment> fragmentClazz,
            boolean isClearStack,
            boolean animation,
            Bundle argus,
            int requestCode,
            String tag
    );
}
