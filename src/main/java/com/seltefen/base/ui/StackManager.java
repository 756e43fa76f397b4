/*
 * Activity that keeps its own record of shown fragments next to the FragmentManager. showFragment
 * adds, hides, removes or replaces fragments in one transaction and stores a BackStack flag in
 * each fragment's arguments. It also tracks the visible fragment in showFragment and the stacked
 * ones in stackFragmentList. onBackPressed reads that list to reveal the previous fragment, and
 * finishes the activity when fewer than two remain.
 */
package com.seltefen.base.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>description  使用维护的Fragment 需要过度的Fragment ,需要有回退的 请使用 showChildFragment
 */
public class StackManager extends SActivity {


  /**
   * Rebuilt at the start of each showFragment or onBackPressed, because a transaction can be
   * committed only once.
   */
  private FragmentTransaction fragmentTransaction;
  private FragmentManager fragmentManager;
  private Map<String, Fragment> stackFragments = new HashMap<>();
  /**
   * Fragments added with backStack true, in order; after the current one is dropped, the last
   * entry is what onBackPressed shows.
   */
  private List<Fragment> stackFragmentList = new ArrayList<>();
  /**
   * Fragment currently shown; null before the first call and just after a clear.
   */
  private Fragment showFragment;
  /* 是否是一级栈 */
  private boolean mLauncherFragmentWithoutStack = false;

  /**
   * 显示子 Fragment，并加入回退栈
   *
   * @param containerViewId 容器
   * @param showFragment 显示的fragment
   */
  public void showChildFragment(int containerViewId, Fragment showFragment) {
    /**控制返回键**/
    showFragment(containerViewId, showFragment, true, false);
  }


  /**
   * 显示 顶层 Fragment
   *
   * @param containerViewId 容器
   * @param showFragment 显示的fragment
   * @param handStack 手动控制返回
   */
  public void showParentFragment(int containerViewId, Fragment showFragment, boolean handStack) {
    /**控制返回键**/
    showFragment(containerViewId, showFragment, handStack, true);
  }

  /**
   * 切换碎片
   *
   * @param containerViewId 容器
   * @param showFragment 显示fragment
   * @param backStack 是否加入回退栈
   * @param clearStack 是否清空回退栈
   */
  public void showFragment(int containerViewId, Fragment showFragment, boolean backStack, boolean clearStack) {
    // A null fragment is ignored and no transaction is started.
    if (showFragment == null) {
      return;
    }
    fragmentManager = getSupportFragmentManager();
    fragmentTransaction = fragmentManager.beginTransaction();

    // Arguments are created if absent because the BackStack flag is kept there and read back by
    // later calls and by onBackPressed.
    if (showFragment.getArguments() == null) {
      showFragment.setArguments(new Bundle());
    }
    showFragment.getArguments().putBoolean("BackStack", backStack);

    // Clearing removes the listed fragments and the current one in this same transaction and
    // empties the list, so the new one starts a fresh stack.
    if (clearStack) {
      for (Fragment fragment : stackFragmentList) {
        if (fragment != this.showFragment) {
          fragmentTransaction.remove(fragment);
        }
      }
      stackFragmentList.clear();
      if (this.showFragment != null) {
        fragmentTransaction.remove(this.showFragment);
        this.showFragment = null;
      }

    }

    if (backStack) {
      if (this.showFragment != null) {
        // If the visible fragment has the same simple class name and was itself stacked, it is
        // removed instead of hidden. Showing B twice in a row therefore leaves one B in the list.
        // Classes with the same simple name in different packages count as equal here.
        if (showFragment.getClass().getSimpleName().equals(this.showFragment.getClass().getSimpleName()) && this.showFragment.getArguments().getBoolean("BackStack")) {
          stackFragmentList.remove(this.showFragment);
          fragmentTransaction.remove(this.showFragment);
        } else {
          fragmentTransaction.hide(this.showFragment);
        }
      }

      // A fragment already in the list is only shown again. A new one is added to the container
      // and recorded both in the FragmentManager back stack, under its simple class name, and in
      // the list.
      if (stackFragmentList.contains(showFragment)) {
        fragmentTransaction.show(showFragment);
      } else {
        fragmentTransaction.addToBackStack(showFragment.getClass().getSimpleName());
        stackFragmentList.add(showFragment);
        fragmentTransaction.add(containerViewId, showFragment);
      }
    } else {
      // Without the back stack the container is replaced and the list emptied, so back finishes
      // the activity until child fragments are pushed again.
      mLauncherFragmentWithoutStack = true;
      stackFragmentList.clear();
      fragmentTransaction.replace(containerViewId, showFragment);
    }

    fragmentTransaction.commit();
    // Set after commit, which runs asynchronously, so the fragment is tracked before the manager
    // has shown it.
    this.showFragment = showFragment;
  }


  @Override
  public void onBackPressed() {
    // Trace: list [A, B] while B, flagged BackStack, is showing. B leaves the list and the
    // container, and A becomes showFragment and is shown. With one entry or none, the activity
    // finishes.
    if (stackFragmentList != null && stackFragmentList.size() > 1) {
      fragmentManager = getSupportFragmentManager();
      fragmentTransaction = fragmentManager.beginTransaction();

      // Only a fragment flagged BackStack is dropped from the list; it is removed from the
      // container either way.
      if (showFragment.getArguments().getBoolean("BackStack")) {
        stackFragmentList.remove(showFragment);
      }
      fragmentTransaction.remove(showFragment);
      showFragment = stackFragmentList.get(stackFragmentList.size() - 1);

      fragmentTransaction.show(showFragment);
      fragmentTransaction.commit();
    } else {
      finish();
    }
  }
}
