/*
 * Base activity that shows one fragment at a time in the content container and passes activity
 * results on to it. Subclasses call showFragment, which stores the fragment in the public field
 * and swaps it in. onActivityResult then sends each result on to the fragment shown last.
 */
package com.priretec.chat.module.mine;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;

import androidx.appcompat.app.e0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.priretec.chat.base.MiVideoChatActivity;

import com.priretec.chat.R;

import base.BaseFragment;

import bindings.ActivityFragmentContainerBinding;

public abstract class MiBaseFragmentActivity extends MiVideoChatActivity<ActivityFragmentContainerBinding> {
    /**
     * Holds the fragment most recently passed to showFragment. It stays null until the first call.
     */
    public Fragment fragment;

    @Override
    public int getLayoutId() {
        return 2131492895;
    }

    public void showFragment(BaseFragment fragment) {
        this.fragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The remaining steps work on the transaction returned here.
        FragmentTransaction beginTransaction = e0_2.b(fragmentManager, fragmentManager);
        // The fragment's class name is its tag, so a later replace with the same class gets the
        // same tag.
        beginTransaction.replace(R.id.content, fragment, fragment.getClass().getName());
        // The commit goes through even after state has been saved, but then the change can be lost
        // if the activity is recreated.
        beginTransaction.commitAllowingStateLoss();
        // Runs the commit right away, so the fragment is attached before showFragment returns.
        fragmentManager.executePendingTransactions();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once a fragment has been shown.
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }
}
